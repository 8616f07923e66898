/*
 * Converts between TechnicalMovingAverageSummaryResponse and a JSON object with five string keys.
 * The same String adapter handles every key in both directions. fromJson gathers the values in any
 * key order into nullable locals, skips unknown keys and builds the object only once the object
 * has closed. Null values and absent keys both end in an exception. toJson writes ma_buy, ma_sell,
 * ma_text, ma_text_color and ma_bg_color in that fixed order.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechnicalMovingAverageSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalMovingAverageSummaryResponse>() {

    /**
     * The index of each name here must match the branch numbers in fromJson, from 0 for ma_buy to
     * 4 for ma_bg_color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ma_buy", "ma_sell", "ma_text", "ma_text_color", "ma_bg_color")

    /**
     * Built once per adapter and shared by all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "maBuy")

    override fun fromJson(reader: JsonReader): TechnicalMovingAverageSummaryResponse {
        var maBuy: String? = null
        var maSell: String? = null
        var maText: String? = null
        var maTextColor: String? = null
        var maBgColor: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null value throws immediately. When a key repeats, the
                // last value wins.
                0 -> maBuy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maBuy", "ma_buy", reader)
                1 -> maSell = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maSell", "ma_sell", reader)
                2 -> maText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maText", "ma_text", reader)
                3 -> maTextColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maTextColor", "ma_text_color", reader)
                4 -> maBgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maBgColor", "ma_bg_color", reader)
                -1 -> {
                    // For an unknown key (-1), both the name and its value are discarded,
                    // including any nested structure, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any of the five keys that never appeared is still null here and throws, naming both the
        // property and its JSON key.
        return TechnicalMovingAverageSummaryResponse(
                maBuy = maBuy ?: throw Util.missingProperty("maBuy", "ma_buy", reader),
                maSell = maSell ?: throw Util.missingProperty("maSell", "ma_sell", reader),
                maText = maText ?: throw Util.missingProperty("maText", "ma_text", reader),
                maTextColor = maTextColor ?: throw Util.missingProperty("maTextColor", "ma_text_color", reader),
                maBgColor = maBgColor ?: throw Util.missingProperty("maBgColor", "ma_bg_color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalMovingAverageSummaryResponse?) {
        // A null value cannot be written directly; the message points callers to nullSafe for
        // nullable properties.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ma_buy")
        stringAdapter.toJson(writer, value.maBuy)
        writer.name("ma_sell")
        stringAdapter.toJson(writer, value.maSell)
        writer.name("ma_text")
        stringAdapter.toJson(writer, value.maText)
        writer.name("ma_text_color")
        stringAdapter.toJson(writer, value.maTextColor)
        writer.name("ma_bg_color")
        stringAdapter.toJson(writer, value.maBgColor)
        writer.endObject()
    }

    /**
     * 59 = 21 characters for GeneratedJsonAdapter( + 37 for TechnicalMovingAverageSummaryResponse
     * + 1 for the closing parenthesis, the exact length of the result.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("TechnicalMovingAverageSummaryResponse")
                .append(')')
    }
}
