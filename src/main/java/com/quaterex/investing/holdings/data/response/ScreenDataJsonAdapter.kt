/*
 * Reads and writes ScreenData as a JSON object carrying one required "portfolio" object, whose
 * contents are handled entirely by Moshi's adapter for HoldingsNewsResponseData. Other keys are
 * skipped. The result is created only after the closing brace is consumed, so a missing key is
 * reported only at the end.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {
    private val options = JsonReader.Options.of("portfolio")

    private val portfolioAdapter = moshi.adapter<HoldingsNewsResponseData>(
        HoldingsNewsResponseData::class.java,
        emptySet(), "portfolio"
    )

    override fun fromJson(reader: JsonReader): ScreenData {
        var portfolio: HoldingsNewsResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> portfolio = portfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "portfolio",
                    "portfolio", reader
                )
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()
        return ScreenData(
            portfolio = portfolio
                ?: throw Util.missingProperty("portfolio", "portfolio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        // Null input throws instead of producing JSON null; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioAdapter.toJson(writer, value_.portfolio)
        writer.endObject()
    }

    /**
     * The 32 passed to buildString is only an initial capacity; the builder grows if the text is
     * longer.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ScreenData").append(')')
    }
}
