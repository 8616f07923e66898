/*
 * Converts the top-level response object to and from JSON, reading only its "data" key and passing
 * each list element to the Data adapter supplied by Moshi. fromJson reads the object in one pass,
 * ignores unknown keys, and rejects a null or missing "data". toJson writes that single key back.
 * Its fields are set once in the constructor, so one instance can be reused across calls.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebinarDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse>() {
    /**
     * Precomputes the key so that selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The final "data" argument names the property in Moshi's error messages. The empty set means
     * no qualifier annotations.
     */
    private val listOfDataAdapter: JsonAdapter<List<WebinarDetailsResponse.Data>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, WebinarDetailsResponse.Data::class.java), emptySet(),
                                                                                                            "data")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "WebinarDetailsResponse" + ")")
    }

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse {
        var data: List<WebinarDetailsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier list. An explicit JSON null throws
                // at once instead of being stored.
                0 -> {
                    data =
                        listOfDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    // Both calls are needed to consume an unknown name and its value. Skipping
                    // only the name would leave its value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} throws missingProperty, while {"data":[]} yields a response with an
        // empty list.
        return WebinarDetailsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebinarDetailsResponse?) {
        // Null cannot be written directly. A caller needing null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        val listOfDataAdapter: JsonAdapter<List<WebinarDetailsResponse.Data>> = this.listOfDataAdapter
        listOfDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
