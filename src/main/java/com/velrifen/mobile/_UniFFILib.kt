package com.velrifen.mobile

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA binds each method to the exported native symbol with the same name, so names and parameter
 * order must match the library exactly. Errors come back through the trailing RustCallStatus
 * argument rather than as exceptions.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * Lazy, so the native library loads only on the first FFI call. If it cannot be found, JNA
         * throws UnsatisfiedLinkError at that point, not at app start.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            VelrifenLibrary // stand-in for the native library "velrifen" (stubs/src/app/java)
        }
    }

    fun velrifen_1876_FPUrlBuilder_new(
        `remoteUrl`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun velrifen_1876_FPUrlBuilder_build(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    /**
     * Releases the native object behind ptr. The pointer must not be passed to any other call
     * afterwards.
     */
    fun ffi_velrifen_1876_FPUrlBuilder_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun ffi_velrifen_1876_FPUrl_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun velrifen_1876_FPUser_new(_uniffi_out_err: RustCallStatus): Pointer

    /**
     * Returns Unit and mutates the user object behind ptr in place, so attributes must be set
     * before that pointer is handed to VelriFen_new.
     */
    fun velrifen_1876_FPUser_with(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun velrifen_1876_FPUser_stable_rollout(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun ffi_velrifen_1876_FPUser_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * remoteUrl and the other object arguments are native pointers, not buffers. Each must still
     * be live when this call is made.
     */
    fun velrifen_1876_FPConfig_new(
        `remoteUrl`: Pointer,
        `clientSdkKey`: RustBuffer.ByValue,
        `refreshInterval`: Int,
        `startWait`: Int,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun ffi_velrifen_1876_FPConfig_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun velrifen_1876_VelriFen_new(
        `config`: Pointer,
        `user`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun velrifen_1876_VelriFen_new_for_test(
        `toggles`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Pointer

    fun velrifen_1876_VelriFen_number_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Double,
        _uniffi_out_err: RustCallStatus
    ): Double

    fun velrifen_1876_VelriFen_number_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Double,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    /**
     * Booleans cross the boundary as Byte, for both the default value and the result.
     */
    fun velrifen_1876_VelriFen_bool_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Byte,
        _uniffi_out_err: RustCallStatus
    ): Byte

    fun velrifen_1876_VelriFen_bool_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: Byte,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun velrifen_1876_VelriFen_json_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun velrifen_1876_VelriFen_json_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun velrifen_1876_VelriFen_string_value(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun velrifen_1876_VelriFen_string_detail(
        `ptr`: Pointer,
        `key`: RustBuffer.ByValue,
        `defaultValue`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun velrifen_1876_VelriFen_track(
        `ptr`: Pointer,
        `event`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun velrifen_1876_VelriFen_close(`ptr`: Pointer, _uniffi_out_err: RustCallStatus): Unit

    fun ffi_velrifen_1876_VelriFen_object_free(
        `ptr`: Pointer,
        _uniffi_out_err: RustCallStatus
    ): Unit

    /**
     * RustBuffer memory belongs to the native allocator. It is grown with rustbuffer_reserve and
     * released with rustbuffer_free, not by the JVM.
     */
    fun ffi_velrifen_1876_rustbuffer_alloc(
        `size`: Int,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun ffi_velrifen_1876_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue

    fun ffi_velrifen_1876_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        _uniffi_out_err: RustCallStatus
    ): Unit

    fun ffi_velrifen_1876_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Int,
        _uniffi_out_err: RustCallStatus
    ): RustBuffer.ByValue
}
