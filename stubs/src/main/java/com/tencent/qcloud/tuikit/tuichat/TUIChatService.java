// Stand-in for TUIKit's TUIChat (TUIKit source module, not served): the chat module's context and
// its table of custom message kinds. The beans and row holders of those kinds are the app's own
// classes (first commit, in this package), compiled after this stand-in, so they are named here
// and loaded when first needed.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCardMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessCompetitionRankMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessLiveMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBBusinessSchemeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomKBC2CTipMessage;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final String BEANS = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
    private static final String HOLDERS = "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.";
    /** businessID of the custom message -> {bean class, row holder class}. */
    private static final Map<String, String[]> CUSTOM_MESSAGES = new HashMap<>();

    static {
        CUSTOM_MESSAGES.put(CustomKBBusinessCardMessage.BUSINESS_ID,
                new String[]{BEANS + "CustomKBBusinessCardMessageBean", HOLDERS + "CustomKBBusinessCardMessageHolder"});
        CUSTOM_MESSAGES.put(CustomKBBusinessCompetitionRankMessage.BUSINESS_ID,
                new String[]{BEANS + "CustomKBBusinessCompetitionRankMessageBean", HOLDERS + "CustomKBBusinessCompetitionRankMessageHolder"});
        CUSTOM_MESSAGES.put(CustomKBBusinessLiveMessage.BUSINESS_ID,
                new String[]{BEANS + "CustomKBBusinessLiveMessageBean", HOLDERS + "CustomKBBusinessLiveMessageHolder"});
        CUSTOM_MESSAGES.put(CustomKBBusinessSchemeMessage.BUSINESS_ID,
                new String[]{BEANS + "CustomKBBusinessSchemeMessageBean", HOLDERS + "CustomKBBusinessSchemeMessageHolder"});
        CUSTOM_MESSAGES.put(CustomKBC2CTipMessage.BUSINESS_ID,
                new String[]{BEANS + "CustomKBC2CTipsMessageBean", HOLDERS + "CustomKBC2CTipMessageHolder"});
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    /** The bean class of a custom message kind, or null when the kind or its class is unknown. */
    @SuppressWarnings("unchecked")
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        String[] names = businessID == null ? null : CUSTOM_MESSAGES.get(businessID);
        return names == null ? null : (Class<? extends TUIMessageBean>) load(names[0]);
    }

    /** The row holder class that shows beans of that class, or null for a plain text row. */
    @SuppressWarnings("unchecked")
    public static Class<? extends MessageBaseHolder> getMessageViewHolderClass(Class<? extends TUIMessageBean> beanClass) {
        for (String[] names : CUSTOM_MESSAGES.values()) {
            if (names[0].equals(beanClass.getName())) {
                return (Class<? extends MessageBaseHolder>) load(names[1]);
            }
        }
        return null;
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            Log.w("TUIChatService", "not in this build: " + className);
            return null;
        }
    }
}
