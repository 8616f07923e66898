/*
 * Maps NorriLorPairsAttr to a JSON object with one pair_name string, which becomes the Kotlin
 * property instrumentName. Reading gathers the value in a local and constructs the object after
 * endObject. A null value or an absent key throws a JsonDataException naming both instrumentName
 * and pair_name.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NorriLorPairsAttrJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorriLorPairsAttr>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pair_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "instrumentName")

    override fun fromJson(reader: JsonReader): NorriLorPairsAttr {
        var instrumentName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only the key pair_name sets instrumentName, and if it appears twice the last
                // value is kept.
                0 -> instrumentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentName", "pair_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"pair_name":"X","extra":1} yields NorriLorPairsAttr("X") with extra skipped,
        // while {} throws here.
        return NorriLorPairsAttr(
            instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName", "pair_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorriLorPairsAttr?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_name")
        stringAdapter.toJson(writer, value.instrumentName)
        writer.endObject()
    }

    /**
     * The capacity is only an initial buffer size, and the result is
     * GeneratedJsonAdapter(NorriLorPairsAttr).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NorriLorPairsAttr").append(')')
    }
}
