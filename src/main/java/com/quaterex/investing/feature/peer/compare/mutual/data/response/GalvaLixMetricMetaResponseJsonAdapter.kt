/*
 * Reads and writes the name and format object by hand. fromJson walks the keys once, holds each
 * value in a nullable local, and builds the result only after the object closes. Absent keys and
 * explicit nulls are reported through different Util errors. toJson writes both fields in a fixed
 * order and refuses a null value.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalvaLixMetricMetaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixMetricMetaResponse>() {

    /**
     * The index of each key here is the branch number checked in fromJson, so reordering these
     * keys means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "format")
    /**
     * One String adapter serves both fields, because they share a type and have no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): GalvaLixMetricMetaResponse {
        var name: String? = null
        var format: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, which sends unknown keys to the else
            // branch.
            when (reader.selectName(options)) {
                // A key present with an explicit JSON null fails here. A repeated key is simply
                // reassigned, so the last occurrence wins.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
                else -> {
                    // Skipping both the name and its value lets extra fields such as {"id": 3}
                    // pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared is still null here, so for {"name":"P/E"} the missing format
        // raises missingProperty.
        return GalvaLixMetricMetaResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            format = format ?: throw Util.missingProperty("format", "format", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixMetricMetaResponse?) {
        // Callers that need to write a null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalvaLixMetricMetaResponse)"
}
