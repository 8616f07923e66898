/*
 * Reads and writes FairValueResponse as a JSON object with the keys value and locked. fromJson
 * scans keys through the options table, leaves value null when its key is missing or null, and
 * requires locked. toJson always writes both keys, including value when it is null.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse>() {
    private val options = JsonReader.Options.of("value", "locked")

    /**
     * A boxed Double adapter, so a JSON null is accepted and becomes null rather than failing the
     * read.
     */
    private val valueAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): FairValueResponse {
        var value: Double? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike locked, there is no null check: {"value":null,"locked":true} gives value
                // null and locked true.
                0 -> value = valueAdapter.fromJson(reader)
                1 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Only locked is checked for presence after the object closes; an absent value key leaves
        // the initial null in place.
        reader.endObject()
        return FairValueResponse(
            value = value,
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FairValueResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.endObject()
    }

    /**
     * 39 = 21 for the prefix + 17 for FairValueResponse + 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("FairValueResponse")
        append(')')
    }
}
