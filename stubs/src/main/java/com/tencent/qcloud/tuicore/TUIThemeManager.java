// Stand-in for TUIKit's TUICore (com.tencent.liteav.tuikit:tuicore, not served): the languages
// the chat screens can be switched to (resource qualifier -> Locale) and the switch itself, which
// puts the chosen locale into the application's resources.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TUIThemeManager {
    private static final Map<String, Locale> LANGUAGES = new HashMap<>();

    public static synchronized void addLanguage(String language, Locale locale) {
        LANGUAGES.put(language, locale);
    }

    /** A registered qualifier gives its Locale; any other value is read as a language tag. */
    public static void changeLanguage(Context context, String language) {
        if (context == null || language == null || language.isEmpty()) {
            return;
        }
        Locale locale;
        synchronized (TUIThemeManager.class) {
            locale = LANGUAGES.get(language);
        }
        if (locale == null) {
            locale = Locale.forLanguageTag(language.replace('_', '-'));
        }
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
