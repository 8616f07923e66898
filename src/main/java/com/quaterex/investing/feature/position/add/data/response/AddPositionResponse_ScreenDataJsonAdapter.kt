/*
 * Converts the screen_data object, whose only field is the integer "portfolio_limit", to
 * ScreenData and back.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPositionResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPositionResponse.ScreenData>() {

    private val options = JsonReader.Options.of("portfolio_limit")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "portfolioLimit")

    /**
     * The capacity of 52 matches the 21 + 30 + 1 characters of the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddPositionResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPositionResponse.ScreenData {
        // This is nullable only while reading, so an absent key can be told apart from a present
        // one. {"portfolio_limit":10} yields 10. {"portfolio_limit":null} throws unexpected null
        // at once. {} throws missing property once the object is closed.
        var portfolioLimit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolioLimit = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("portfolioLimit", "portfolio_limit", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddPositionResponse.ScreenData(
            portfolioLimit = portfolioLimit
                ?: throw Util.missingProperty("portfolioLimit", "portfolio_limit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPositionResponse.ScreenData?) {
        // A null value is rejected rather than written as JSON null; callers that need null must
        // wrap the adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio_limit")
        intAdapter.toJson(writer, value_.portfolioLimit)
        writer.endObject()
    }
}
