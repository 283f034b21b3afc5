/*
 * Keeps translations per locale code in memory, picks one locale from a saved choice or the device
 * language, and answers key lookups from a flattened copy of that locale's entries. init fills
 * localeMap from the stored cache or from the bundled lang.json asset, resolves currentLocale,
 * builds localeValues, then in a main-scope coroutine applies difference items and fetches the
 * remote language list. Each difference item is merged into a per-locale XML file under the
 * external cache directory, copied back into localeMap and the store, and followed by a rebuild of
 * localeValues. Other components learn about each stage through "refresh_language" messages whose
 * "event" extra names the stage. localeValues is derived state, so refreshLocaleValues has to run
 * again whenever currentLocale or localeMap changes.
 */
package com.jalrevik.lib_multilanguage.provider

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.util.Xml
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.jalrevik.lib_multilanguage.bean.LangPackDifference
import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.jalrevik.lib_multilanguage.bean.MLocaleInfo
import com.jalrevik.lib_multilanguage.core.getApp
import com.jalrevik.lib_multilanguage.store.LanguageFlutterStore
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.jalrevik.lib_multilanguage.viewmodel.LanguageViewModel
import com.ft.garnenia.com_messenger.MsgSender
import com.ft.garnenia.lib_localstore.AppInitStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

@SuppressLint("StaticFieldLeak")
object MultiLanguageManager {

    const val ENABLED = true
    /**
     * Locale code to (translation key to text); getLocalizedString may replace the whole map with
     * the stored copy, so holding a reference to an old map can leave a caller with stale data.
     */
    var localeMap: MutableMap<String, MutableMap<String, String>> = mutableMapOf()
    /**
     * Flattened entries of currentLocale, rebuilt by refreshLocaleValues; lookups read only this
     * map, never localeMap.
     */
    var localeValues: MutableMap<String, String> = mutableMapOf()
    /**
     * Stays null until a locale is first resolved, and refreshLocaleValues does nothing while it
     * is null.
     */
    var currentLocale: MLocaleInfo? = null
    var appContext: Context? = null
    /**
     * When true, every lookup returns its key unchanged; the flag is read once, in init.
     */
    var keyMode: Boolean = false

    const val BATCH_SIZE = 10000
    /**
     * Takes one of two paths: when both a cached map and a saved language key exist, the cache is
     * trusted and only a refresh event and the remote fetch follow; otherwise the asset is parsed,
     * and the full map plus the current locale's entries are written to LanguageFlutterStore, so
     * the next start takes the cached path.
     */
    fun init(context: Context) {
        appContext = context
        keyMode = LocalStore.getLocalStoreMap().getBool("Language_Key_Mode", false)

        // 检查本地存储的多语言数据
        val localLanguages = LanguageStore.getLocalMap()
        val languageKey = LanguageFlutterStore.getLanguageKey()
        // ObjectUtils.isNotEmpty is false for null, so the !! below cannot throw.
        if (ObjectUtils.isNotEmpty(localLanguages) && ObjectUtils.isNotEmpty(languageKey)) {
            localeMap.clear()
            localeMap.putAll(localLanguages!!)

            // 确定用户应使用的语言
            currentLocale = resolveLocale(context)
            Log.i("intercept", "intercept2: ${currentLocale?.code}")

            // 准备语言值数据
            refreshLocaleValues()

            // 异步加载远程多语言数据
            MainScope().launch {
                // Sent before the network call so listeners can redraw with cached text while the
                // remote data loads.
                sendRefreshEvent("refresh")
                // 从网络获取多语言数据
                obtainRemoteLanguages(context)
            }
        } else {
            // 加载本地 JSON 多语言数据
            loadLocalLanguages(context)

            // 确定用户应使用的语言
            currentLocale = resolveLocale(context)

            // 准备语言值数据
            refreshLocaleValues()

            LanguageFlutterStore.setLanguageKey(currentLocale?.code ?: "en-US")
            // 多语言全部数据
            LanguageFlutterStore.setLanguagePackageAll(Gson().toJson(localeMap))
            // 多语言常用翻译数据
            LanguageFlutterStore.setLanguagePackage(Gson().toJson(localeValues))

            // 异步更新多语言数据
            MainScope().launch {
                // Every item is merged, but listeners are told to refresh only when an item's code
                // equals the current locale's code.
                LanguageViewModel.obtainLocalLanguageConfig(context) { data ->
                    data?.forEach { item ->
                        applyDifference(item)
                        if (ObjectUtils.isNotEmpty(item.code)) {
                            if (ObjectUtils.equals(item.code, currentLocale?.code)) {
                                sendRefreshEvent("refresh")
                            }
                        }
                    }
                    LanguageStore.setUpdateTime(0)

                    // 从网络获取多语言数据
                    obtainRemoteLanguages(context)
                }
            }
        }
    }

