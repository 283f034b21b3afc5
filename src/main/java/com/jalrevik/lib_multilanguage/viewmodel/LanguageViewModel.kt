/*
 * Fetches language packs and the list of supported languages from a remote service, caches the
 * results through the store objects, and turns language-pack data into lists of
 * LangPackDifference. The network calls run on GlobalScope and return results through callbacks.
 * The map that obtainLanguageContent hands to its callback has the same type that
 * obtainRemoteLanguageConfig consumes, while obtainLocalLanguageConfig builds the same kind of
 * list from a bundled asset. Both config builders record the language codes they saw as package
 * keys in LanguageStore: the local one replaces the stored list, and the remote one merges into
 * it.
 */
package com.jalrevik.lib_multilanguage.viewmodel

import android.content.Context
import android.util.Log
import com.jalrevik.lib_multilanguage.bean.LangPackDifference
import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.jalrevik.lib_multilanguage.bean.LangPackString
import com.jalrevik.lib_multilanguage.business.LanguageService
import com.jalrevik.lib_multilanguage.store.LanguageFlutterStore
import com.jalrevik.lib_multilanguage.store.LanguageStore
import com.ft.garnenia.lib_localstore.LocalStore
import com.ft.garnenia.lib_network.HttpX
import com.ft.garnenia.lib_network.Request
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.TreeMap

object LanguageViewModel {

    /**
     * Lazily created Retrofit proxy for LanguageService; the request methods below do not use it
     * and pass the service class to Request instead.
     */
    val service by lazy { HttpX.defaultRetrofit.create(LanguageService::class.java) }

    /**
     * Collects each language's code in order, keeping duplicates; a null list yields an empty
     * mutable list.
     */
    fun extractCodes(list: List<LangPackLanguage>?): MutableList<String> {
        val list1 = mutableListOf<String>()
        list?.forEach {
            list1.add(it.code)
        }
        return list1
    }

