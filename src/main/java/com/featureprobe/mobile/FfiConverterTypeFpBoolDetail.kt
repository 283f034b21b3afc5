/*
 * Turns an FpBoolDetail into bytes and back by passing the buffer through each field's converter
 * in turn: a boolean value, an optional unsigned short, an optional unsigned long, then the reason
 * string. The buffer holds no field tags, so read, write and allocationSize must keep this one
 * order; swapping two steps would shift every later field.
 */
package com.featureprobe.mobile

import java.nio.ByteBuffer

public object FfiConverterTypeFpBoolDetail: FfiConverterRustBuffer<FpBoolDetail> {
    override fun read(buf: ByteBuffer): FpBoolDetail {
        return FpBoolDetail(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Adding up each field converter's size gives exactly the bytes write puts, so a buffer sized
     * from this sum is neither too short nor padded.
     */
    override fun allocationSize(value: FpBoolDetail) = (
            FfiConverterBoolean.allocationSize(value.value)
                    + FfiConverterOptionalUShort.allocationSize(value.ruleIndex_XRpZGF0)
                    + FfiConverterOptionalULong.allocationSize(value.version_6VbMDqA)
                    + FfiConverterString.allocationSize(value.reason)
            )

    override fun write(value: FpBoolDetail, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.value, buf)
        FfiConverterOptionalUShort.write(value.ruleIndex_XRpZGF0, buf)
        FfiConverterOptionalULong.write(value.version_6VbMDqA, buf)
        FfiConverterString.write(value.reason, buf)
    }
}
