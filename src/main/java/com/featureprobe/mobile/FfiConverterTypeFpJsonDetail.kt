/*
 * Encodes and decodes an FpJsonDetail as four fields packed back to back: the value as a string,
 * an optional unsigned short, an optional unsigned long and the reason string. Each field
 * converter moves the buffer position on, so the reads in the constructor call must follow the
 * order of the writes.
 */
package com.featureprobe.mobile

import java.nio.ByteBuffer

public object FfiConverterTypeFpJsonDetail: FfiConverterRustBuffer<FpJsonDetail> {
    override fun read(buf: ByteBuffer): FpJsonDetail {
        return FpJsonDetail(
            FfiConverterString.read(buf),
            FfiConverterOptionalUShort.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Must add up the same four converters that write uses, or a buffer sized from it will not
     * hold the record.
     */
    override fun allocationSize(value: FpJsonDetail) = (
            FfiConverterString.allocationSize(value.value)
                    + FfiConverterOptionalUShort.allocationSize(value.ruleIndex_XRpZGF0)
                    + FfiConverterOptionalULong.allocationSize(value.version_6VbMDqA)
                    + FfiConverterString.allocationSize(value.reason)
            )

    override fun write(value: FpJsonDetail, buf: ByteBuffer) {
        FfiConverterString.write(value.value, buf)
        FfiConverterOptionalUShort.write(value.ruleIndex_XRpZGF0, buf)
        FfiConverterOptionalULong.write(value.version_6VbMDqA, buf)
        FfiConverterString.write(value.reason, buf)
    }
}
