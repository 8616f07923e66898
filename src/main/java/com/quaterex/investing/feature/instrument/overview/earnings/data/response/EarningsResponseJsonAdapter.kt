/*
 * Converts EarningsResponse to and from JSON with Moshi's streaming reader and writer. Keys are
 * matched against a prebuilt options table. Each value goes to a nested adapter that is obtained
 * from the Moshi instance once, at construction. Reading skips unknown keys and accepts a missing
 * or null cursor, but fails when earnings is absent or null. Writing emits cursor, then earnings.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EarningsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsResponse>() {
    /**
     * Index order must match the when branches in fromJson: 0 is cursor and 1 is earnings.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cursor", "earnings")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cursor")

    private val listAdapter: JsonAdapter<List<Earning>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Earning::class.java),
        emptySet(), "earnings")

    override fun fromJson(reader: JsonReader): EarningsResponse {
        var cursor: String? = null
        var earnings: List<Earning>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cursor = stringAdapter.fromJson(reader)
                1 -> earnings = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("earnings", "earnings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing earnings key leaves the local null, so it throws here. A null value for a
        // present key already threw inside the loop.
        return EarningsResponse(
            cursor = cursor,
            earnings = earnings ?: throw Util.missingProperty("earnings", "earnings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null cursor goes to the writer as a null value, so the writer's null setting decides
        // whether the key is kept.
        writer.name("cursor")
        stringAdapter.toJson(writer, value.cursor)
        writer.name("earnings")
        listAdapter.toJson(writer, value.earnings)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EarningsResponse").append(')')
    }
}
