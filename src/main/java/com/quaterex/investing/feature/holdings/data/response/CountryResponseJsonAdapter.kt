/*
 * Reads and writes CountryResponse through one shared String adapter. fromJson collects id and
 * flag_image_circular in any order, skips any other keys, and requires both after the closing
 * brace. toJson writes both keys in table order.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * Index 0 is id and index 1 is flag_image_circular, matching the when branches.
     */
    private val options = Options.of("id", "flag_image_circular")
    /**
     * Shared by both fields. Non-null values are enforced by the checks in fromJson, not by this
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")


    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryResponse)"
    }

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: String? = null
        var flag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag_image_circular", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"id":"5"} gets through the loop but throws missingProperty for flag here.
        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }
}
