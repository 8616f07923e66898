/*
 * Reads and writes CheckCountryResponse as a JSON object with one boolean field, "data". fromJson
 * walks the object's names, reads "data" with a boolean adapter and skips any other name. It
 * throws when "data" is null or missing. toJson writes only that one field.
 */
package com.quaterex.investing.analytics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CheckCountryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCountryResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The name "result" is the property name Moshi uses in its error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "result")

    override fun fromJson(reader: JsonReader): CheckCountryResponse {
        reader.beginObject()

        var result: Boolean? = null

        while (reader.hasNext()) {
            // Returns 0 for "data" and -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws. If "data" appears twice, the last value is
                    // kept.
                    result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "result",
                        "data",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For {"other":1} the other name is skipped and result stays null, so missingProperty is
        // thrown.
        return CheckCountryResponse(
            result = result ?: throw Util.missingProperty("result", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckCountryResponse?) {
        // Callers who need to write a null must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("data")
        booleanAdapter.toJson(writer, value.result)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckCountryResponse)"
}
