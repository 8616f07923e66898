/*
 * Converts a balance-sheet JSON object to and from FinancialsResponse.BalanceSheet using Moshi's
 * streaming reader and writer. Reading walks the object key by key, hands each known key's value
 * to a nested DataValue adapter and skips unknown keys. Only total_assets must be present and
 * non-null; the four liability and equity fields may be absent or null. Writing emits all five
 * keys in the same order as the options list.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FinancialsResponse_BalanceSheetJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.BalanceSheet>() {
    /**
     * The index order here is what selectName returns, and it must match the branches in fromJson;
     * reordering or inserting a name without renumbering the when would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_assets",
        "total_liabilities_standard_utility_template",
        "total_liabilities_template_specific",
        "total_equity_standard",
        "total_equity"
    )

    private val totalAssetsAdapter: JsonAdapter<FinancialsResponse.DataValue?> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "totalAssets")

    /**
     * One adapter serves all four optional fields, since they share the DataValue type.
     */
    private val dataValueAdapter: JsonAdapter<FinancialsResponse.DataValue?> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "totalLiabilitiesStandardUtilityTemplate")

    override fun fromJson(reader: JsonReader): FinancialsResponse.BalanceSheet {
        var totalAssets: FinancialsResponse.DataValue? = null
        var totalLiabilitiesStandardUtilityTemplate: FinancialsResponse.DataValue? = null
        var totalLiabilitiesTemplateSpecific: FinancialsResponse.DataValue? = null
        var totalEquityStandard: FinancialsResponse.DataValue? = null
        var totalEquity: FinancialsResponse.DataValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once. A repeated key simply overwrites the earlier
                // value, so the last occurrence wins.
                0 -> totalAssets = totalAssetsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("totalAssets", "total_assets", reader)

                1 -> totalLiabilitiesStandardUtilityTemplate = dataValueAdapter.fromJson(reader)
                2 -> totalLiabilitiesTemplateSpecific = dataValueAdapter.fromJson(reader)

                3 -> totalEquityStandard = dataValueAdapter.fromJson(reader)

                4 -> totalEquity = dataValueAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The presence check runs only after the whole object is read. So an object lacking
        // total_assets, such as one holding only total_equity, is fully consumed before
        // missingProperty is thrown.
        return FinancialsResponse.BalanceSheet(
            totalAssets ?: throw missingProperty("totalAssets", "total_assets", reader),
            totalLiabilitiesStandardUtilityTemplate,
            totalLiabilitiesTemplateSpecific,
            totalEquityStandard,
            totalEquity
        )
    }

    override fun toJson(writer: JsonWriter, value: FinancialsResponse.BalanceSheet?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("total_assets")
        totalAssetsAdapter.toJson(writer, value.totalAssets)

        writer.name("total_liabilities_standard_utility_template")
        dataValueAdapter.toJson(writer, value.totalLiabilitiesStandardUtilityTemplate)

        writer.name("total_liabilities_template_specific")
        dataValueAdapter.toJson(writer, value.totalLiabilitiesTemplateSpecific)

        writer.name("total_equity_standard")
        dataValueAdapter.toJson(writer, value.totalEquityStandard)

        writer.name("total_equity")
        dataValueAdapter.toJson(writer, value.totalEquity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.BalanceSheet)"
}
