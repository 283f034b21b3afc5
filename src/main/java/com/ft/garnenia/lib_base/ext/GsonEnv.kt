/*
 * A marker interface with no members that ties a wrapper to the Gson element type it builds.
 */
package com.ft.garnenia.lib_base.ext

import com.google.gson.JsonElement

interface GsonEnv<T : JsonElement>
