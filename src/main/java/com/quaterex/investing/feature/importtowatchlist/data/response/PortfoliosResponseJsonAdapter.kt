/*
 * Reads and writes a PortfoliosResponse as a single-key JSON object whose "data" array is handed
 * to a Moshi list adapter for Data. Unknown keys are skipped. A null or absent "data" ends the
 * read with an exception.
 */
package com.quaterex.investing.feature.importtowatchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [PortfoliosResponse].
 */
class PortfoliosResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfoliosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * This adapter is built once from the parameterized type List<Data>, so each element is
     * handled by whatever adapter Moshi holds for Data.
     */
    private val dataAdapter: JsonAdapter<List<Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): PortfoliosResponse {
        var data: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "data" key replaces the earlier list. Error messages name the
                // property data_.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfoliosResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("PortfoliosResponse").append(')') }
}
