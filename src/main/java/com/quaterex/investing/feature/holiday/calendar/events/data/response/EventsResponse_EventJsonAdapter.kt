/*
 * Converts a single holiday event between a JSON object and EventsResponse.Event. It reads six
 * known keys in any order into nullable locals and checks them only once the object ends. Three
 * adapters are shared across fields: one for the required strings, a nullable String adapter for
 * holiday_name, and a primitive long adapter for the timestamp. toJson writes the six fields in a
 * fixed order.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventsResponse_EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsResponse.Event>() {
    /**
     * Each key's index here selects the when branch below; for example, ccc is 4 and maps to
     * countryName. Reordering this list without the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("row_id", "country_ID",
            "exchange_name_long", "holiday_name", "ccc", "holiday_start_timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "holidayName")

    /**
     * javaPrimitiveType resolves the primitive long class. A JSON null for holiday_start_timestamp
     * therefore throws below instead of defaulting to 0.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): EventsResponse.Event {
        var id: String? = null
        var countryId: String? = null
        var exchangeName: String? = null
        var holidayName: String? = null
        var countryName: String? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "row_id", reader)
                1 -> countryId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryId", "country_ID", reader)
                2 -> exchangeName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("exchangeName", "exchange_name_long", reader)
                // holiday_name may be null or absent; in either case holidayName stays null and
                // nothing is thrown.
                3 -> holidayName = nullableStringAdapter.fromJson(reader)
                4 -> countryName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryName", "ccc", reader)
                5 -> timestamp = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timestamp", "holiday_start_timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field except holidayName must have been seen. For example, an object with no ccc
        // key throws missingProperty naming countryName and ccc.
        return EventsResponse.Event(
            id = id ?: throw Util.missingProperty("id", "row_id", reader),
            countryId = countryId ?: throw Util.missingProperty("countryId", "country_ID",
                    reader),
            exchangeName = exchangeName ?: throw Util.missingProperty("exchangeName",
                    "exchange_name_long", reader),
            holidayName = holidayName,
            countryName = countryName ?: throw Util.missingProperty("countryName", "ccc", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp",
                    "holiday_start_timestamp", reader)
        )
    }

    /**
     * As with the other adapters, a null Event is rejected here; writing null needs a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: EventsResponse.Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("country_ID")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("exchange_name_long")
        stringAdapter.toJson(writer, value_.exchangeName)
        writer.name("holiday_name")
        nullableStringAdapter.toJson(writer, value_.holidayName)
        writer.name("ccc")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("holiday_start_timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("EventsResponse.Event").append(')') }
}
