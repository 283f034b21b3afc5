package com.featureprobe.mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts FpConfig to a raw pointer for the native side. In a buffer, the pointer is stored as
 * one Long.
 */
public object FfiConverterTypeFpConfig: FfiConverter<FpConfig, Pointer> {

    override fun lower(value: FpConfig): Pointer {
        // Hold a call reference while reading the pointer; free the object if this was the last one.
        do {
            val count = value.callCounter.get()
            // A zero count means the object was already freed, so its pointer must not be handed
            // out.
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from overflowing into a negative count.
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

    override fun lift(value: Pointer): FpConfig {
        return FpConfig(value)
    }

    override fun read(buf: ByteBuffer): FpConfig {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FpConfig) = 8

    override fun write(value: FpConfig, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
