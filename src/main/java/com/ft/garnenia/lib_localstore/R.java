package com.ft.garnenia.lib_localstore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {}
