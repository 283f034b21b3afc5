// Stand-in for the native library "featureprobe" (the flag client's native core, which no registry
// serves and which JNA cannot load on the JVM that runs Robolectric): a Kotlin implementation of
// the bindings' _UniFFILib. It keeps the url builders, users, configs and clients in a handle
// table, and RustBuffers in JNA memory. A client reads its toggles as JSON, GET
// <remote url>/featureprobe/toggles (the system property garnenia.server, when set, replaces the remote
// url by the stand-in server: data file stubserver/data/featureprobe/toggles.json), once when it is
// created (waiting up to startWait seconds), then every refreshInterval seconds until it is closed.
package com.featureprobe.mobile

import com.sun.jna.Memory
import com.sun.jna.Pointer
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.timerTask

internal object FeatureProbeLibrary : _UniFFILib {

    /** When set, the stand-in server's address, used instead of the remote url's own host. */
    private const val SERVER_PROPERTY = "garnenia.server"

    private class UrlBuilder(val remoteUrl: String)
    private class Url(val value: String)
    private class User(val attributes: MutableMap<String, String> = ConcurrentHashMap(), var stableRollout: String = "")
    private class Config(val remoteUrl: String, val sdkKey: String, val refreshInterval: Int, val startWait: Int)
    private class Toggle(val value: Any?, val ruleIndex: UShort?, val version: ULong?, val reason: String)

    private class Client(val config: Config?, val user: User?) {
        @Volatile
        var toggles: Map<String, Toggle> = emptyMap()
        var timer: Timer? = null
    }

    private val memory = ConcurrentHashMap<Long, Memory>()
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    private fun newHandle(obj: Any): Pointer {
        val id = nextHandle.getAndIncrement()
        objects[id] = obj
        return Pointer(id)
    }

    private inline fun <reified T> get(ptr: Pointer): T = objects[Pointer.nativeValue(ptr)] as T

    private fun release(ptr: Pointer) {
        objects.remove(Pointer.nativeValue(ptr))
    }

    private fun newBuffer(bytes: ByteArray, capacity: Int = bytes.size): RustBuffer.ByValue {
        val mem = Memory(maxOf(capacity, 1).toLong())
        mem.write(0, bytes, 0, bytes.size)
        memory[Pointer.nativeValue(mem)] = mem
        return RustBuffer.ByValue().apply {
            this.capacity = capacity
            this.len = bytes.size
            this.data = mem
        }
    }

    private fun bytesOf(buf: RustBuffer.ByValue): ByteArray = buf.data?.getByteArray(0, buf.len) ?: ByteArray(0)

    /** Arguments passed in RustBuffers belong to the callee: read them and free them. */
    private fun take(buf: RustBuffer.ByValue): String {
        val text = bytesOf(buf).toString(Charsets.UTF_8)
        freeBuffer(buf)
        return text
    }

    private fun freeBuffer(buf: RustBuffer.ByValue) {
        buf.data?.let { memory.remove(Pointer.nativeValue(it)) }
    }

    private fun stringBuffer(value: String) = newBuffer(value.toByteArray(Charsets.UTF_8))

    // ---- toggles

    private fun fetch(client: Client) {
        val config = client.config ?: return
        val user = client.user
        val base = (System.getProperty(SERVER_PROPERTY) ?: config.remoteUrl).trimEnd('/')
        val query = StringBuilder("stable_rollout=").append(encode(user?.stableRollout ?: ""))
        user?.attributes?.forEach { (key, value) -> query.append('&').append(encode(key)).append('=').append(encode(value)) }
        val connection = URL("$base/featureprobe/toggles?$query").openConnection() as HttpURLConnection
        val timeout = maxOf(config.startWait, 1) * 1000
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.setRequestProperty("Authorization", config.sdkKey)
        try {
            if (connection.responseCode != 200) return
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            client.toggles = parseToggles(JSONObject(body))
        } finally {
            connection.disconnect()
        }
    }

