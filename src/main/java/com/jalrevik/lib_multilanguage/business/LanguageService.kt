/*
 * Retrofit endpoints for the language server: a GET lists supported languages, and a POST fetches
 * translations for a batch of keys. Both build their default URL from ConfigCenter's langServerUrl
 * each time they are called, and both tag the request with a url_name header.
 */
package com.jalrevik.lib_multilanguage.business

import com.jalrevik.lib_multilanguage.bean.LangPackLanguage
import com.ft.garnenia.lib_network.configcenter.ConfigCenter
import java.util.TreeMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LanguageService {

    /** 语言支持列表 */
    @Headers("url_name:language")
    @GET
    suspend fun obtainLanguagesV2(@Url url:String = ConfigCenter.getInstance().langServerUrl + "/api/v1/language/support?project_id=12"): List<LangPackLanguage>?

    /** 通过keys批量获取 */
    @Headers("url_name:language")
    @POST
    suspend fun obtainLanguageContentV2(@Url url:String = ConfigCenter.getInstance().langServerUrl + "/api/v1/language/translation", @Body params: HashMap<String, Any>): TreeMap<String, TreeMap<String, String?>>?
}
