// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the rows of the chat list. A
// custom message is shown by the holder its kind names (TUIChatService), the rest as text rows.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> holderTypes = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;

    public MessageAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMessages(List<TUIMessageBean> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    /** Adds a message at the end, unless a message with its id is already shown. */
    public void addMessage(TUIMessageBean message) {
        if (indexOf(message.getId()) >= 0) {
            return;
        }
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    public int indexOf(String messageId) {
        for (int i = 0; i < messages.size(); i++) {
            if (messageId != null && messageId.equals(messages.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageBaseHolder> holderClass = TUIChatService.getMessageViewHolderClass(messages.get(position).getClass());
        if (holderClass == null) {
            holderClass = TextMessageHolder.class;
        }
        int type = holderTypes.indexOf(holderClass);
        if (type < 0) {
            holderTypes.add(holderClass);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout itemView = new FrameLayout(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        Class<? extends MessageBaseHolder> holderClass = holderTypes.get(viewType);
        if (holderClass != TextMessageHolder.class) {
            try {
                return holderClass.getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException e) {
                Log.e("MessageAdapter", "cannot make " + holderClass + ", shown as text", e);
                itemView.removeAllViews();
            }
        }
        return new TextMessageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        holder.setOnItemClickListener(onItemClickListener);
        holder.layoutViews(messages.get(position), position);
    }
}
