/*
 * Converts match event ids between JSON integers and EventId values. Reading returns the first
 * constant whose typeId equals the number, or NONE when none match. Writing emits the typeId, or 0
 * for a null value.
 */
package kqiu.android.rest.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import kqiu.android.model.match.EventId

class MatchEventIdJsonAdapter : JsonAdapter<EventId>() {

    @Synchronized
    override fun fromJson(reader: JsonReader): EventId {
        val type = reader.nextInt()
        EventId.values().forEachIndexed { _, eventId ->
            if (eventId.typeId == type) return eventId
        }
        return EventId.NONE
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, eventId: EventId?) {
        writer.value(eventId?.typeId ?: 0)
    }
}
