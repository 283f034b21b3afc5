/*
 * Wraps MMKV key-value storage behind a chainable API. The companion hands out one shared default
 * store, opened in multi-process mode, and caches named stores by name, and the many companion
 * aliases all resolve to the default store, forName or openArea. Each instance forwards writes,
 * reads, removals and syncs to its own MMKV handle. Writers return the same LocalStore for
 * chaining, and most readers turn a null MMKV result into an empty value. Gson writes run in a
 * coroutine and report back on the main thread.
 */
package com.ft.garnenia.lib_localstore

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from the companion, which keeps one instance
 * per cached area name.
 */
class LocalStore private constructor(private val mmkv: MMKV) {


    companion object {
        /**
         * Created lazily on first use of any default alias, in multi-process mode so other
         * processes of the app share the same data.
         */
        val defaultLocalStore by lazy { LocalStore(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)) }
        /**
         * This cache is shared by forName and openArea, so both return the same instance for the
         * same name.
         */
        private val localStores by lazy { mutableMapOf<String, LocalStore>() }

        @JvmStatic
        val defaultStore: LocalStore
            get() = defaultLocalStore

        @JvmStatic
        fun forName(name: String): LocalStore {
            // MMKV is opened only on the first request for a name, and later calls get the cached
            // instance. Named stores use mmkvWithID(name) without the multi-process flag passed to
            // the default store.
            return localStores.getOrPut(name) {
                val mmkv = MMKV.mmkvWithID(name)
                LocalStore(mmkv)
            }
        }

        /**
         * 打开指定数据区域 区域名为空时使用默认区域
         */
        fun openArea(areaName: String? = null, block: (LocalStore.() -> Unit)? = null): LocalStore {
            // A null, empty or whitespace-only name such as "  " selects the default store. Any
            // other name goes through the same cache as forName.
            val store = if (areaName.isNullOrBlank()) {
                defaultLocalStore
            } else {
                localStores.getOrPut(areaName) {
                    val mmkv = MMKV.mmkvWithID(areaName)
                    LocalStore(mmkv)
                }
            }
            // The block runs with the resolved store as receiver before it is returned, so callers
            // can write values inline.
            block?.invoke(store)
            return store
        }

        // 默认数据区域与命名数据区域在各处调用时使用的其他名称

        val default: LocalStore
            get() = defaultLocalStore

        fun default(): LocalStore = defaultLocalStore

        @JvmName("defaultOf")
        fun getDefault(): LocalStore = defaultLocalStore

        @JvmName("defaultLocalStoreOf")
        fun getDefaultLocalStore(): LocalStore = defaultLocalStore

        val localStoreMap: LocalStore
            get() = defaultLocalStore

        @JvmName("localStoreMapOf")
        fun getLocalStoreMap(): LocalStore = defaultLocalStore

        val instance: LocalStore
            get() = defaultLocalStore

        @JvmName("instanceOf")
        fun getInstance(): LocalStore = defaultLocalStore

        /**
         * Unlike forName, a blank name here yields the default store, because it goes through
         * openArea.
         */
        fun instance(areaName: String? = null): LocalStore = openArea(areaName)

        fun invoke(block: LocalStore.() -> Unit): LocalStore = openArea(null, block)

        fun getStore(name: String): LocalStore = forName(name)

        fun with(name: String): LocalStore = forName(name)

