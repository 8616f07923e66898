/*
 * Converts between JSON objects and AlvoTecPortfolioDataResponse using one required key, "data",
 * whose value is a list of Data handled by an adapter taken from Moshi. fromJson scans the
 * object's keys, keeps the list and builds the response once the object closes, while toJson
 * writes that single key back.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class AlvoTecPortfolioDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlvoTecPortfolioDataResponse>() {
    /**
     * selectName returns 0 when the key is "data" and -1 for any other key, so adding a key here
     * needs a matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AlvoTecPortfolioDataResponse {
        // This stays null until "data" is read, so null after the loop means the key never
        // appeared; a repeated key overwrites the earlier list.
        var result: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
        return AlvoTecPortfolioDataResponse(
            data = result ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AlvoTecPortfolioDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("AlvoTecPortfolioDataResponse").append(')')
        }
}
