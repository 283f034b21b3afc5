/*
 * Declares a single yes-or-no check on a response and a toast flag.
 */
package com.ft.garnenia.lib_network

interface Interceptor {
    fun shouldIntercept(response: Response<*>, toast: Boolean): Boolean
}
