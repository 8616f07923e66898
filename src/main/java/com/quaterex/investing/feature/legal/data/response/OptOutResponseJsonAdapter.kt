/*
 * Converts OptOutResponse to and from JSON through a single system key, whose value is parsed and
 * written by the adapter Moshi supplies for OptOutResponse.System. While reading, other keys are
 * skipped, so {"system":{"success":true},"extra":[1,2]} parses with extra ignored. A null system
 * value throws inside the loop, and an absent one throws after the object closes.
 */
package com.quaterex.investing.feature.legal.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class OptOutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptOutResponse>() {
    /**
     * Only system is matched; selectName returns -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<OptOutResponse.System> =
        moshi.adapter(OptOutResponse.System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): OptOutResponse {
        var system: OptOutResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property and the JSON key share the name system, so both arguments of the
                // error are the same.
                0 -> system = systemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "system",
                            "system",
                            reader
                        )
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned even when the
                    // unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an empty object {} fails here with missingProperty.
        return OptOutResponse(system ?: throw Util.missingProperty("system", "system", reader))
    }

    /**
     * A null value is refused; callers wanting null output must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OptOutResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OptOutResponse").append(')')
    }
}