    // 从 JSON 文件加载语言
    private fun loadLocalLanguages(context: Context) {
        // Expects {"data": {localeCode: {key: text}}}; a null or empty asset leaves localeMap
        // untouched, and a parse error part way through keeps the locales already put.
        try {
            val jsonString =
                LanguageViewModel.readAssetText("lang.json", context)
            if (jsonString.isNullOrEmpty()) {
                return
            }
            val data = JSONObject(jsonString).getJSONObject("data")
            val localeKeys = data.keys()
            while (localeKeys.hasNext()) {
                val localeKey = localeKeys.next()
                val localeData = data.getJSONObject(localeKey)
                val localeTranslations = mutableMapOf<String, String>()
                val translationKeys = localeData.keys()
                while (translationKeys.hasNext()) {
                    val key = translationKeys.next()
                    val value = localeData.getString(key)
                    localeTranslations[key] = value
                }
                // Replaces any existing entry for the same code; entries for other codes are kept.
                localeMap[localeKey] = localeTranslations
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 获取远程语言列表
    private fun obtainRemoteLanguages(context: Context) {
        // 获取语言列表
        LanguageViewModel.obtainLanguages { languages ->
            // 缓存语言列表到本地
            LanguageStore.setLanguages(languages)

            // 确定用户语言偏好
            currentLocale = resolveLocale(context, languages)

            // 准备语言值数据
            refreshLocaleValues()

            // 发送刷新语言列表的事件
            sendRefreshEvent("refresh-key-list")

            // 检查缺失的语言键名
            checkMissingKeys(languages) { isEqual, keys, newKeys ->
                handleResult(isEqual, keys, newKeys)
            }
        }
    }

    /**
     * keys is the list of codes known before this run, and newKeys holds codes the server added;
     * content for keys is fetched when that list is non-empty, and content for newKeys only when
     * checkMissingKeys reported a difference.
     */
    private fun handleResult(
        isEqual: Boolean,
        keys: MutableList<String>,
        newKeys: List<String>?
    ) {
        Log.i("AAAAAA", "handleResult: isEqual $isEqual, keys $keys, newKeys $newKeys")
        if (keys.isNotEmpty()) {
            LanguageViewModel.obtainLanguageContent(0, keys) { _, data ->
                val list = data ?: return@obtainLanguageContent
                // 需要新增的翻译词条值
                MainScope().launch {
                    LanguageViewModel.obtainRemoteLanguageConfig(list) { resultList ->
                        resultList.forEach { item ->
                            applyDifference(item)
                        }
                    }
                    // In this branch the alias store, completion message and refresh event run
                    // right after obtainRemoteLanguageConfig returns, not inside its callback,
                    // unlike the branch below.
                    AppInitStore.storeAliases(MLang.getString("K_Gold"), MLang.getString("K_Coupon"))
                    MsgSender.getInstance().dispatch("multi_language_deploy_complete")
                    sendRefreshEvent("refresh-language-value")
                }
            }
        }
        // newKeys is non-null exactly when isEqual is false, as checkMissingKeys passes them
        // together.
        if (!isEqual && newKeys != null) {
            LanguageViewModel.obtainLanguageContent(0, newKeys) { _, data ->
                val list = data ?: return@obtainLanguageContent
                // 需要新增的翻译词条值
                MainScope().launch {
                    LanguageViewModel.obtainRemoteLanguageConfig(list) { resultList ->
                        resultList.forEach { item ->
                            applyDifference(item)
                        }
                        AppInitStore.storeAliases(MLang.getString("K_Gold"), MLang.getString("K_Coupon"))
                        MsgSender.getInstance().dispatch("multi_language_deploy_complete")
                        sendRefreshEvent("refresh-language-value")
                    }
                }
            }
        }
    }

    // 更新当前用户的语言偏好
    fun updateLocale(context: Context, needLocalInfo: Boolean = false) {
        // needLocalInfo defaults to false here, so the saved choice is skipped and the device
        // language decides; the result is then saved as the new choice.
        currentLocale = resolveLocale(context, null, needLocalInfo)
        LanguageStore.setLocalInfo(currentLocale)
        refreshLocaleValues()
    }

    /**
     * The callback receives the stored list before the new codes are appended and saved. Example:
     * stored [en-US], server [en-US, id-ID] gives result(false, [en-US], [id-ID]), and the store
     * then holds [en-US, id-ID].
     */
    private fun checkMissingKeys(
        languages: List<LangPackLanguage>,
        result: (Boolean, MutableList<String>, List<String>?) -> Unit
    ) {
        val list = LanguageStore.getLanguagesPackageKey()
        val keys = mutableListOf<String>()
        languages.forEach { item ->
            if (!list.contains(item.code)) {
                keys.add(item.code)
            }
        }

        if (keys.size > 0) {
            result(false, list, keys)
            list.addAll(keys)
            LanguageStore.setLanguagesPackageKeys(list)
        } else {
            result(true, list, null)
        }
    }

    // 应用语言包差异并保存到本地
    private fun applyDifference(item: LangPackDifference) {
        // 获取多语言包路径
        val file = getLocaleFile("string/", "string_${item.code}.xml")
        // The base for merging is the XML file on disk, not the in-memory localeMap entry; a
        // missing file yields an empty map, so the first difference builds the locale from
        // scratch. hasEscape true keeps stored escapes so the text round-trips through the rewrite
        // below.
        val stringMap = parseStringResources(file, true)

        // 合并新翻译和现有翻译
        for (i in 0 until item.strings.size) {
            val string = item.strings[i]
            // Entries that are neither new/replaced nor deleted leave the map unchanged.
            if (string.isNewOrReplace()) {
                stringMap[string.key] = string.value
            } else if (string.isDeleted()) {
                stringMap.remove(string.key)
            }
        }

        // 保存翻译
        localeMap[item.code] = stringMap

        // 缓存多语言数据到本地
        LanguageStore.setLocalMap(localeMap)

        // 刷新当前语言数据
        refreshLocaleValues()

        // 保存词条数据：生成 XML 文件
        val writer = BufferedWriter(FileWriter(file))
        // Keys are written unescaped and values through escapeXml; entry order follows HashMap
        // iteration, so the file order is not stable between writes.
        writer.use {
            writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n")
            writer.write("<resources>\n")
            for ((key, value) in stringMap) {
                val line = String.format("<string name=\"%1\$s\">%2\$s</string>\n", key, escapeXml(value))
                writer.write(line)
            }
            writer.write("</resources>")
            writer.close()
        }
    }

    fun escapeXml(str: String): String {
        // Values containing "[CDATA" are written untouched. Otherwise "&" is replaced first so the
        // "&lt;" and "&gt;" produced next are not escaped twice. Example: "a<b&c" becomes
        // "a&lt;b&amp;c".
        return if (str.contains("[CDATA")) {
            str;
        } else {
            str.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        }
    }


    /**
     * Joins the cache path, dir and file name; getLocalePath also creates the directory. Example:
     * dir "string/" and path "string_en-US.xml" give "<cache>/string//string_en-US.xml".
     */
    fun getLocaleFile(dir: String, path: String): File {
        val localFile = appContext?.let { getLocalePath(it, dir) }
        return File(localFile + path)
    }

    // 加载特定语言的多语言数据
    private fun refreshLocaleValues() {
        // When localeMap has no entry for the current code, localeValues keeps its previous
        // contents.
        currentLocale?.let { info ->
            val values = localeMap[info.code]
            if (values != null) {
                localeValues.clear()
                val isZH =
                    LanguageUtils.getSystemLanguage().toString().contains("zh")
                // setValue writes through to the map stored in localeMap, so the brand spelling
                // swap changes the cached translations themselves, not just localeValues.
                values.entries.iterator().forEach { item ->
                    if (isZH) {
                        if (item.value.contains("GarneNia")) {
                            item.setValue(item.value.replace("GarneNia", "K球"))
                        }
                    } else {
                        if (item.value.contains("K球")) {
                            item.setValue(item.value.replace("K球", "GarneNia"))
                        }
                    }
                }
                localeValues.putAll(values)
            }
        }
    }

    // 确定用户的首选语言
    fun resolveLocale(
        context: Context,
        languages: List<LangPackLanguage>? = null,
        needLocalInfo: Boolean = true,
    ): MLocaleInfo {
        // Order: saved choice (only when needLocalInfo), then the device language matched against
        // the given list, the stored list, or the asset keys, with en-US as the last fallback.
        val localInfo = LanguageStore.getLocalInfo()
        if (needLocalInfo && localInfo != null) {
            return localInfo
        }
        // 获取用户当前语言
        val language = getDeviceLanguage(context)
        // contains, not equality, is used; Java reports Indonesian as the legacy code "in", mapped
        // here to the "id" codes used by the packs, and any Chinese variant maps to "zh-CN".
        val prefix = when {
            language.contains("in") -> "id"
            language.contains("zh") -> "zh-CN"
            else -> language
        }

        val languageList = languages ?: LanguageStore.getLanguages()
        var ret = MLocaleInfo().apply {
            code = "en-US"
            name = "英文"
            shortName = "en"
        }
        // With no list, asset keys are searched; the result is saved as the choice only when no
        // locale has been set yet, and any exception returns the en-US default.
        if (languageList.isNullOrEmpty()) {
            try {
                // 从 assets 读取 lang.json
                val jsonString =
                    LanguageViewModel.readAssetText("lang.json", context)

                // 从 JSON 的语言 key 中匹配语言
                val data = JSONObject(jsonString).getJSONObject("data")
                val keys = data.keys()
                ret = findLocaleByPrefix(keys, prefix)
                if (currentLocale == null) {
                    LanguageStore.setLocalInfo(ret)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ret
        } else {
            // The first code containing the prefix wins at once; an "en" item seen earlier becomes
            // the fallback. Example: prefix "fr" against [en-US(en), zh-CN] returns the en-US
            // item.
            for (item in languageList) {
                if (item.lang_code.equals("en")) {
                    ret = MLocaleInfo().apply {
                        code = item.code
                        name = item.name
                        shortName = item.lang_code
                    }
                }
                if (item.code.contains(prefix)) {
                    return MLocaleInfo().apply {
                        code = item.code
                        name = item.name
                        shortName = item.lang_code
                    }
                }
            }
            return ret
        }
    }

    // 取最后一个匹配前缀的语言 key，无匹配时默认英文
    private fun findLocaleByPrefix(
        keys: Iterator<String>,
        prefix: String
    ): MLocaleInfo {
        // name and shortName stay the English values even for a matched tag. Example: keys [en-US,
        // id-ID] with prefix "id" give code "id-ID", shortName "en".
        var ret = MLocaleInfo().apply {
            code = "en-US"
            name = "英文"
            shortName = "en"
        }
        while (keys.hasNext()) {
            val tag = keys.next()
            if (tag.contains(prefix)) {
                ret = MLocaleInfo().apply {
                    code = tag
                    name = "英文"
                    shortName = "en"
                }
            }
        }
        return ret
    }

    /**
     * Any exception during lookup falls back to returning the key itself.
     */
    fun getString(key: String, res: Int): String {
        return try {
            getLocalizedString(getGlobalContext(), key, res)
        } catch (e: Exception) {
            e.printStackTrace()
            key
        }
    }

    /**
     * Replaces every "{p}" with the same value. Example: "Pay {p} now" with "5" gives "Pay 5 now".
     */
    fun getStringWithPlaceholder(key: String, dynamic: String, res: Int): String {
        return try {
            getLocalizedString(getGlobalContext(), key, res).replace("{p}", dynamic)
        } catch (e: Exception) {
            e.printStackTrace()
            key
        }
    }

    /**
     * Arguments fill "{p1}", "{p2}" and so on by position. Example: "{p1} of {p2}" with ["3",
     * "10"] gives "3 of 10"; markers with no argument stay in the text.
     */
    fun getStringWithPlaceholders(key: String, dynamic: Array<String>, res: Int): String {
        return try {
            val localeString = getLocalizedString(getGlobalContext(), key, res)
            dynamic.foldIndexed(localeString) { index, acc, arg ->
                acc.replace("{p${index + 1}}", arg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            key
        }
    }

    /**
     * Nothing changes and no event is sent unless code exactly equals a code in the stored
     * language list.
     */
    fun switchLocale(code: String) {
        // 获取语言列表
        LanguageStore.getLanguages()?.let { languages ->
            for (item in languages) {
                if (item.code.equals(code)) {
                    currentLocale = MLocaleInfo().apply {
                        this.code = item.code
                        name = item.name
                        shortName = item.lang_code
                    }
                    LanguageStore.setLocalInfo(currentLocale)
                    LanguageFlutterStore.setLanguageKey(currentLocale?.code ?: "en-US")

                    // 保存多语言数据：常用
                    val languagePackage = LocalStore.getLocalStoreMap()
                        .getString("LANGUAGE_PACKAGE_ALL")
                    // The anonymous TypeToken subclass keeps the nested generic type that Gson
                    // needs, which a plain class literal would lose to erasure.
                    val typeToken =
                        object : TypeToken<TreeMap<String, TreeMap<String, String>>>() {}.type
                    val map = Gson().fromJson<TreeMap<String, TreeMap<String, String>>>(
                        languagePackage,
                        typeToken
                    )
                    // The Flutter store gets the new locale's entries only if the stored full
                    // package has that code; otherwise it keeps the previous locale's package.
                    map?.let {
                        it.get(currentLocale?.code ?: "en-US")?.let {
                            LanguageFlutterStore.setLanguagePackage(Gson().toJson(it))
                        }
                    }

                    // Runs before the Configuration update, so lookups already use the new locale
                    // even if that update throws.
                    refreshLocaleValues()
                    try {
                        // 设置默认的区域信息
                        val factContext = appContext
                        val resources = factContext?.resources
                        val configuration = resources?.configuration
                        val locale = Locale.forLanguageTag(currentLocale?.code ?: "en-US")
                        configuration?.locale = locale // 设置默认的区域信息
                        configuration?.setLocale(locale) // 设置首选的区域信息
                        resources?.updateConfiguration(configuration, null)
                        // From API 25 appContext is swapped for a configuration context, so later
                        // getLocaleFile calls resolve paths through the new context.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && configuration != null) {
                            appContext = factContext?.createConfigurationContext(configuration)
                            appContext?.resources
                                ?.updateConfiguration(configuration, resources?.displayMetrics)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    sendRefreshEvent("change")
                    break
                }
            }
        }
    }

    /**
     * Stage names sent by this object are "refresh", "refresh-key-list", "refresh-language-value"
     * and "change".
     */
    private fun sendRefreshEvent(event: String) {
        MsgSender.getInstance().dispatch("refresh_language", bundleOf("event" to event))
    }

    /**
     * On a miss it re-resolves the locale, replaces localeMap with the stored map (returning the
     * key if none is stored), falls back to the asset when that map is empty, rebuilds
     * localeValues and looks again, so every missing key pays for a reload.
     */
    fun getLocalizedString(context: Context, key: String, res: Int): String {
        if (keyMode) {
            return key
        }
        var str = localeValues.get(key)
        if (str.isNullOrEmpty()) {
            currentLocale = resolveLocale(context, LanguageStore.getLanguages())
            localeMap = LanguageStore.getLocalMap() ?: return key
            if (localeMap.isNullOrEmpty()) {
                // 加载本地 JSON 多语言数据
                loadLocalLanguages(context)
            }
            // 准备语言值数据
            refreshLocaleValues()
            str = localeValues.get(key)
        }
        if (!str.isNullOrEmpty() && !str.equals(0)) {
            return str
        }
        return key
    }

    fun getGlobalContext(): Context {
        return getApp()
    }

    /**
     * Returns only the language subtag of the configuration locale, e.g. "zh" for zh_CN; region is
     * not part of the result.
     */
    fun getDeviceLanguage(context: Context): String {
        val locale = context.resources.configuration.locale
        val language = locale.language
        val defaultLocale = Locale.getDefault().toString()
        val country = context.resources.configuration.locale.getCountry()
        return language
    }

    /**
     * 解析 xml 多语言文件
     * @param hasEscape 是否保留转义：false 时对翻译内容反转义
     */
    fun parseStringResources(file: File, hasEscape: Boolean): HashMap<String, String> {
        // Returns an empty map when the file is missing or any parse error occurs; the stream is
        // closed in finally on every path.
        var inputStream: FileInputStream? = null
        try {
            if (!file.exists()) {
                return hashMapOf()
            }
            val result = HashMap<String, String>()
            val parser = Xml.newPullParser()
            inputStream = FileInputStream(file)
            parser.setInput(inputStream, "UTF-8")
            // START_TAG records the tag name and first attribute, TEXT trims the text, END_TAG
            // clears all three; after each event a "string" tag with a non-empty attribute and
            // non-empty text is stored and the state reset.
            var eventType = parser.eventType
            var name: String? = null
            var text: String? = null
            var txt: String? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        name = parser.name
                        if (parser.attributeCount > 0) {
                            // Only the first attribute is read, so the name attribute must come
                            // first in each element.
                            text = parser.getAttributeValue(0)
                        }
                    }
                    XmlPullParser.TEXT -> {
                        if (text != null) {
                            txt = parser.text
                            if (txt != null) {
                                // trim
                                var len: Int = txt.length - 1
                                var st = 0
                                var off = 0
                                while (st <= len) {
                                    val first: Char = txt[if (off == 0) st else len]
                                    val skip = first <= ' '
                                    if (off == 0) {
                                        if (skip) {
                                            st++
                                        } else {
                                            // first not to skip
                                            off = 1
                                        }
                                    } else {
                                        if (skip) {
                                            len--
                                        } else {
                                            break
                                        }
                                    }
                                }
                                txt =
                                    txt.subSequence(st, len + 1)
                                        .toString()
                                // Example: the text It\'s becomes It's, and a literal backslash-n
                                // becomes a real newline before the remaining backslashes are
                                // removed.
                                if (hasEscape.not()) {
                                    // 对翻译内容转义
                                    txt = txt.replace("\\n", "\n")
                                        .replace("\\", "")
                                        .replace("&lt;", "<")
                                }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> {
                        name = null
                        text = null
                        txt = null
                    }
                }
                if (name != null && name == "string" &&
                    txt != null && text != null && txt.isNotEmpty() && text.isNotEmpty()
                ) {
                    result.put(text, txt)
                    name = null
                    text = null
                    txt = null
                }
                eventType = parser.next()
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return hashMapOf()
    }

    /**
     * With a filePath the result ends in a separator, so callers append file names directly;
     * missing directories are created on every call.
     */
    private fun getLocalePath(context: Context, filePath: String? = null): String {
        val builder = StringBuilder(context.externalCacheDir?.absolutePath ?: "")
        filePath?.let {
            builder.append(File.separator).append(it).append(File.separator)
        }
        var file = File(builder.toString())
        if (!file.exists()) {
            file.mkdirs()
        }
        return builder.toString()
    }
}
