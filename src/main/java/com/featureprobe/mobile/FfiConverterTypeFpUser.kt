package com.featureprobe.mobile

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * Converts FpUser to a raw pointer for the native side. In a buffer, the pointer takes one Long.
 */
public object FfiConverterTypeFpUser: FfiConverter<FpUser, Pointer> {

    override fun lower(value: FpUser): Pointer {
        // Hold a call reference while reading the pointer; free the object if this was the last one.
        do {
            val count = value.callCounter.get()
            // A zero count marks a freed object; write also reaches this check through lower.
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
            // Reaches zero only if the count was lowered elsewhere while this call held its
            // reference.
            if (value.callCounter.decrementAndGet() == 0L) {
                value.freeRustArcPtr()
            }
        }
    }

    override fun lift(value: Pointer): FpUser {
        return FpUser(value)
    }

    override fun read(buf: ByteBuffer): FpUser {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: FpUser) = 8

    override fun write(value: FpUser, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
