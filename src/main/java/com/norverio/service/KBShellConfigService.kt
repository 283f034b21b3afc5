/*
 * Supplies fixed connection settings as a singleton registered under IShellConfigService: API, web
 * and WebSocket base addresses for online, gray and test environments, plus relative page names.
 */
package com.norverio.service

import com.ft.garnenia.com_router.inf.IShellConfigService
import com.therouter.inject.ServiceProvider
import com.therouter.inject.Singleton

@ServiceProvider(returnType = IShellConfigService::class)
@Singleton
class KBShellConfigService : IShellConfigService {

    override val BASE_API_ONLINE: String = "https://api-all.app.example"
    override val BASE_API_GRAY: String = "https://beta-api.app.example"
    override val BASE_API_TEST: String = "https://api.app-test.example"
    override val BASE_WEBVIEW_URL_TEST: String = "https://docker.app.example/"
    override val BASE_WEBVIEW_URL_ONLINE: String = "https://www.app.example/"
    override val BASE_WEB_SOCKET_TEST: String = "wss://ws.app-test.example/"
    override val BASE_WEB_SOCKET_ONLINE: String = "wss://ws.app.example/"

    /**
     * These values are bare path segments with no leading slash. The web and WebSocket bases above
     * end in "/", while the API bases do not.
     */
    override val PRIVACY_URL: String = "privacy-agreement"
    override val USER_USER_AGREEMENT: String = "user-agreement"
    override val HELP_CENTER: String ="help-center"
    override val NEW_USER_GIFT_ACTIVITY: String = "new-welfare"
    override val CONSULT_AGREEMENT: String = "consult-agreement"


}
