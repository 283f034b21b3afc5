/*
 * Builds an ExpertSubscribeHandler for the given expert id and subscribe flag.
 */
package com.ft.garnenia.module_scheme.detail.vm

internal fun expertSubscribeResultHandler(id: Long, subscribe: Boolean) = ExpertSubscribeHandler(id, subscribe)
