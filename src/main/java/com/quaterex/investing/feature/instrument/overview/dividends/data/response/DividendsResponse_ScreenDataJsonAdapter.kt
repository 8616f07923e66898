/*
 * Converts ScreenData, whose one key, "quarterly", holds an array of dividend rows. fromJson reads
 * that array through a List<QuarterlyDividend> adapter, built from Moshi with a parameterized
 * type. Each element is therefore decoded by the adapter Moshi resolves for QuarterlyDividend. An
 * empty array is accepted and yields an empty list; only a missing key or an explicit null fails.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.QuarterlyDividend
import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DividendsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quarterly")

    /**
     * The parameterized type keeps the element type available at runtime, which the raw List class
     * alone would not, so elements decode as QuarterlyDividend.
     */
    private val listAdapter: JsonAdapter<List<QuarterlyDividend>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                QuarterlyDividend::class.java
            ),
            emptySet(),
            "quarterly"
        )

    /**
     * 50 = 21 for the prefix + 28 for DividendsResponse.ScreenData + 1 for the closing bracket.
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("DividendsResponse.ScreenData").append(')')
    }

    public override fun fromJson(reader: JsonReader): ScreenData {
        var quarterly: List<QuarterlyDividend>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // quarterly
                    quarterly = listAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "quarterly",
                        "quarterly",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        return ScreenData(
            quarterly = quarterly ?: throw missingProperty("quarterly", "quarterly", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarterly")
        listAdapter.toJson(writer, value_.quarterly)
        writer.endObject()
    }
}
