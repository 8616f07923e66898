/*
 * Reads and writes CountryResponse as a JSON object with keys "id" and "flag_image_circular", both
 * handled by one shared string adapter. fromJson walks the object once, keeps each matched value
 * in a nullable local and skips unknown keys. It then builds the data class, throwing if either
 * value was null or absent. toJson writes both keys in fixed order and rejects a null value.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {

    /**
     * The position in this list is what selectName returns, so 0 is "id" and 1 is
     * "flag_image_circular". Reordering it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")

    // Shared by both string properties
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: String? = null
        var flag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull, while a missing key is caught
                // only after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> flag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flag", "flag_image_circular", reader)
                -1 -> {
                    // selectName returns -1 for names not in options. Skipping the name and its
                    // whole value keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryResponse)"
    }
}
