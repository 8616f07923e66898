/*
 * Converts between JSON and EconomicsEventsDataResponse using Moshi's streaming reader and writer.
 * Reading walks the top-level object, passes the "data" array to a list adapter obtained from the
 * Moshi instance, and skips all other keys. Writing emits only "data". The list adapter handles
 * each Data element, so nested parsing happens there and not in this class.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EconomicsEventsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicsEventsDataResponse>() {
    /**
     * Options pre-encodes the key, so selectName returns 0 for "data" and -1 for any unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<EconomicsEventsDataResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EconomicsEventsDataResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): EconomicsEventsDataResponse {
        reader.beginObject()
        var data_: List<EconomicsEventsDataResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here. An absent key is caught after the loop, so the non-null
                // property is never left unset.
                0 -> data_ =
                    dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // skipName followed by skipValue moves past both the unknown key and its whole
                    // value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicsEventsDataResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EconomicsEventsDataResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EconomicsEventsDataResponse)"
}
