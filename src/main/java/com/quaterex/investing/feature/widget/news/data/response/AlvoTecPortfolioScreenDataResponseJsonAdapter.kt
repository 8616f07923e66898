/*
 * Reads and writes AlvoTecPortfolioScreenDataResponse as a JSON object with one required key,
 * "portfolio". Decoding nests: this adapter opens the outer object, hands the inner object to the
 * adapter Moshi supplies for AlvoTecPortfolioResponse, and wraps that result here.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AlvoTecPortfolioScreenDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlvoTecPortfolioScreenDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")
    private val portfolioAdapter: JsonAdapter<AlvoTecPortfolioResponse> = moshi.adapter(AlvoTecPortfolioResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AlvoTecPortfolioScreenDataResponse {
        var data: AlvoTecPortfolioResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "portfolio" throws at once through the elvis, and a repeated
                // key replaces the earlier value.
                0 -> data = portfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "portfolio", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlvoTecPortfolioScreenDataResponse(
            data = data ?: throw Util.missingProperty("data_", "portfolio", reader)
        )
    }

    /**
     * Only a non-null value can be written, so a caller holding a nullable value uses nullSafe()
     * on this adapter, as the exception text says.
     */
    override fun toJson(writer: JsonWriter, value: AlvoTecPortfolioScreenDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("AlvoTecPortfolioScreenDataResponse")
                .append(')')
        }
}
