/*
 * Reads and writes AlvoTecResponse as a JSON object with one required "data" key holding a list of
 * AlvoTecDataResponse, and passes the list and its elements to an adapter Moshi supplies for
 * List<AlvoTecDataResponse>. fromJson collects the list, skips other keys and builds the response
 * after the object closes, and toJson emits the same single key.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AlvoTecResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlvoTecResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<AlvoTecDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlvoTecDataResponse::class.java), emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlvoTecResponse {
        var result: List<AlvoTecDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched name in options, here 0 for "data", or -1
            // for any other key, which is then skipped with its value so unknown fields are
            // ignored.
            when (reader.selectName(options)) {
                0 -> {
                    result = dataAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null list was already rejected inside the loop, so result is null here only when
        // "data" never appeared, which throws a missing-property error.
        return AlvoTecResponse(
            data = result ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AlvoTecResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AlvoTecResponse").append(')')
        }
}
