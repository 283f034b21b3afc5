/*
 * Checks appendQuery: it starts a query with ? or extends an existing one with &. A string already
 * ending in ? gets no second separator. Null values are dropped, and when nothing is left the
 * string comes back unchanged, as it does for a null map.
 */
package com.ft.garnenia.lib_extension

import org.junit.Assert.assertEquals
import org.junit.Test

class AppendQueryTest {

    @Test
    fun startsOrExtendsTheQuery() {
        assertEquals("https://h5.test/page?platform=Android", "https://h5.test/page".appendQuery("platform" to "Android"))
        assertEquals("https://h5.test/page?a=1&lang=en&x=true", "https://h5.test/page?a=1".appendQuery("lang" to "en", "x" to true))
        assertEquals("native/route?id=7", "native/route?".appendQuery("id" to 7))
    }

    @Test
    fun leavesOutNullValuesAndTakesMaps() {
        assertEquals("p?b=2", "p".appendQuery("a" to null, "b" to 2))
        assertEquals("p", "p".appendQuery("a" to null))
        assertEquals("p?k=v", appendQuery("p", mapOf<String, Any?>("k" to "v")))
        assertEquals("p", "p".appendQuery(null as Map<String, Any?>?))
    }
}