    /** {"toggle": {"value": <json>, "ruleIndex": 0, "version": 1, "reason": "..."}} */
    private fun parseToggles(json: JSONObject): Map<String, Toggle> {
        val toggles = HashMap<String, Toggle>()
        for (key in json.keys()) {
            val item = json.optJSONObject(key) ?: continue
            toggles[key] = Toggle(
                item.opt("value"),
                if (item.has("ruleIndex")) item.getInt("ruleIndex").toUShort() else null,
                if (item.has("version")) item.getLong("version").toULong() else null,
                item.optString("reason", "")
            )
        }
        return toggles
    }

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun toggle(ptr: Pointer, key: RustBuffer.ByValue): Toggle? = get<Client>(ptr).toggles[take(key)]

    private fun missing() = "toggle not found"

    // ---- url builder, url, user, config

    override fun featureprobe_1876_FPUrlBuilder_new(remoteUrl: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer {
        return newHandle(UrlBuilder(take(remoteUrl)))
    }

    override fun featureprobe_1876_FPUrlBuilder_build(ptr: Pointer, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val remoteUrl = get<UrlBuilder>(ptr).remoteUrl
        // Optional<FpUrl>: no url unless it is an http(s) address
        if (!remoteUrl.startsWith("http://") && !remoteUrl.startsWith("https://")) {
            return newBuffer(byteArrayOf(0))
        }
        val url = newHandle(Url(remoteUrl))
        return newBuffer(ByteBuffer.allocate(9).put(1).putLong(Pointer.nativeValue(url)).array())
    }

    override fun ffi_featureprobe_1876_FPUrlBuilder_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus) = release(ptr)

