/*
 * Maps a cash-flow JSON object to FinancialsResponse.CashFlow and back through Moshi. fromJson
 * reads keys in any order, routes each recognised key to one of two DataValue adapters and skips
 * the rest. It then requires that the four cash-movement fields arrived non-null, while the two
 * levered free cash flow fields stay optional. toJson writes all six keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FinancialsResponse_CashFlowJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.CashFlow>() {
    /**
     * Positions 0 to 5 are the indices selectName yields, and the when branches rely on them; the
     * four required names come first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cash_from_operations",
        "cash_from_investing",
        "cash_from_financing",
        "net_change_in_cash",
        "levered_free_cash_flow",
        "bank_levered_free_cash_flow"
    )

    /**
     * Used for the four required fields; leveredFreeCashFlowAdapter has the same type and serves
     * the two optional ones.
     */
    private val cashFromOperationsAdapter: JsonAdapter<FinancialsResponse.DataValue?> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "cashFromOperations")

    private val leveredFreeCashFlowAdapter: JsonAdapter<FinancialsResponse.DataValue?> =
        moshi.adapter(FinancialsResponse.DataValue::class.java, emptySet(), "leveredFreeCashFlow")

    override fun fromJson(reader: JsonReader): FinancialsResponse.CashFlow {
        var cashFromOperations: FinancialsResponse.DataValue? = null
        var cashFromInvesting: FinancialsResponse.DataValue? = null
        var cashFromFinancing: FinancialsResponse.DataValue? = null
        var netChangeInCash: FinancialsResponse.DataValue? = null
        var leveredFreeCashFlow: FinancialsResponse.DataValue? = null
        var bankLeveredFreeCashFlow: FinancialsResponse.DataValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field rejects an explicit JSON null right away, and the error
                // names both the Kotlin property and the JSON key.
                0 -> cashFromOperations = cashFromOperationsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cashFromOperations", "cash_from_operations", reader)

                1 -> cashFromInvesting = cashFromOperationsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cashFromInvesting", "cash_from_investing", reader)

                2 -> cashFromFinancing = cashFromOperationsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("cashFromFinancing", "cash_from_financing", reader)

                3 -> netChangeInCash = cashFromOperationsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("netChangeInCash", "net_change_in_cash", reader)

                // The two levered free cash flow fields accept null or absence, which leaves the
                // local at null.
                4 -> leveredFreeCashFlow = leveredFreeCashFlowAdapter.fromJson(reader)
                5 -> bankLeveredFreeCashFlow = leveredFreeCashFlowAdapter.fromJson(reader)

                -1 -> {
                    // Keys not in options are dropped and have no effect on the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is only detected here, after endObject. For example, an object carrying just
        // cash_from_operations, cash_from_investing and cash_from_financing parses fully and then
        // fails on net_change_in_cash.
        return FinancialsResponse.CashFlow(
            cashFromOperations ?: throw missingProperty("cashFromOperations", "cash_from_operations", reader),
            cashFromInvesting ?: throw missingProperty("cashFromInvesting", "cash_from_investing", reader),
            cashFromFinancing ?: throw missingProperty("cashFromFinancing", "cash_from_financing", reader),
            netChangeInCash ?: throw missingProperty("netChangeInCash", "net_change_in_cash", reader),
            leveredFreeCashFlow,
            bankLeveredFreeCashFlow
        )
    }

    override fun toJson(writer: JsonWriter, value: FinancialsResponse.CashFlow?) {
        // Null input is refused instead of being written as a JSON null; callers that need that
        // must wrap the adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cash_from_operations")
        cashFromOperationsAdapter.toJson(writer, value.cashFromOperations)

        writer.name("cash_from_investing")
        cashFromOperationsAdapter.toJson(writer, value.cashFromInvesting)

        writer.name("cash_from_financing")
        cashFromOperationsAdapter.toJson(writer, value.cashFromFinancing)

        writer.name("net_change_in_cash")
        cashFromOperationsAdapter.toJson(writer, value.netChangeInCash)

        writer.name("levered_free_cash_flow")
        leveredFreeCashFlowAdapter.toJson(writer, value.leveredFreeCashFlow)

        writer.name("bank_levered_free_cash_flow")
        leveredFreeCashFlowAdapter.toJson(writer, value.bankLeveredFreeCashFlow)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.CashFlow)"
}
