/*
 * Converts between ChartTranslations and a JSON object with six optional string keys. fromJson
 * reads whatever subset appears, skips unknown names, and builds the object with null for any key
 * it did not see. toJson writes all six names in a fixed order. Unlike the chart adapters, nothing
 * here throws for a missing or null value.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChartTranslationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChartTranslations>() {
    /**
     * This order sets the indexes 0 to 5 that the when branches in fromJson expect, so inserting a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total_revenue",
            "net_income",
            "total_assets",
            "total_liabilities",
            "cache",
            "net_change",
        )

    /**
     * The "totalRevenue" label is passed to the lookup, although all six fields are read and
     * written through this one String? adapter.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "totalRevenue",
        )

    override fun fromJson(reader: JsonReader): ChartTranslations {
        var totalRevenue: String? = null
        var netIncome: String? = null
        var totalAssets: String? = null
        var totalLiabilities: String? = null
        var cache: String? = null
        var netChange: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"net_income":"Net income","x":1} sets netIncome, skips "x" together with
            // its value, and leaves the other five fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is stored as is, and a repeated key keeps its last value.
                0 -> totalRevenue = stringAdapter.fromJson(reader)
                1 -> netIncome = stringAdapter.fromJson(reader)
                2 -> totalAssets = stringAdapter.fromJson(reader)
                3 -> totalLiabilities = stringAdapter.fromJson(reader)
                4 -> cache = stringAdapter.fromJson(reader)
                5 -> netChange = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ChartTranslations(
            totalRevenue = totalRevenue,
            netIncome = netIncome,
            totalAssets = totalAssets,
            totalLiabilities = totalLiabilities,
            cache = cache,
            netChange = netChange,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChartTranslations?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its value is null. Whether a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("total_revenue")
        stringAdapter.toJson(writer, value_.totalRevenue)
        writer.name("net_income")
        stringAdapter.toJson(writer, value_.netIncome)
        writer.name("total_assets")
        stringAdapter.toJson(writer, value_.totalAssets)
        writer.name("total_liabilities")
        stringAdapter.toJson(writer, value_.totalLiabilities)
        writer.name("cache")
        stringAdapter.toJson(writer, value_.cache)
        writer.name("net_change")
        stringAdapter.toJson(writer, value_.netChange)
        writer.endObject()
    }

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "ChartTranslations" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("ChartTranslations").append(')')
        }
}
