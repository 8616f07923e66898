/*
 * Converts CountryResponse to and from a JSON object with the keys id and flag_image_circular,
 * both decoded by one shared String adapter. fromJson routes each key by its option index and
 * skips unknown keys. After the closing brace it requires both fields before building the object.
 * toJson writes the two keys in a fixed order.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * Order matters: selectName returns 0 for id and 1 for flag_image_circular, which matches the
     * when branches below.
     */
    val options: Options = Options . of ("id", "flag_image_circular")
    /**
     * Both String fields reuse this one adapter, and the "id" name passed here does not limit it
     * to that field.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    override fun toString(): String = """GeneratedJsonAdapter(${"CountryResponse"})"""
    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: String? = null
        var flag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag_image_circular", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        // For the input {"id":"5"} the loop ends with flag still null, so this throws and names
        // both the property and its JSON key.
        if (flag == null) {
            throw Util.missingProperty("flag", "flag_image_circular", reader)
        }
        return CountryResponse(
            id, 
            flag
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }
}
