// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the one-to-one chat screen,
// a fragment holding a ChatView for the ChatInfo it was given.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIC2CChatFragment extends Fragment {
    private ChatInfo chatInfo;
    private ChatView chatView;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatView != null) {
            chatView.setChatInfo(chatInfo);
        }
    }

    /** Null until the fragment's view is made. */
    public ChatView getChatView() {
        return chatView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(requireContext());
        chatView.setChatInfo(chatInfo);
        return chatView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        chatView = null;
    }
}