    /**
     * Appends lines with no separator, so line breaks are dropped. On an IOException it returns
     * whatever was read so far, possibly an empty string. A null fileName throws a
     * NullPointerException from !!, which this catch does not handle.
     */
    fun readAssetText(fileName: String?, context: Context): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName!!))).use { bf ->
            var line: String? = ""
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Requests packs for the given codes and time. On success it stores the whole data map as
     * JSON, then separately stores the pack keyed by the saved CTLANGUAGEKEY value, then passes
     * the caller's own time and the map to success. success is not called when data is null, and
     * the fail action does nothing.
     */
    fun obtainLanguageContent(
        time: Int,
        code: List<String>,
        success: (v: Int, map: TreeMap<String, TreeMap<String, String?>>) -> Unit
    ) {
        val params = hashMapOf<String, Any>(
            "project_id" to 12,
            "codes" to code,
            "time" to time
        )
        GlobalScope.launch {
            Request(HttpX.defaultRetrofit,
                LanguageService::class.java, this
            ){
                it.obtainLanguageContentV2(params = params)
            }.setSuccessAction {
                LanguageFlutterStore.setLanguagePackageAll(Gson().toJson(it.data))
                // If no pack matches the saved key, only the full map is stored.
                val key =LocalStore.instance.getString("CTLANGUAGEKEY")
                it.data?.get(key)?.let { v ->
                    LanguageFlutterStore.setLanguagePackage(Gson().toJson(v))
                }
                it.data?.let {map->
                    success.invoke(time,map)
                }
            }
                .setFailAction {  }
                .setToastAction { true }
                .request()
        }
    }

    /**
     * The whole response object, not just its data, is stored as JSON; the list passed to success
     * has had its lang_code values rewritten in place by resolveLanguageNames.
     */
    fun obtainLanguages(
        success: (list: List<LangPackLanguage>) -> Unit
    ) {
        GlobalScope.launch {
            Request(HttpX.defaultRetrofit,
                LanguageService::class.java, this){
                it.obtainLanguagesV2()
            }.setSuccessAction {
                LanguageFlutterStore.setLanguageType(Gson().toJson(it))
                it.data?.let {list->
                    success.invoke(list.resolveLanguageNames())
                }
             }
                .setFailAction {  }
                .setToastAction { true }
                .request()
        }

    }

    /**
     * Expects lang.json to hold an integer "time" and an object "data" that maps each language
     * code to a flat object of string pairs. Any JSON error, such as an empty file text or a
     * language value that is not an object, reaches the catch and calls block with null.
     */
    suspend fun obtainLocalLanguageConfig(context: Context, block:((List<LangPackDifference>?)->Unit))= coroutineScope {
            try {

                val fileText = readAssetText("lang.json", context)

                var list = mutableListOf<LangPackDifference>()

                val json = JSONObject(fileText)
                val data = json.getJSONObject("data")

                val time = json.getInt("time")

                val keys = data.keys()

                //key集合
                val keyList = arrayListOf<String>()

                while (keys.hasNext()){

                    val list1 = mutableListOf<LangPackString>()
                    val fx = keys.next()
                    keyList.add(fx)

                    Log.e("fg","key"+fx)
                    val obj = data.getJSONObject(fx)



                    val keys2 = obj.keys()
                    while (keys2.hasNext()){
                        val key = keys2.next()
                        val v = obj.getString(key)

                        list1.add(LangPackString(key,v))
                    }

                    val langPackDifference = LangPackDifference()
                    langPackDifference.code = fx
                    langPackDifference.lang_code  = langPackDifference.getShortName(fx)//短语名称
                    langPackDifference.strings = list1

                    list.add(langPackDifference)

                    Log.e("fg","mock list = $list1")
                }

                // These writes run only after every language has parsed, so a failure leaves the
                // stored time and keys unchanged.
                LanguageStore.setUpdateTime(time)
                LanguageStore.setLanguagesPackageKeys(keyList)

                block.invoke(list)
            }catch (e:Exception){

                e.printStackTrace()
                block.invoke(null)
            }
        }

    /**
     * TreeMap keys iterate in sorted order, so the result is ordered by code, and each pack's
     * strings are ordered by key; null values are kept. Unlike the local builder, this does not
     * set lang_code, and on an exception the block is never invoked.
     */
    suspend fun obtainRemoteLanguageConfig(map: TreeMap<String, TreeMap<String, String?>>, block:((List<LangPackDifference>)->Unit)) = coroutineScope {
            try {

                val langPackDifferenceList = mutableListOf<LangPackDifference>()

                val keys = map.keys
                val keyList = mutableListOf<String>()
                for (key in keys) {
                    val stringList = mutableListOf<LangPackString>()
                    keyList.add(key)
                    val smallMap = map[key]
                    val smallMapKeys = smallMap?.keys
                    // A language whose inner map is null still gets an entry with an empty strings
                    // list.
                    if (smallMapKeys!=null) {
                        for (smallKey in smallMapKeys) {
                            val value = smallMap?.get(smallKey)
                            stringList.add(LangPackString(smallKey,value))
                        }
                    }
                    val difference = LangPackDifference()
                    difference.code = key
                    difference.strings = stringList
                    langPackDifferenceList.add(difference)
                }


                //已存在的key不重复添加
                val keysL = LanguageStore.getLanguagesPackageKey()
                // Stored keys keep their order and new codes are appended; for example, stored
                // [en, zh] and remote [de, en] give [en, zh, de].
                for (s in keyList) {
                    if (keysL.contains(s))continue
                    keysL.add(s)
                }
                LanguageStore.setLanguagesPackageKeys(keysL)

                block.invoke(langPackDifferenceList)
            }catch (e:Exception){

                e.printStackTrace()
            }
        }

    /**
     * Replaces each element's lang_code with getCurrentLanguage(code) and returns the same list,
     * so the caller's list is changed as well.
     */
    fun List<LangPackLanguage>.resolveLanguageNames():List<LangPackLanguage>{
        //code转语言名字。
        val listIterator = this.listIterator()
        while (listIterator.hasNext()) {
            val next = listIterator.next()
            val currentLanguage = next.getCurrentLanguage(next.code)
            next.lang_code = currentLanguage
        }
        return this
    }


}
