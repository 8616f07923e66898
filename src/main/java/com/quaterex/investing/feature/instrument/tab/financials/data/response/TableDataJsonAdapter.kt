/*
 * Converts TableData to and from a JSON object. One shared nullable String adapter covers thirteen
 * fields, and a nullable Long adapter covers the timestamp. Reading matches each key against a
 * fixed name list, stores its value in a local, and builds TableData once the object closes.
 * Writing emits all fourteen properties in the same order, under the same JSON names.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class TableDataJsonAdapter(moshi: Moshi) : JsonAdapter<TableData>() {
    /**
     * The index of each name here is its branch number in fromJson. For example, "net_income" is
     * index 6 and lands in netIncome. Reordering this list without also changing the when branches
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
            "timestamp", "plength", "total_revenue", "gross_profit", "operation_income",
            "net_income", "total_assets", "total_liabilities", "total_equity", "operating",
            "investing", "financing", "net_change")
  
    /**
     * Moshi's built-in String adapter reads a JSON null as null, so in the result a null-valued
     * key looks the same as an absent one.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")
  
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")
  
    /**
     * The capacity 31 is the exact length of the text built here: 21 characters of prefix, 9 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TableData").append(')')
    }

    /**
     * A key missing from the JSON leaves its local at null. A key that appears twice keeps the
     * last value read.
     */
    override fun fromJson(reader: JsonReader): TableData {
        var date: String? = null
        var timestamp: Long? = null
        var pLength: String? = null
        var totalRevenue: String? = null
        var grossProfit: String? = null
        var operationIncome: String? = null
        var netIncome: String? = null
        var totalAssets: String? = null
        var totalLiabilities: String? = null
        var totalEquity: String? = null
        var operating: String? = null
        var investing: String? = null
        var financing: String? = null
        var netChange: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> timestamp = nullableLongAdapter.fromJson(reader)
                2 -> pLength = nullableStringAdapter.fromJson(reader)
                3 -> totalRevenue = nullableStringAdapter.fromJson(reader)
                4 -> grossProfit = nullableStringAdapter.fromJson(reader)
                5 -> operationIncome = nullableStringAdapter.fromJson(reader)
                6 -> netIncome = nullableStringAdapter.fromJson(reader)
                7 -> totalAssets = nullableStringAdapter.fromJson(reader)
                8 -> totalLiabilities = nullableStringAdapter.fromJson(reader)
                9 -> totalEquity = nullableStringAdapter.fromJson(reader)
                10 -> operating = nullableStringAdapter.fromJson(reader)
                11 -> investing = nullableStringAdapter.fromJson(reader)
                12 -> financing = nullableStringAdapter.fromJson(reader)
                13 -> netChange = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed, because skipping only the name would leave its value
                    // to be read as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object {} yields a TableData with all properties
        // null.
        return TableData(
            date = date,
            timestamp = timestamp,
            pLength = pLength,
            totalRevenue = totalRevenue,
            grossProfit = grossProfit,
            operationIncome = operationIncome,
            netIncome = netIncome,
            totalAssets = totalAssets,
            totalLiabilities = totalLiabilities,
            totalEquity = totalEquity,
            operating = operating,
            investing = investing,
            financing = financing,
            netChange = netChange,
        )
    }

    /**
     * A null value never reaches the writer. Wrapping the adapter with nullSafe() makes Moshi
     * write JSON null before this method is called.
     */
    override fun toJson(writer: JsonWriter, value_: TableData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("plength")
        nullableStringAdapter.toJson(writer, value_.pLength)
        writer.name("total_revenue")
        nullableStringAdapter.toJson(writer, value_.totalRevenue)
        writer.name("gross_profit")
        nullableStringAdapter.toJson(writer, value_.grossProfit)
        writer.name("operation_income")
        nullableStringAdapter.toJson(writer, value_.operationIncome)
        writer.name("net_income")
        nullableStringAdapter.toJson(writer, value_.netIncome)
        writer.name("total_assets")
        nullableStringAdapter.toJson(writer, value_.totalAssets)
        writer.name("total_liabilities")
        nullableStringAdapter.toJson(writer, value_.totalLiabilities)
        writer.name("total_equity")
        nullableStringAdapter.toJson(writer, value_.totalEquity)
        writer.name("operating")
        nullableStringAdapter.toJson(writer, value_.operating)
        writer.name("investing")
        nullableStringAdapter.toJson(writer, value_.investing)
        writer.name("financing")
        nullableStringAdapter.toJson(writer, value_.financing)
        writer.name("net_change")
        nullableStringAdapter.toJson(writer, value_.netChange)
        writer.endObject()
    }
}
