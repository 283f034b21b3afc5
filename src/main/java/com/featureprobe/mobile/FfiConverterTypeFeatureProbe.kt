package com.featureprobe.mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts FeatureProbe to a raw pointer for the native side. In a buffer, that pointer takes one
 * Long.
 */
public object FfiConverterTypeFeatureProbe: FfiConverter<FeatureProbe, Pointer> {

    override fun lower(value: FeatureProbe): Pointer {
        // Hold a call reference while reading the pointer; free the object if this was the last one.
        do {
            val count = value.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${value.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE so the counter can never wrap to a negative value.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${value.javaClass.simpleName} call counter would overflow")
            }
        } while (!value.callCounter.compareAndSet(count, count + 1L))
        try {
            return value.pointer
        } finally {
            // Reaches zero only if the count was lowered elsewhere while this call held its
            // reference.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): FeatureProbe {
        return FeatureProbe(value)
    }

    override fun read(buf: ByteBuffer): FeatureProbe {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FeatureProbe) = 8

    override fun write(value: FeatureProbe, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
