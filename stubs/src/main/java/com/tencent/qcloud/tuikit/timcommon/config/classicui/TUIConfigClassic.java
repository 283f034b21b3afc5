// Stand-in for TUIKit's TIMCommon (TUIKit source module, not served): settings of the classic
// chat screens.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIThemeManager;

public class TUIConfigClassic {
    /** Shows the chat screens in language (a qualifier added to TUIThemeManager, or a tag). */
    public static void switchLanguageToTarget(Context context, String language) {
        TUIThemeManager.changeLanguage(context, language);
    }
}
