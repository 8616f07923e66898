/*
 * Converts one alert row object to EarningsAlertItem and back, mapping "pair_ID" to instrumentId
 * and "row_ID" to rowID. All four fields are required and non-null. fromJson reads them in any
 * order into nullable locals and throws on the first null value it meets, or after endObject on
 * the first missing key in declaration order. toJson always writes active, company, pair_ID and
 * row_ID, in that order.
 */
package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EarningsAlertsResponse_Data_ScreenData_EarningsAlertItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>() {
    /**
     * Indexes 0 to 3 map to active, company, pair_ID and row_ID in the when below, so reordering
     * this list means reordering the branches too.
     */
    val options: JsonReader.Options = JsonReader.Options.of("active", "company", "pair_ID", "row_ID")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "active")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "company")

    /**
     * Shared by pair_ID and row_ID; both must be JSON numbers that fit a Long.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem {
        var active: Boolean? = null
        var company: String? = null
        var instrumentId: Long? = null
        var rowID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "active" must be a JSON boolean; a null value throws here instead of defaulting
                // to false.
                0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                1 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                // The error names the Kotlin property and the JSON key, for example instrumentId
                // and pair_ID, so a bad reply points to the key it sent.
                2 -> instrumentId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
                3 -> rowID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowID", "row_ID", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    // Unknown keys, including nested objects or arrays, are skipped whole so the
                    // loop stays on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both pair_ID and row_ID are absent, the error reports only pair_ID, because the
        // arguments are checked in this order.
        return EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
            rowID = rowID ?: throw Util.missingProperty("rowID", "row_ID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("pair_ID")
        // instrumentId goes back out under its wire name pair_ID, so a parsed row written again
        // keeps the reply's key names.
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("row_ID")
        longAdapter.toJson(writer, value_.rowID)
        writer.endObject()
    }

    /**
     * 78 is 21 prefix characters, 56 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem").append(')')
    }
}
