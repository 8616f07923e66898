/*
 * Converts one portfolio entry between JSON and PortfoliosResponse.PortfolioItemResponse with
 * Moshi, mapping the JSON key "portfolioType" to the Kotlin property type. fromJson scans the
 * object key by key, hands the value to a String adapter taken from the Moshi instance, and builds
 * the item only after the object closes; toJson writes that single key back.
 */
package com.quaterex.investing.feature.watchlist.emptystate.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PortfoliosResponse_PortfolioItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfoliosResponse.PortfolioItemResponse>() {

    /**
     * Matching through Options makes selectName return 0 for "portfolioType" and -1 for every
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioType")

    private val portfolioTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    override fun fromJson(reader: JsonReader): PortfoliosResponse.PortfolioItemResponse {
        var portfolioType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, reporting both the Kotlin name type and the JSON
                // name; if the key repeats, the later value wins.
                0 -> portfolioType = portfolioTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "portfolioType", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without the key, such as {}, arrives here with portfolioType still null and
        // throws missingProperty.
        return PortfoliosResponse.PortfolioItemResponse(
            type = portfolioType ?: throw missingProperty("type", "portfolioType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfoliosResponse.PortfolioItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("portfolioType")
        portfolioTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PortfoliosResponse.PortfolioItemResponse").append(')')
    }
}
