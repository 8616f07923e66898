/*
 * Converts a single earnings alert item between JSON and EarningsAlertsItem, mapping the keys
 * "active", "company", "pair_ID" and "row_ID" onto active, company, instrumentId and rowID.
 * Parsing collects each key into a nullable local and skips unknown keys. It builds the item only
 * after the object closes, so key order in the input does not matter. All four keys are required
 * and none may be null. Writing emits the same four keys in a fixed order.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.EarningsAlertsResponse.Data.ScreenData.EarningsAlertsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class EarningsAlertsResponse_Data_ScreenData_EarningsAlertsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsAlertsItem>() {
    /**
     * The position of each name is the index selectName returns, so the when branches 0 to 3 in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active",
        "company",
        "pair_ID",
        "row_ID")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "active")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "company")
    /**
     * This one Long adapter serves both pair_ID and row_ID.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "instrumentId")

    override fun fromJson(reader: JsonReader): EarningsAlertsItem {
        var active: Boolean? = null
        var company: String? = null
        var instrumentId: Long? = null
        var rowId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> active = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("active",
                    "active", reader)
                1 -> company = stringAdapter.fromJson(reader) ?: throw unexpectedNull("company",
                    "company", reader)
                2 -> instrumentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("instrumentId",
                    "pair_ID", reader)
                3 -> rowId = longAdapter.fromJson(reader) ?: throw unexpectedNull("rowID",
                    "row_ID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"active":true,"company":"A","pair_ID":5,"row_ID":9,"x":0} yields active
        // true, company "A", instrumentId 5 and rowID 9, and "x" is skipped. If "row_ID" is
        // omitted, missingProperty throws and names it.
        return EarningsAlertsItem(
            active = active ?: throw missingProperty("active", "active", reader),
            company = company ?: throw missingProperty("company", "company", reader),
            instrumentId = instrumentId ?: throw missingProperty("instrumentId", "pair_ID", reader),
            rowID = rowId ?: throw missingProperty("rowID", "row_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsAlertsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("company")
        stringAdapter.toJson(writer, value.company)
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("row_ID")
        longAdapter.toJson(writer, value.rowID)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsAlertsResponse.Data.ScreenData.EarningsAlertsItem)"
}
