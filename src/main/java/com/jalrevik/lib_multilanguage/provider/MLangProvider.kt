/*
 * Registered with TheRouter as the ILangProvider implementation; each call is forwarded to
 * MultiLanguageManager.
 */
package com.jalrevik.lib_multilanguage.provider

import android.content.Context
import com.therouter.inject.ServiceProvider
import java.util.Locale

@ServiceProvider(returnType = ILangProvider::class)
class MLangProvider: ILangProvider {

    override fun changeLanguage(code: String) {
        MultiLanguageManager.switchLocale(code)

    }

    override fun getLanguageCode(context: Context?): String {
        val locale = MultiLanguageManager.currentLocale
        // With no current locale the code falls back to "en-US"; the context argument is never
        // read.
        return locale?.code ?: "en-US"
    }

    override fun initLanguage(context: Context, needLocalInfo: Boolean) {
        MultiLanguageManager.updateLocale(context,needLocalInfo)
    }

    override fun isChinese(): Boolean {
        val string = getLanguageCode(null).lowercase(Locale.ROOT)
        // A code counts as Chinese when it contains "cn" in any case, so "zh-CN" gives true and
        // the "en-US" fallback gives false.
        return string.contains("cn")
    }

    override fun getDynamicString(
        key: String,
        dynamicStr: String,
        res: Int
    ): String {
        return MultiLanguageManager.getStringWithPlaceholder(key,dynamicStr,res)
    }

    override fun getString(key: String): String {
        return MultiLanguageManager.getString(key, 0)

    }
}
