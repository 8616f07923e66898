/*
 * Reads and writes AlvoTecPortfolioResponse as a JSON object whose one required key, "newsIDs",
 * holds a list of AlvoTecItemDataResponse, and the list itself is handled by an adapter taken from
 * Moshi. fromJson walks the keys, skips any others, and fails if "newsIDs" is null or absent;
 * toJson writes that key alone.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AlvoTecPortfolioResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlvoTecPortfolioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("newsIDs")
    /**
     * The field name passed here is the Kotlin property "data", while options and the error calls
     * use the JSON key "newsIDs".
     */
    private val dataAdapter: JsonAdapter<List<AlvoTecItemDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlvoTecItemDataResponse::class.java), emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlvoTecPortfolioResponse {
        var result: List<AlvoTecItemDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = dataAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("data_", "newsIDs", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-key check, so a missing "newsIDs" is reported only
        // after the whole object has been consumed.
        reader.endObject()
        return AlvoTecPortfolioResponse(
            data = result ?: throw Util.missingProperty("data_", "newsIDs", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AlvoTecPortfolioResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newsIDs")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("AlvoTecPortfolioResponse").append(')')
        }
}
