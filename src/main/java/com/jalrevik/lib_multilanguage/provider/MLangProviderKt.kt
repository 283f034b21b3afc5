/*
 * Path string, visible from Java as MLangProviderKt.servicePath.
 */
@file:JvmName("MLangProviderKt")

package com.jalrevik.lib_multilanguage.provider

const val servicePath = "/multiLang/service"
