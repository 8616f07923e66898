/*
 * Converts an income-statement JSON object to FinancialsResponse.IncomeStatement and back using
 * Moshi. Reading visits keys in whatever order they arrive, sends each of the nine known keys to a
 * nested DataValue adapter and skips the others. net_income is the only field that must be present
 * and non-null; the eight revenue, profit, operating income and pre-tax items may be missing or
 * null. Writing always emits all nine keys in option order.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FinancialsResponse_IncomeStatementJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.IncomeStatement>() {
    /**
     * Index positions 0 to 7 are the optional items and 8 is net_income; the when in fromJson is
     * keyed on these exact numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "total_revenues_template_specific",
        "total_revenues_standard",
        "interest_income_total_bank_template",
        "gross_profit",
        "operating_income",
        "operating_income_reit_utility_template",
        "operating_income_bank_brok_fs_template",
        "ebt_excl_unusual_items_template_specific",
        "net_income"
    )

    /**
     * All eight optional items are read and written with this one DataValue adapter.
     */
    private val totalRevenuesSpecificAdapter: JsonAdapter<FinancialsResponse.DataValue?> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "totalRevenuesSpecific")

    /**
     * This adapter is dedicated to net_income, and its result is still checked for null in the
     * read loop.
     */
    private val netIncomeAdapter: JsonAdapter<FinancialsResponse.DataValue> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "netIncome")

    override fun fromJson(reader: JsonReader): FinancialsResponse.IncomeStatement {
        var totalRevenuesSpecific: FinancialsResponse.DataValue? = null
        var totalRevenuesStandard: FinancialsResponse.DataValue? = null
        var interestIncomeTotalBankTemplate: FinancialsResponse.DataValue? = null
        var grossProfit: FinancialsResponse.DataValue? = null
        var operatingIncome: FinancialsResponse.DataValue? = null
        var operatingIncomeReitUtilityTemplate: FinancialsResponse.DataValue? = null
        var operatingIncomeBankBrokFsTemplate: FinancialsResponse.DataValue? = null
        var ebtExclUnusualItemsTemplateSpecific: FinancialsResponse.DataValue? = null
        var netIncome: FinancialsResponse.DataValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional items store whatever the nested adapter returns, null included. For
                // example, an object holding only interest_income_total_bank_template and
                // net_income leaves the other seven locals null.
                0 -> totalRevenuesSpecific = totalRevenuesSpecificAdapter.fromJson(reader)

                1 -> totalRevenuesStandard = totalRevenuesSpecificAdapter.fromJson(reader)

                2 -> interestIncomeTotalBankTemplate = totalRevenuesSpecificAdapter.fromJson(reader)

                3 -> grossProfit = totalRevenuesSpecificAdapter.fromJson(reader)

                4 -> operatingIncome = totalRevenuesSpecificAdapter.fromJson(reader)

                5 -> operatingIncomeReitUtilityTemplate = totalRevenuesSpecificAdapter.fromJson(reader)

                6 -> operatingIncomeBankBrokFsTemplate = totalRevenuesSpecificAdapter.fromJson(reader)

                7 -> ebtExclUnusualItemsTemplateSpecific = totalRevenuesSpecificAdapter.fromJson(reader)

                // A JSON null for net_income aborts parsing immediately, before the rest of the
                // object is read.
                8 -> netIncome = netIncomeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "netIncome",
                    "net_income",
                    reader
                )

                -1 -> {
                    // Unrecognised keys are skipped whole, so the loop resumes on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The arguments are positional, so their order must follow the IncomeStatement
        // constructor. Only netIncome can throw here, and only when the key never appeared.
        return FinancialsResponse.IncomeStatement(
            totalRevenuesSpecific,
            totalRevenuesStandard,
            interestIncomeTotalBankTemplate,
            grossProfit,
            operatingIncome,

            operatingIncomeReitUtilityTemplate,
            operatingIncomeBankBrokFsTemplate,
            ebtExclUnusualItemsTemplateSpecific,
            netIncome ?: throw missingProperty("netIncome", "net_income", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FinancialsResponse.IncomeStatement?) {
        // Null input is refused; the adapter must be wrapped with nullSafe() to emit a JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("total_revenues_template_specific")
        totalRevenuesSpecificAdapter.toJson(writer, value.totalRevenuesSpecific)

        writer.name("total_revenues_standard")
        totalRevenuesSpecificAdapter.toJson(writer, value.totalRevenuesStandard)

        writer.name("interest_income_total_bank_template")
        totalRevenuesSpecificAdapter.toJson(writer, value.interestIncomeTotalBankTemplate)

        writer.name("gross_profit")
        totalRevenuesSpecificAdapter.toJson(writer, value.grossProfit)

        writer.name("operating_income")
        totalRevenuesSpecificAdapter.toJson(writer, value.operatingIncome)

        writer.name("operating_income_reit_utility_template")
        totalRevenuesSpecificAdapter.toJson(writer, value.operatingIncomeReitUtilityTemplate)

        writer.name("operating_income_bank_brok_fs_template")
        totalRevenuesSpecificAdapter.toJson(writer, value.operatingIncomeBankBrokFsTemplate)

        writer.name("ebt_excl_unusual_items_template_specific")
        totalRevenuesSpecificAdapter.toJson(writer, value.ebtExclUnusualItemsTemplateSpecific)

        // net_income is written last with its own adapter, matching its last position in options.
        writer.name("net_income")
        netIncomeAdapter.toJson(writer, value.netIncome)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.IncomeStatement)"
}
