/*
 * Reads and writes ExchangeStateSocketEvent as JSON through Moshi's streaming API. fromJson scans
 * the object and fills exchangeId and isOpen from "exch_ID" and "is_open" through one shared
 * String adapter. It skips any other key and builds the event only after both values are seen.
 * toJson writes the two keys in the same fixed order.
 */
package com.quaterex.investing.services.calretia.data.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeStateSocketEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExchangeStateSocketEvent>() {
    /**
     * selectName returns 0 for "exch_ID" and 1 for "is_open", and the when branches rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exch_ID",
        "is_open"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "exchangeId"
    )

    override fun fromJson(reader: JsonReader): ExchangeStateSocketEvent {
        var exchangeId: String? = null
        var isOpen: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws unexpectedNull at once. A key
                // that is absent is caught later by missingProperty.
                0 -> exchangeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("exchangeId", "exch_ID", reader
                    )
                1 -> isOpen = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeStateSocketEvent(
            exchangeId = exchangeId ?: throw Util.missingProperty("exchangeId", "exch_ID", reader),
            isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeStateSocketEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exch_ID")
        stringAdapter.toJson(writer, value_.exchangeId)
        writer.name("is_open")
        stringAdapter.toJson(writer, value_.isOpen)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 prefix characters plus 24 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ExchangeStateSocketEvent")
        append(')')
    }
}
