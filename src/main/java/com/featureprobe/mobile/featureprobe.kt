/*
 * Connects Kotlin to a native flag library through JNA and the _UniFFILib bindings. Native calls
 * here are wrapped in rustCall, which hands a fresh RustCallStatus to the call and turns a nonzero
 * code into InternalException. Simple values cross directly. Strings, optionals and other compound
 * values are written by FfiConverter implementations into RustBuffers and read back in the same
 * big-endian order. Wrapped native objects keep a call counter, so their pointer is freed only
 * after destroy() and once the last call using it has returned.
 */
package com.featureprobe.mobile

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin side of the featureprobe bindings: the buffers and call status shared with the native
 * library, the converters of the basic types and the objects FpUrlBuilder, FpUrl, FpUser,
 * FpConfig and FeatureProbe. Values cross the boundary in RustBuffers, big-endian; strings as a
 * 4-byte length then UTF-8 bytes, optionals as a 1-byte flag then the value, objects as pointers.
 */

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Size the native side allocated; lowerIntoRustBuffer opens its ByteBuffer over capacity
     * bytes, while len records how many were filled.
     */
    @JvmField var capacity: Int = 0
    @JvmField var len: Int = 0
    /**
     * When null, asByteBuffer returns null.
     */
    @JvmField var data: Pointer? = null

    /**
     * Marks the struct to be passed to native functions by value, as JNA's Structure.ByValue does,
     * rather than by pointer.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * Asks the native allocator for a buffer to hold size bytes; callers then write through
         * data and set len themselves.
         */
        internal fun alloc(size: Int = 0) = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_featureprobe_1876_rustbuffer_alloc(size, status)
        }

        /**
         * Hands the buffer back to the native allocator; liftFromRustBuffer and
         * FfiConverterString.lift call this after reading, so a buffer passed to them must not be
         * used again.
         */
        internal fun free(buf: RustBuffer.ByValue) = rustCall { status ->
            _UniFFILib.INSTANCE.ffi_featureprobe_1876_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer(): ByteBuffer? {
        // Covers len bytes rather than capacity, so reading stops at the written data; big-endian
        // matches the order write used.
        return data?.getByteBuffer(0, len.toLong())?.also { it.order(ByteOrder.BIG_ENDIAN) }
    }
}

@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/** code: 0 success, 1 error (error_buf holds the message), 2 panic */
@Structure.FieldOrder("code", "error_buf")
internal open class RustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    /**
     * Starts empty with len 0, so if the native side reports a failure without filling it,
     * rustCall uses its fixed message.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == 0.toByte()
}

class InternalException(message: String) : Exception(message)

/**
 * The native result is returned only when code is 0; codes 1 and 2 are treated alike. Example:
 * code 1 with a 12-byte error_buf throws InternalException carrying those 12 bytes decoded as
 * UTF-8.
 */
internal fun <U> rustCall(callback: (RustCallStatus) -> U): U {
    val status = RustCallStatus()
    val result = callback(status)
    if (!status.isSuccess()) {
        // Lifting the text also frees error_buf.
        val message = if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "featureprobe call failed"
        throw InternalException(message)
    }
    return result
}

/**
 * lift and lower convert a single value to and from its native form; read and write move a value
 * through a ByteBuffer, and allocationSize must cover every byte write puts.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): Int

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // If allocationSize undercounts, write runs past the end of the ByteBuffer view and put
        // throws BufferOverflowException.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity.toLong()).also { it.order(ByteOrder.BIG_ENDIAN) }
        write(value, bbuf)
        // len comes from how far write moved; e.g. a present UShort written by the optional
        // converter leaves position 3, a flag byte plus two.
        rbuf.len = bbuf.position()
        return rbuf
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        // The buffer is freed in finally, so it is released even when read throws.
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            return read(byteBuf)
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Compound types reuse the buffer path: lift reads and frees, lower allocates and writes.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true; lower only produces 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize(value: Boolean) = 1
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

public object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun lower(value: Double): Double = value
    override fun allocationSize(value: Double) = 8
    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

public object FfiConverterUShort : FfiConverter<UShort, Short> {
    /**
     * Bits are reinterpreted, not range-checked: UShort 65535 lowers to Short -1 and lifts back to
     * 65535.
     */
    override fun lift(value: Short): UShort = value.toUShort()
    override fun read(buf: ByteBuffer): UShort = lift(buf.getShort())
    override fun lower(value: UShort): Short = value.toShort()
    override fun allocationSize(value: UShort) = 2
    override fun write(value: UShort, buf: ByteBuffer) {
        buf.putShort(value.toShort())
    }
}

