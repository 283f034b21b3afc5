// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): a one-to-one chat: the
// messages with the other user, read from the IM host (V2TIMManager), and an input bar that sends
// text to them. Messages the host delivers for this chat are added as they come.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {
    private static final int HISTORY_COUNT = 100;

    private final RecyclerView messageList;
    private final MessageAdapter adapter;
    private final InputView inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Only one-to-one messages are added here, and any message with a group ID is dropped,
            // whereas TUIKit's ChatView also serves group chats.
            if (chatInfo != null && msg.getGroupID() == null && chatInfo.getId() != null
                    && (chatInfo.getId().equals(msg.getUserID()) || chatInfo.getId().equals(msg.getSender()))) {
                adapter.addMessage(ChatMessageParser.parsePresentMessage(msg));
                scrollToEnd();
                markRead();
            }
        }
    };

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        adapter = new MessageAdapter(new OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, TUIMessageBean messageBean) {
                ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
                if (listener != null) {
                    listener.onMessageLongClicked(view, messageBean);
                }
            }

            @Override
            public void onUserIconClick(View view, TUIMessageBean messageBean) {
                ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
                if (listener != null) {
                    listener.onUserIconClicked(view, messageBean);
                }
            }
        });
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        if (TUIChatConfigClassic.getBackground() != null) {
            messageList.setBackground(TUIChatConfigClassic.getBackground());
        }
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // This input bar sends plain text only, while TUIKit's input bar also offers voice, emoji
        // and extra panels.
        inputLayout = new InputView(context);
        inputLayout.setOnSendListener(this::sendText);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void scrollToEnd() {
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Shows the chat with chatInfo's user: its draft in the input box and its messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        if (chatInfo.getDraft() != null && !TextUtils.isEmpty(chatInfo.getDraft().getDraftText())) {
            inputLayout.getInputText().setText(chatInfo.getDraft().getDraftText());
        }
        loadMessages();
    }

    /**
     * Fetches a single batch of at most HISTORY_COUNT messages and never loads older ones, unlike
     * TUIKit's ChatView, which loads more history as the list is scrolled up.
     */
    private void loadMessages() {
        ChatInfo info = chatInfo;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> newestFirst) {
                        if (info != chatInfo) {
                            return;
                        }
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage message : newestFirst) {
                            beans.add(ChatMessageParser.parsePresentMessage(message));
                        }
                        Collections.reverse(beans);
                        adapter.setMessages(beans);
                        TUIMessageBean locate = info.getLocateMessage();
                        int index = locate == null ? -1 : adapter.indexOf(locate.getId());
                        if (index >= 0) {
                            messageList.scrollToPosition(index);
                        } else {
                            scrollToEnd();
                        }
                        markRead();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e("ChatView", "messages not loaded: " + code + " " + desc);
                    }
                });
    }

    private void markRead() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                V2TIMConversation.CONVERSATION_C2C_PREFIX + chatInfo.getId(), 0, 0, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    private void sendText(String text) {
        if (chatInfo == null) {
            return;
        }
        ChatEventListener listener = TUIChatConfigClassic.getChatEventListener();
        if (listener != null && listener.onAuthenticationCheck()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        // On success this only clears the input box: this stub never adds the sent message to the
        // list itself, unlike TUIKit's ChatView, which shows an outgoing message while it is being
        // sent.
        V2TIMManager.getMessageManager().sendMessage(message, chatInfo.getId(), null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage sent) {
                inputLayout.getInputText().setText("");
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /** Keeps what is left in the input box as the conversation's draft (none when it is empty). */
    private void saveDraft() {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        String text = inputLayout.getInputText().getText().toString();
        V2TIMManager.getConversationManager().setConversationDraft(
                V2TIMConversation.CONVERSATION_C2C_PREFIX + chatInfo.getId(), text.trim().isEmpty() ? null : text, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        saveDraft();
        super.onDetachedFromWindow();
    }
}
