/*
 * Reads and writes one Data entry with Moshi. screen_data is required and decoded by a ScreenData
 * adapter from Moshi, screen_layout is an optional string, and any other key is skipped.
 */
package com.quaterex.investing.feature.crypto.pager.tab.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AnalysisArticlesResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AnalysisArticlesResponse.Data>() {
    /**
     * Index 0 is screen_data and index 1 is screen_layout, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("screen_data",
            "screen_layout")
    private val screenDataAdapter: JsonAdapter<AnalysisArticlesResponse.ScreenData> = moshi.adapter(AnalysisArticlesResponse.ScreenData::class.java, setOf(), "screenData")
    /**
     * Typed as String? so that a null screen_layout passes through.
     */
    private val screenLayoutAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "screenLayout")

    override fun toString(): String = "GeneratedJsonAdapter(AnalysisArticlesResponse.Data)"

    override fun fromJson(reader: JsonReader): AnalysisArticlesResponse.Data {
        reader.beginObject()
        var screenData: AnalysisArticlesResponse.ScreenData? = null
        var screenLayout: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    // An explicit null for screen_data fails at once; an absent one fails only
                    // after the object closes.
                    if (screenData == null) {
                        throw unexpectedNull("screenData", "screen_data", reader)
                    }
                }

                1 -> {
                    // No null check, so a null or missing screen_layout leaves screenLayout null.
                    screenLayout = screenLayoutAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only screen_data gives a Data with screenLayout null. An object
        // holding only screen_layout throws missingProperty for screenData.
        return AnalysisArticlesResponse.Data(
            screenData ?: throw missingProperty("screenData", "screen_data", reader),
            screenLayout
        )
    }

    /**
     * Null input throws; otherwise both keys are always written, screen_layout even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value: AnalysisArticlesResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.name("screen_layout")
        screenLayoutAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }
}