public object FfiConverterULong : FfiConverter<ULong, Long> {
    /**
     * Same reinterpretation at 64 bits: ULong.MAX_VALUE travels as -1L.
     */
    override fun lift(value: Long): ULong = value.toULong()
    override fun read(buf: ByteBuffer): ULong = lift(buf.getLong())
    override fun lower(value: ULong): Long = value.toLong()
    override fun allocationSize(value: ULong) = 8
    override fun write(value: ULong, buf: ByteBuffer) {
        buf.putLong(value.toLong())
    }
}

/**
 * As a direct argument or result, a string is a RustBuffer holding only its UTF-8 bytes; inside
 * another buffer it is a 4-byte length followed by those bytes.
 */
public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len)
            value.asByteBuffer()?.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            // value is freed even if decoding throws, so the caller must not reuse it.
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The length prefix counts UTF-8 bytes, not characters: "hé" is stored as 3 followed by
        // three bytes.
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        val rbuf = RustBuffer.alloc(byteArr.size)
        rbuf.data!!.write(0, byteArr, 0, byteArr.size)
        // No length prefix here; len alone gives the size.
        rbuf.len = byteArr.size
        return rbuf
    }

    /**
     * Four for the prefix plus the encoded bytes, e.g. 7 for "hé".
     */
    override fun allocationSize(value: String) = 4 + value.toByteArray(Charsets.UTF_8).size

    override fun write(value: String, buf: ByteBuffer) {
        val byteArr = value.toByteArray(Charsets.UTF_8)
        buf.putInt(byteArr.size)
        buf.put(byteArr)
    }
}

public object FfiConverterOptionalUShort : FfiConverterRustBuffer<UShort?> {
    /**
     * Any nonzero flag byte means a value follows.
     */
    override fun read(buf: ByteBuffer): UShort? = if (buf.get().toInt() == 0) null else FfiConverterUShort.read(buf)
    /**
     * null takes one byte; 7u takes three, written as 01 00 07.
     */
    override fun allocationSize(value: UShort?) = if (value == null) 1 else 1 + FfiConverterUShort.allocationSize(value)
    override fun write(value: UShort?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUShort.write(value, buf)
        }
    }
}

public object FfiConverterOptionalULong : FfiConverterRustBuffer<ULong?> {
    /**
     * A present value takes nine bytes: the flag and eight for the number.
     */
    override fun read(buf: ByteBuffer): ULong? = if (buf.get().toInt() == 0) null else FfiConverterULong.read(buf)
    override fun allocationSize(value: ULong?) = if (value == null) 1 else 1 + FfiConverterULong.allocationSize(value)
    override fun write(value: ULong?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterULong.write(value, buf)
        }
    }
}

public object FfiConverterOptionalTypeFpUrl : FfiConverterRustBuffer<FpUrl?> {
    /**
     * The value part is left to FfiConverterTypeFpUrl.
     */
    override fun read(buf: ByteBuffer): FpUrl? = if (buf.get().toInt() == 0) null else FfiConverterTypeFpUrl.read(buf)
    override fun allocationSize(value: FpUrl?) = if (value == null) 1 else 1 + FfiConverterTypeFpUrl.allocationSize(value)
    override fun write(value: FpUrl?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeFpUrl.write(value, buf)
        }
    }
}

/**
 * The four detail classes share one layout and differ only in the type of value; FpJsonDetail
 * keeps its value as a String.
 */
data class FpBoolDetail(
    var value: Boolean,
    var ruleIndex_XRpZGF0: UShort?,
    var version_6VbMDqA: ULong?,
    var reason: String
)

data class FpNumDetail(
    var value: Double,
    var ruleIndex_XRpZGF0: UShort?,
    var version_6VbMDqA: ULong?,
    var reason: String
)

data class FpStrDetail(
    var value: String,
    var ruleIndex_XRpZGF0: UShort?,
    var version_6VbMDqA: ULong?,
    var reason: String
)

data class FpJsonDetail(
    var value: String,
    var ruleIndex_XRpZGF0: UShort?,
    var version_6VbMDqA: ULong?,
    var reason: String
)

/**
 * An object that lives on the native side. callCounter counts the calls in flight plus one for
 * the object itself; destroy() drops that one, and the native object is freed when no call holds
 * it any more.
 */
abstract class FFIObject(internal val pointer: Pointer) : AutoCloseable {
    /**
     * Guards destroy so only its first call drops the object's own count; later destroy or close
     * calls do nothing.
     */
    private val wasDestroyed = AtomicBoolean(false)
    internal val callCounter = AtomicLong(1)

    internal abstract fun freeRustArcPtr()

