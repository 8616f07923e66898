/*
 * Converts between JSON objects and TechnicalIndicatorSummaryResponse values, all six of whose
 * properties are strings. A single String delegate taken from Moshi serves every field. fromJson
 * matches keys by their index in the options table, skips unknown keys, and fails on a null or
 * missing value. toJson writes the six keys back in the same order.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TechnicalIndicatorSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalIndicatorSummaryResponse>() {
    /**
     * selectName returns each name's position in this list, and fromJson's when cases from 0 to 5
     * rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ti_buy", "ti_neutral", "ti_sell", "ti_text", "ti_text_color",
        "ti_bg_color",
    )

    /**
     * All six fields share this String adapter; the "tiBuy" argument only labels the property if
     * adapter lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tiBuy")

    override fun fromJson(reader: JsonReader): TechnicalIndicatorSummaryResponse {
        var tiBuy: String? = null
        var tiNeutral: String? = null
        var tiSell: String? = null
        var tiText: String? = null
        var tiTextColor: String? = null
        var tiBgColor: String? = null
        reader.beginObject()
        // One pass over the keys. A repeated key keeps its last value, and an explicit null throws
        // unexpectedNull with both the Kotlin and JSON names.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tiBuy = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiBuy", "ti_buy", reader)
                1 -> tiNeutral = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiNeutral", "ti_neutral", reader)
                2 -> tiSell = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiSell", "ti_sell", reader)
                3 -> tiText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiText", "ti_text", reader)
                4 -> tiTextColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiTextColor", "ti_text_color", reader)
                5 -> tiBgColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tiBgColor", "ti_bg_color", reader)

                -1 -> {
                    // An unmatched key gives -1; the reader skips its name and its value so that
                    // reading stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject in argument order, so an input without
        // "ti_sell" reports tiSell even when later keys are also absent.
        return TechnicalIndicatorSummaryResponse(tiBuy
            ?: throw Util.missingProperty("tiBuy", "ti_buy", reader), tiNeutral
            ?: throw Util.missingProperty("tiNeutral", "ti_neutral", reader), tiSell
            ?: throw Util.missingProperty("tiSell", "ti_sell", reader), tiText
            ?: throw Util.missingProperty("tiText", "ti_text", reader), tiTextColor
            ?: throw Util.missingProperty("tiTextColor", "ti_text_color", reader), tiBgColor
            ?: throw Util.missingProperty("tiBgColor", "ti_bg_color", reader))
    }

    override fun toJson(writer: JsonWriter, value_: TechnicalIndicatorSummaryResponse?) {
        if (value_ == null) {
            // Null is rejected; use nullSafe to write null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ti_buy")
        stringAdapter.toJson(writer, value_.tiBuy)
        writer.name("ti_neutral")
        stringAdapter.toJson(writer, value_.tiNeutral)
        writer.name("ti_sell")
        stringAdapter.toJson(writer, value_.tiSell)
        writer.name("ti_text")
        stringAdapter.toJson(writer, value_.tiText)
        writer.name("ti_text_color")
        stringAdapter.toJson(writer, value_.tiTextColor)
        writer.name("ti_bg_color")
        stringAdapter.toJson(writer, value_.tiBgColor)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter's target type.
     */
    override fun toString(): String {
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("TechnicalIndicatorSummaryResponse").append(')')
        }
    }
}
