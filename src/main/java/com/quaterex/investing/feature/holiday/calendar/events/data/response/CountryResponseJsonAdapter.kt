/*
 * Reads and writes CountryResponse as a JSON object with Moshi. Each key is matched by its
 * position in options, and one shared String adapter handles both values. fromJson rejects null or
 * absent fields and skips unknown keys, while toJson writes both keys.
 */
package com.quaterex.investing.feature.holiday.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryResponse>() {
    /**
     * selectName returns each key's index in this list (id is 0, flag_image_circular is 1), so the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: String? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws instead of being stored, and a repeated id key
                // overwrites the value read earlier.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> flag = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("flag", "flag_image_circular", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so an object that lacks
        // flag_image_circular fails even when id was read.
        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
