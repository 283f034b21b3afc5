package com.featureprobe.mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts FpUrl to a raw pointer for the native side. In a buffer, the pointer takes one Long.
 */
public object FfiConverterTypeFpUrl: FfiConverter<FpUrl, Pointer> {

    override fun lower(value: FpUrl): Pointer {
        // Hold a call reference while reading the pointer; free the object if this was the last one.
        do {
            val count = value.callCounter.get()
            // Zero means the object is already destroyed, so lower and write throw instead of
            // passing its pointer on.
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Guards against the counter overflowing.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        try {
            return value.pointer
        } finally {
            // Only reaches zero if the count was lowered elsewhere during this call.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): FpUrl {
        return FpUrl(value)
    }

    override fun read(buf: ByteBuffer): FpUrl {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FpUrl) = 8

    override fun write(value: FpUrl, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