    override fun ffi_featureprobe_1876_FPUrl_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus) = release(ptr)

    override fun featureprobe_1876_FPUser_new(_uniffi_out_err: RustCallStatus): Pointer = newHandle(User())

    override fun featureprobe_1876_FPUser_with(ptr: Pointer, key: RustBuffer.ByValue, value: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus) {
        get<User>(ptr).attributes[take(key)] = take(value)
    }

    override fun featureprobe_1876_FPUser_stable_rollout(ptr: Pointer, key: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus) {
        get<User>(ptr).stableRollout = take(key)
    }

    override fun ffi_featureprobe_1876_FPUser_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus) = release(ptr)

    override fun featureprobe_1876_FPConfig_new(
        remoteUrl: Pointer,
        clientSdkKey: RustBuffer.ByValue,
        refreshInterval: Int,
        startWait: Int,
        _uniffi_out_err: RustCallStatus
    ): Pointer {
        return newHandle(Config(get<Url>(remoteUrl).value, take(clientSdkKey), refreshInterval, startWait))
    }

    override fun ffi_featureprobe_1876_FPConfig_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus) = release(ptr)

    // ---- client

    override fun featureprobe_1876_FeatureProbe_new(config: Pointer, user: Pointer, _uniffi_out_err: RustCallStatus): Pointer {
        val client = Client(get<Config>(config), get<User>(user))
        try {
            fetch(client)
        } catch (e: Exception) {
            // not reachable yet: the values stay the defaults until a refresh succeeds
        }
        val period = client.config!!.refreshInterval * 1000L
        if (period > 0) {
            client.timer = Timer("featureprobe-refresh", true).apply {
                schedule(timerTask { runCatching { fetch(client) } }, period, period)
            }
        }
        return newHandle(client)
    }

    override fun featureprobe_1876_FeatureProbe_new_for_test(toggles: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): Pointer {
        val client = Client(null, null)
        val json = JSONObject(take(toggles))
        client.toggles = json.keys().asSequence().associateWith { Toggle(json.get(it), null, null, "for test") }
        return newHandle(client)
    }

    override fun featureprobe_1876_FeatureProbe_number_value(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: Double, _uniffi_out_err: RustCallStatus): Double {
        return (toggle(ptr, key)?.value as? Number)?.toDouble() ?: defaultValue
    }

    override fun featureprobe_1876_FeatureProbe_number_detail(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: Double, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val toggle = toggle(ptr, key)
        val value = toggle?.value as? Number
        return FfiConverterTypeFpNumDetail.lower(
            FpNumDetail(value?.toDouble() ?: defaultValue, toggle?.ruleIndex, toggle?.version, if (value != null) toggle.reason else missing())
        )
    }

    override fun featureprobe_1876_FeatureProbe_bool_value(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: Byte, _uniffi_out_err: RustCallStatus): Byte {
        val value = toggle(ptr, key)?.value as? Boolean ?: return defaultValue
        return if (value) 1 else 0
    }

    override fun featureprobe_1876_FeatureProbe_bool_detail(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: Byte, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val toggle = toggle(ptr, key)
        val value = toggle?.value as? Boolean
        return FfiConverterTypeFpBoolDetail.lower(
            FpBoolDetail(value ?: (defaultValue.toInt() != 0), toggle?.ruleIndex, toggle?.version, if (value != null) toggle.reason else missing())
        )
    }

    private fun jsonText(value: Any?): String? = when (value) {
        is JSONObject, is org.json.JSONArray -> value.toString()
        is String -> runCatching { JSONObject(value); value }.getOrNull()
        else -> null
    }

    override fun featureprobe_1876_FeatureProbe_json_value(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val default = take(defaultValue)
        return stringBuffer(jsonText(toggle(ptr, key)?.value) ?: default)
    }

    override fun featureprobe_1876_FeatureProbe_json_detail(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val default = take(defaultValue)
        val toggle = toggle(ptr, key)
        val value = jsonText(toggle?.value)
        return FfiConverterTypeFpJsonDetail.lower(
            FpJsonDetail(value ?: default, toggle?.ruleIndex, toggle?.version, if (value != null) toggle!!.reason else missing())
        )
    }

    override fun featureprobe_1876_FeatureProbe_string_value(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val default = take(defaultValue)
        return stringBuffer(toggle(ptr, key)?.value as? String ?: default)
    }

    override fun featureprobe_1876_FeatureProbe_string_detail(ptr: Pointer, key: RustBuffer.ByValue, defaultValue: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val default = take(defaultValue)
        val toggle = toggle(ptr, key)
        val value = toggle?.value as? String
        return FfiConverterTypeFpStrDetail.lower(
            FpStrDetail(value ?: default, toggle?.ruleIndex, toggle?.version, if (value != null) toggle.reason else missing())
        )
    }

    override fun featureprobe_1876_FeatureProbe_track(ptr: Pointer, event: RustBuffer.ByValue, value: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus) {
        // events are not recorded by the stand-in
        take(event)
        freeBuffer(value)
    }

    override fun featureprobe_1876_FeatureProbe_close(ptr: Pointer, _uniffi_out_err: RustCallStatus) {
        get<Client>(ptr).timer?.cancel()
    }

    override fun ffi_featureprobe_1876_FeatureProbe_object_free(ptr: Pointer, _uniffi_out_err: RustCallStatus) {
        objects.remove(Pointer.nativeValue(ptr)).let { (it as? Client)?.timer?.cancel() }
    }

    // ---- buffers

    override fun ffi_featureprobe_1876_rustbuffer_alloc(size: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        return newBuffer(ByteArray(0), size).apply { len = size }
    }

    override fun ffi_featureprobe_1876_rustbuffer_from_bytes(bytes: ForeignBytes.ByValue, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        return newBuffer(bytes.data?.getByteArray(0, bytes.len) ?: ByteArray(0))
    }

    override fun ffi_featureprobe_1876_rustbuffer_free(buf: RustBuffer.ByValue, _uniffi_out_err: RustCallStatus) = freeBuffer(buf)

    override fun ffi_featureprobe_1876_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, _uniffi_out_err: RustCallStatus): RustBuffer.ByValue {
        val bytes = bytesOf(buf)
        freeBuffer(buf)
        return newBuffer(bytes, bytes.size + additional)
    }
}
