/*
 * Maps FairValueUpsideResponse to and from a two-key JSON object. Keys are matched by index
 * against the options table, unknown keys are skipped, and the Kotlin object is built only after
 * endObject. The value number is optional in both directions, while locked must appear and be
 * non-null. Writing emits value then locked.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueUpsideResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueUpsideResponse>() {
    private val options = JsonReader.Options.of("value", "locked")

    /**
     * Uses the boxed Double type so that the adapter returns null for JSON null instead of
     * rejecting it.
     */
    private val valueAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "locked")

    override fun fromJson(reader: JsonReader): FairValueUpsideResponse {
        var value: Double? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                // A null for locked fails at once, while an absent locked key fails only after the
                // whole object has been read.
                1 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueUpsideResponse(
            value = value,
            locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FairValueUpsideResponse?,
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
     * 45 = 21 for the prefix + 23 for FairValueUpsideResponse + 1 for the bracket.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("FairValueUpsideResponse")
        append(')')
    }
}
