/*
 * Maps one search hit between JSON and SearchResponse.Instrument: "pair_ID" becomes the required
 * Long id and "flag_image_circle" the optional flag, and unknown keys are skipped. For {"pair_ID":
 * 7, "flag_image_circle": null} the result is Instrument(id = 7, flag = null).
 */
package com.quaterex.investing.feature.alerts.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponse_InstrumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse.Instrument>() {

    /**
     * The option order fixes the selectName indexes: 0 is "pair_ID" and 1 is "flag_image_circle".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pair_ID", "flag_image_circle")

    /**
     * Looked up for the primitive long type to match the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "flag"
    )

    /**
     * 47 = 21 + 25 + 1, the length of the string built below.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchResponse.Instrument").append(')')
    }
    override fun fromJson(reader: JsonReader): SearchResponse.Instrument {
        var id: Long? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                // There is no null check here, so a JSON null and an absent key both leave flag as
                // null.
                1 -> flag = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the id is required: without a "pair_ID" key, missingProperty throws, while flag may
        // stay null.
        return SearchResponse.Instrument(
        id = id
                ?: throw Util.missingProperty("id", "pair_ID", reader),
        flag = flag
            )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Instrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        this.longAdapter.toJson(writer, value.id)
        writer.name("flag_image_circle")
        this.nullableStringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }
}
