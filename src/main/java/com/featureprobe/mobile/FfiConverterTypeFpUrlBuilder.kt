package com.featureprobe.mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts FpUrlBuilder to a raw pointer for the native side. In a buffer, the pointer takes one
 * Long.
 */
public object FfiConverterTypeFpUrlBuilder: FfiConverter<FpUrlBuilder, Pointer> {

    override fun lower(value: FpUrlBuilder): Pointer {
        // Hold a call reference while reading the pointer; free the object if this was the last one.
        do {
            // compareAndSet below retries whenever this value is stale.
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE so the counter never wraps.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        try {
            return value.pointer
        } finally {
            // Zero here means other code dropped the count while this call held its reference.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): FpUrlBuilder {
        return FpUrlBuilder(value)
    }

    override fun read(buf: ByteBuffer): FpUrlBuilder {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FpUrlBuilder) = 8

    override fun write(value: FpUrlBuilder, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
