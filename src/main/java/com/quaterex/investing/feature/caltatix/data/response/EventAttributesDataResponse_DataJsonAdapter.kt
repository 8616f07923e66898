/*
 * Converts between EventAttributesDataResponse.Data and a JSON object whose only recognised key is
 * "events_attr", using Moshi. Reading hands that key's value to a list adapter that Moshi resolves
 * when the adapter is built, and skips every other key. Writing emits the same single key.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EventAttributesDataResponse_DataJsonAdapter(moshi: Moshi): JsonAdapter<EventAttributesDataResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events_attr")
    /**
     * Fetched once from the Moshi instance in the constructor, so each element is converted by
     * whatever adapter Moshi resolves for EconomicAttributes.
     */
    private val eventsAttrAdapter: JsonAdapter<List<EventAttributesDataResponse.EconomicAttributes>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, EventAttributesDataResponse.EconomicAttributes::class.java), emptySet(), "eventsAttr")

    override fun toString(): String = "GeneratedJsonAdapter(${"EventAttributesDataResponse.Data"})"


    override fun fromJson(reader: JsonReader): EventAttributesDataResponse.Data  {
        reader.beginObject();
        var eventsAttr: List<EventAttributesDataResponse.EconomicAttributes>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName();
                    reader.skipValue();
                }
                0 -> eventsAttr = eventsAttrAdapter.fromJson(reader)
            }
        }
        reader.endObject();
        // If "events_attr" never appears, eventsAttr stays null and is passed on as is, so a
        // missing key is not an error here.
        return EventAttributesDataResponse.Data(
            eventsAttr,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventAttributesDataResponse.Data?)  {
        // A null value throws, so callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        writer.name("events_attr");
        eventsAttrAdapter.toJson(writer, value_.eventsAttr);
        writer.endObject();
    }


}
