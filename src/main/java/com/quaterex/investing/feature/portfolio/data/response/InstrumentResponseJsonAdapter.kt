/*
 * Converts between InstrumentResponse and a JSON object carrying a single pair_ID key. The long
 * adapter is obtained from Moshi once, at construction. fromJson reads that key into a local,
 * skips every other key and builds the response only after the object ends. toJson writes the id
 * back under pair_ID, so its output reads back through fromJson.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
    /**
     * Name matching is case-sensitive, so an object keyed pair_id takes the -1 branch and is
     * skipped, which then ends in missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val pairIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): InstrumentResponse {
        // The local is called pairId but fills the id property; error messages report the Kotlin
        // name id alongside pair_ID.
        var pairId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pairId = pairIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID",
                    reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated pair_ID keeps the last value; a JSON null has already thrown unexpectedNull
        // before this point.
        return InstrumentResponse(
            id = pairId ?: throw Util.missingProperty("id", "pair_ID", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        pairIdAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')') }
}
