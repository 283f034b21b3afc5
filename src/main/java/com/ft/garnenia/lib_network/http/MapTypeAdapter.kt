package com.ft.garnenia.lib_network.http

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 自定义 Map 反序列化器
 * 将 JSON 对象转换为 Map<String, Any?>
 */
class MapTypeAdapter : JsonDeserializer<Map<String, Any?>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Map<String, Any?>? {
        // 如果是 JSON null，返回 null
        if (json.isJsonNull) {
            return null
        }

        val map = HashMap<String, Any?>()

        // 遍历 JSON 对象的每个键值对
        for (entry in json.asJsonObject.entrySet()) {
            val key = entry.key
            val value = entry.value

            // 根据值的类型解析
            val parsedValue = parseElement(value, context)
            map[key] = parsedValue
        }

        return map
    }

    /**
     * 解析 JSON 元素
     * @param json JSON 元素
     * @param context 反序列化上下文
     * @return 解析后的值
     */
    private fun parseElement(
        json: JsonElement,
        context: JsonDeserializationContext
    ): Any? {
        return when {
            json.isJsonNull -> null
            json.isJsonPrimitive -> parsePrimitive(json.asJsonPrimitive)
            json.isJsonArray -> parseArray(json.asJsonArray, context)
            else -> {
                // 递归解析嵌套对象
                handleObject(json, context)
            }
        }
    }

    /**
     * 解析 JSON 原始类型
     * @param json JSON 原始类型
     * @return 解析后的值
     */
    private fun parsePrimitive(json: JsonPrimitive): Any? {
        return when {
            json.isBoolean -> json.asBoolean
            json.isString -> json.asString
            else -> {
                // 数值类型，尝试解析为不同类型
                val str = json.asString
                if (str.contains(".")) {
                    // 包含小数点，解析为 Double
                    json.asDouble
                } else {
                    // 解析为整数，进一步尝试 Int 或 Long
                    val bigDecimal = json.asBigDecimal
                    try {
                        // 检查是否是整数
                        bigDecimal.toBigIntegerExact()
                        try {
                            bigDecimal.intValueExact() // 尝试转换为 Int
                        } catch (e: ArithmeticException) {
                            bigDecimal.toLong() // 转换为 Long
                        }
                    } catch (e: ArithmeticException) {
                        // 小数，解析为 Double
                        bigDecimal.toDouble()
                    }
                }
            }
        }
    }

    /**
     * 解析 JSON 数组
     * @param json JSON 数组
     * @param context 反序列化上下文
     * @return 解析后的数组（Array<Any?>）
     */
    private fun parseArray(
        json: JsonArray,
        context: JsonDeserializationContext
    ): Any {
        return Array(json.size()) { i ->
            parseElement(json[i], context)
        }
    }

    /**
     * 解析 JSON 对象
     * @param json JSON 对象
     * @param context 反序列化上下文
     * @return 解析后的 Map
     */
    private fun handleObject(
        json: JsonElement,
        context: JsonDeserializationContext
    ): Map<String, Any?> {
        // 递归调用反序列化逻辑
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return context.deserialize(json, type)
    }
}
