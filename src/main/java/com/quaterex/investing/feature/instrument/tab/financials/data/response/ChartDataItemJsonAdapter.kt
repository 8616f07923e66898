/*
 * Converts ChartDataItem to and from a JSON object with six snake_case string fields. fromJson
 * reads each recognised name into a nullable local, sends any other name to the skip branch, and
 * builds the item from whatever it found. toJson writes all six keys in declared order. No field
 * is required, so an empty object {} yields an item whose six fields are all null.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChartDataItemJsonAdapter(moshi: Moshi) : JsonAdapter<ChartDataItem>() {
    /**
     * Indices 0 to 5 here must match the when branches: "cache" is index 4 and fills cache.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("total_revenue", "net_income", "total_assets", "total_liabilities", "cache", "net_change")

    /**
     * One nullable String adapter serves all six fields, and a null result becomes a null field
     * instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "totalRevenue")

    override fun fromJson(reader: JsonReader): ChartDataItem {
        var totalRevenue: String? = null
        var netIncome: String? = null
        var totalAssets: String? = null
        var totalLiabilities: String? = null
        var cache: String? = null
        var netChange: String? = null

        reader.beginObject()
        // When a name repeats, the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> totalRevenue = this.nullableStringAdapter.fromJson(reader)
                1 -> netIncome = this.nullableStringAdapter.fromJson(reader)
                2 -> totalAssets = this.nullableStringAdapter.fromJson(reader)
                3 -> totalLiabilities = this.nullableStringAdapter.fromJson(reader)
                4 -> cache = this.nullableStringAdapter.fromJson(reader)
                5 -> netChange = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChartDataItem(
            totalRevenue = totalRevenue,
            netIncome = netIncome,
            totalAssets = totalAssets,
            totalLiabilities = totalLiabilities,
            cache = cache,
            netChange = netChange
        )
    }

    /**
     * Throws on a null item, but a null field value goes to the string adapter like any other
     * value.
     */
    override fun toJson(writer: JsonWriter, value_: ChartDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_revenue")
        this.nullableStringAdapter.toJson(writer, value_.totalRevenue)
        writer.name("net_income")
        this.nullableStringAdapter.toJson(writer, value_.netIncome)
        writer.name("total_assets")
        this.nullableStringAdapter.toJson(writer, value_.totalAssets)
        writer.name("total_liabilities")
        this.nullableStringAdapter.toJson(writer, value_.totalLiabilities)
        writer.name("cache")
        this.nullableStringAdapter.toJson(writer, value_.cache)
        writer.name("net_change")
        this.nullableStringAdapter.toJson(writer, value_.netChange)
        writer.endObject()
    }

    /**
     * Capacity 35 equals the length of the built text: 21 prefix characters, 13 for ChartDataItem
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ChartDataItem").append(')') }
}