    fun destroy() {
        if (wasDestroyed.compareAndSet(false, true)) {
            // With no call in flight the count goes from 1 to 0 and the object is freed here. With
            // two calls running it goes from 3 to 2, and the last call to finish frees it.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }

    override fun close() {
        destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Increments only from a count above zero, retrying when another thread changed it between
        // get and compareAndSet, so a freed object cannot be used again.
        do {
            val count = callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            return block(pointer)
        } finally {
            // Releases this call's hold even if block threw; the call that brings the count to
            // zero after destroy frees the object.
            if (callCounter.decrementAndGet() == 0L) {
                freeRustArcPtr()
            }
        }
    }
}

class FpUrlBuilder(pointer: Pointer) : FFIObject(pointer) {

    /**
     * remoteUrl is lowered to a RustBuffer, and the returned pointer becomes the new object.
     */
    constructor(remoteUrl: String) : this(rustCall { status ->
        _UniFFILib.INSTANCE.featureprobe_1876_FPUrlBuilder_new(FfiConverterString.lower(remoteUrl), status)
    })

    override fun freeRustArcPtr() {
        // Reached once, when the count first hits zero.
        rustCall { status -> _UniFFILib.INSTANCE.ffi_featureprobe_1876_FPUrlBuilder_object_free(pointer, status) }
    }

    /**
     * The native result is a RustBuffer holding an optional; lifting reads the flag, returns null
     * when it is 0, and frees the buffer.
     */
    fun build(): FpUrl? = FfiConverterOptionalTypeFpUrl.lift(callWithPointer { ptr ->
        rustCall { status -> _UniFFILib.INSTANCE.featureprobe_1876_FPUrlBuilder_build(ptr, status) }
    })
}

class FpUrl(pointer: Pointer) : FFIObject(pointer) {

    override fun freeRustArcPtr() {
        rustCall { status -> _UniFFILib.INSTANCE.ffi_featureprobe_1876_FPUrl_object_free(pointer, status) }
    }
}

class FpUser(pointer: Pointer) : FFIObject(pointer) {

    constructor() : this(rustCall { status -> _UniFFILib.INSTANCE.featureprobe_1876_FPUser_new(status) })

    override fun freeRustArcPtr() {
        rustCall { status -> _UniFFILib.INSTANCE.ffi_featureprobe_1876_FPUser_object_free(pointer, status) }
    }

    /**
     * key and value are each lowered into their own RustBuffer before the native call; the return
     * type follows that of the native function.
     */
    fun with(key: String, value: String) = callWithPointer { ptr ->
        rustCall { status ->
            _UniFFILib.INSTANCE.featureprobe_1876_FPUser_with(ptr, FfiConverterString.lower(key), FfiConverterString.lower(value), status)
        }
    }

    fun stableRollout(key: String) = callWithPointer { ptr ->
        rustCall { status ->
            _UniFFILib.INSTANCE.featureprobe_1876_FPUser_stable_rollout(ptr, FfiConverterString.lower(key), status)
        }
    }
}

class FpConfig(pointer: Pointer) : FFIObject(pointer) {

    /**
     * refreshInterval and startWait go through as plain Ints; remoteUrl and clientSdkKey are
     * lowered first.
     */
    constructor(remoteUrl: FpUrl, clientSdkKey: String, refreshInterval: Int, startWait: Int) : this(rustCall { status ->
        _UniFFILib.INSTANCE.featureprobe_1876_FPConfig_new(
            FfiConverterTypeFpUrl.lower(remoteUrl), FfiConverterString.lower(clientSdkKey), refreshInterval, startWait, status
        )
    })

    override fun freeRustArcPtr() {
        rustCall { status -> _UniFFILib.INSTANCE.ffi_featureprobe_1876_FPConfig_object_free(pointer, status) }
    }
}

/** The flag client: values of the toggles for one user, fetched from the remote url. */
class FeatureProbe(pointer: Pointer) : FFIObject(pointer) {

    /**
     * config and user are lowered inside the rustCall block, before the native constructor runs.
     */
    constructor(config: FpConfig, user: FpUser) : this(rustCall { status ->
        _UniFFILib.INSTANCE.featureprobe_1876_FeatureProbe_new(FfiConverterTypeFpConfig.lower(config), FfiConverterTypeFpUser.lower(user), status)
    })

    override fun freeRustArcPtr() {
        rustCall { status -> _UniFFILib.INSTANCE.ffi_featureprobe_1876_FeatureProbe_object_free(pointer, status) }
    }

    /**
     * defaultValue is handed to the native side along with key; the returned buffer is decoded as
     * UTF-8 and freed.
     */
    fun jsonValue(key: String, defaultValue: String): String = FfiConverterString.lift(callWithPointer { ptr ->
        rustCall { status ->
            _UniFFILib.INSTANCE.featureprobe_1876_FeatureProbe_json_value(
                ptr, FfiConverterString.lower(key), FfiConverterString.lower(defaultValue), status
            )
        }
    })
}