        fun withId(name: String): LocalStore = forName(name)
    }

    //-----------setting-----------------------------//

    /**
     * 存入值 目前支持以下类型对象 其余类型及null不存储
     *
     * @see String
     *
     * @see Boolean
     *
     * @see Double
     *
     * @see Float
     *
     * @see Int
     *
     * @see Long
     *
     * @see Parcelable
     *
     * @see ByteArray
     *
     *
     */
    fun <T> put2(key: String, value: T): LocalStore {
        // T is erased, so the branch is chosen by runtime type. put("n", 5) takes the Int branch,
        // while a Short, a List or null matches nothing, nothing is written, and this is still
        // returned.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
        }
        return this
    }


    /**
     * 存入任意的值 需要引入Gson
     *
     * 该方法将在子线程中运行阻塞线程 如果频繁存储容易导致线程池拥堵资源占用巨大
     *
     * @param isSuccess  同步返回存值回调函数 成功为true 失败为false 回调函数运行已切到主线程
     *
     * @param value 可以是任意类型只需要Gson 中拥有编码实现
     *
     * @see Gson.toJson
     */
    @Deprecated("no recommend")
    fun putGsonStringAsync(key: String, value: Any, isSuccess: (Boolean) -> Unit = {}): LocalStore {
        // Returns before the write happens, so a read right after this call may not see the new
        // value.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // If Gson or encode throws, the exception is swallowed and isSuccess receives
                // false, as it does when encode itself returns false.
                val success = runCatching {
                    val encode = Gson().toJson(value)
                    mmkv.encode(key, encode)
                }.getOrDefault(false)
                // The callback is moved to the main thread after the IO work so it can touch UI
                // state.
                withContext(Dispatchers.Main) {
                    isSuccess(success)
                }
            }
        }
        return this
    }

    fun <T> put(key: String, value: T): LocalStore = put2(key, value)

    fun putString(key: String, value: String): LocalStore = put2(key, value)

    @Suppress("DEPRECATION")
    fun putGsonAsync(key: String, value: Any): LocalStore = putGsonStringAsync(key, value)

    /**
     * 存入StringSet
     */
    fun putStringSet(key: String, value: Set<String>): LocalStore {
        // Stored as a string set and read back through getStringSet.
        mmkv.encode(key, value)
        return this
    }


    /**
     * 移除指定的key
     */
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }


    /**
     * 移除指定 数据数组
     */
    fun removeAll(keys: Array<String>) {
        mmkv.removeValuesForKeys(keys)
    }


    /**
     * 立即同步
     */
    fun sync() {
        // Forces pending data out to the backing file now instead of leaving it to MMKV.
        mmkv.sync()
    }


    /**
     * 返回所有的键值 key
     */
    val allKeys: Array<String>
        get() = mmkv.allKeys() ?: emptyArray()


    /**
     * 清除当前 数据区域所有数据
     */
    fun clearAll() {
        mmkv.clearAll()
    }


    /**
     * 当前key 数据是否存在
     */
    fun containsKey(key: String): Boolean {
        return mmkv.containsKey(key)
    }


    //-----------getting-----------------------------//

    /**
     * 获取Boolean
     */
    fun getBool(key: String, defValue: Boolean = false): Boolean {
        // defValue is returned when the key is absent.
        return mmkv.decodeBool(key, defValue)
    }


    fun getBoolean(key: String, defValue: Boolean = false): Boolean = getBool(key, defValue)

    /**
     * This get overload takes only a Boolean; other types need their typed getters.
     */
    fun get(key: String, defValue: Boolean): Boolean = getBool(key, defValue)

    /**
     * 获取bytes byteArray 数据
     */
    fun getBytes(key: String, defValue: ByteArray = byteArrayOf()): ByteArray {
        // A null from MMKV becomes an empty array rather than defValue.
        return mmkv.decodeBytes(key, defValue) ?: byteArrayOf()
    }

    /**
     * 获取Double
     */
    fun getDouble(key: String, defValue: Double = 0.0): Double {
        return mmkv.decodeDouble(key, defValue)
    }


    /**
     * 获取Float
     */
    fun getFloat(key: String, defValue: Float = 0f): Float {
        return mmkv.decodeFloat(key, defValue)
    }


    /**
     * 获取Int
     */
    fun getInt(key: String, defValue: Int = 0): Int {
        return mmkv.decodeInt(key, defValue)
    }


    /**
     * 获取long
     */
    fun getLong(key: String, defValue: Long = 0L): Long {
        return mmkv.decodeLong(key, defValue)
    }


    /**
     * 获取Parcelable
     */
    fun <T : Parcelable> getParcelable(key: String, classType: Class<T>): T? {
        // There is no default value, so a missing key yields null.
        return mmkv.decodeParcelable(key, classType)
    }


    /**
     * 获取String
     */
    fun getString(key: String, defValue: String = ""): String {
        // A null from MMKV becomes "" regardless of defValue.
        return mmkv.decodeString(key, defValue) ?: ""
    }


    /**
     * 获取StringSet
     */
    fun getStringSet(key: String, defValue: Set<String> = emptySet()): Set<String> {
        // A null from MMKV becomes an empty set regardless of defValue.
        return mmkv.decodeStringSet(key, defValue) ?: emptySet()
    }


}
