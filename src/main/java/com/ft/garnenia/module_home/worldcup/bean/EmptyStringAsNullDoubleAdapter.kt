/*
 * Reads a JSON number, numeric string or null into a nullable Double, and writes it back as a JSON
 * number or null.
 */
package com.ft.garnenia.module_home.worldcup.bean

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 评分字段可能以数字、数字字符串或空串下发：空串、null 和无法解析的文本都读成 null。
 */
class EmptyStringAsNullDoubleAdapter : TypeAdapter<Double?>() {

    override fun write(out: JsonWriter, value: Double?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(reader: JsonReader): Double? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.NUMBER -> reader.nextDouble()
            // Trims and turns a comma into a dot: " 7,5 " gives 7.5, while "n/a" gives null.
            JsonToken.STRING -> reader.nextString().trim().replace(',', '.').toDoubleOrNull()
            else -> {
                // Booleans, objects and arrays are consumed whole, so the reader stays positioned
                // on the next field.
                reader.skipValue()
                null
            }
        }
    }
}
