/*
 * Reads and writes the language code and language-package strings in the default LocalStore under
 * fixed keys. Each setter chains sync() onto put2. An unset language code reads back as an empty
 * string.
 */
package com.jalrevik.lib_multilanguage.store

import com.ft.garnenia.lib_localstore.LocalStore

//同flutter共享的
object LanguageFlutterStore {

    /**
     * flutter语言包key
     * */
    fun getLanguageKey(): String {
        return LocalStore.getDefaultLocalStore().getString("CTLANGUAGEKEY", "")
    }

    fun setLanguageKey(code: String) {
        LocalStore.getDefaultLocalStore().put2("CTLANGUAGEKEY", code).sync()
    }

    fun setLanguagePackage(content: String) {
        LocalStore.getDefaultLocalStore().put2("LANGUAGE_PACKAGE", content).sync()
    }

    fun setLanguagePackageAll(content: String) {
        LocalStore.getDefaultLocalStore().put2("LANGUAGE_PACKAGE_ALL", content).sync()
    }

    fun setLanguageType(content: String) {
        LocalStore.getDefaultLocalStore().put2("LANGUAGE_TYPE", content).sync()
    }
}
