/*
 * Binds, through JNA, the native functions of the FeatureProbe client. Every function takes a
 * RustCallStatus out-parameter through which the native side reports errors. Object handles cross
 * as Pointer, while strings and compound values cross as RustBuffer.ByValue. A client is built in
 * order: FPUrlBuilder_new takes the remote URL text, FPUser_new and FPUser_with build the user,
 * FPConfig_new takes a URL handle, and FeatureProbe_new takes the config and user handles. Each
 * handle type has its own object_free function, and buffers handed back are released through
 * rustbuffer_free.
 */
package com.featureprobe.mobile

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface _UniFFILib : Library {
    companion object {
        /**
         * Resolved on first access and then cached. Kotlin's default lazy is synchronized, so
         * concurrent first callers get the same instance.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            FeatureProbeLibrary // stand-in for the native library "featureprobe" (stubs/src/app/java)
        }
    }

    /**
     * Returns a handle owned by the caller. Pass it to
     * ffi_featureprobe_1876_FPUrlBuilder_object_free once it is done, and to no other call after
     * that.
     */
    fun featureprobe_1876_FPUrlBuilder_new(
        `remoteUrl`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun featureprobe_1876_FPUrlBuilder_build(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun ffi_featureprobe_1876_FPUrlBuilder_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun ffi_featureprobe_1876_FPUrl_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun featureprobe_1876_FPUser_new(_uniffi_out_err: RustCallStatus): Pointer

    /**
     * Changes the user behind ptr in place and returns nothing, so several calls can run on one
     * handle before it goes into FeatureProbe_new.
     */
    fun featureprobe_1876_FPUser_with(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun featureprobe_1876_FPUser_stable_rollout(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun ffi_featureprobe_1876_FPUser_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * Takes the URL as a Pointer, not a RustBuffer, so a URL handle must exist before the config
     * can be made.
     */
    fun featureprobe_1876_FPConfig_new(
        `remoteUrl`: Pointer,
        `clientSdkKey`: RustBuffer.ByValue,
        `refreshInterval`: Int,
        `startWait`: Int,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun ffi_featureprobe_1876_FPConfig_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun featureprobe_1876_FeatureProbe_new(
        `config`: Pointer,
        `user`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    /**
     * Builds a client from serialized toggles alone, with no config or user handle.
     */
    fun featureprobe_1876_FeatureProbe_new_for_test(
        `toggles`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun featureprobe_1876_FeatureProbe_number_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Double,
        _uniffi_out_err: RustCallStatus
    ): Double

    /**
     * The detail variants return a RustBuffer instead of the bare value, so the caller decodes it
     * and then frees it.
     */
    fun featureprobe_1876_FeatureProbe_number_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Double,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    /**
     * Booleans cross the boundary as Byte, so the Kotlin side turns the default into a Byte and
     * turns the result back.
     */
    fun featureprobe_1876_FeatureProbe_bool_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Byte,
        _uniffi_out_err: RustCallStatus
    ): Byte

    fun featureprobe_1876_FeatureProbe_bool_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Byte,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun featureprobe_1876_FeatureProbe_json_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun featureprobe_1876_FeatureProbe_json_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun featureprobe_1876_FeatureProbe_string_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun featureprobe_1876_FeatureProbe_string_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun featureprobe_1876_FeatureProbe_track(
        `ptr`: Pointer,
        `event`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * Works on a live client handle. Freeing that handle is a separate call to
     * ffi_featureprobe_1876_FeatureProbe_object_free.
     */
    fun featureprobe_1876_FeatureProbe_close(`ptr`: Pointer, _uniffi_out_err: RustCallStatus): Unit

    fun ffi_featureprobe_1876_FeatureProbe_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * Buffer helpers: alloc makes one of size bytes, from_bytes builds one from a ForeignBytes,
     * reserve gives room for additional bytes, and free releases it.
     */
    fun ffi_featureprobe_1876_rustbuffer_alloc(
        `size`: Int,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun ffi_featureprobe_1876_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun ffi_featureprobe_1876_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * The struct is passed by value, so use the returned buffer rather than the argument.
     */
    fun ffi_featureprobe_1876_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Int,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
}
