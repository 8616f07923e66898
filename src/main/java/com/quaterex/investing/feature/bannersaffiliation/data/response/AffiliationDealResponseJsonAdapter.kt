/*
 * Converts AffiliationDealResponse to and from a JSON object, matching each snake_case key through
 * the options table, whose order sets the index selectName returns. fromJson stores each value in
 * a local as keys arrive, in any order, and checks the four required fields only after endObject,
 * so a missing key fails once the whole object is read. toJson writes all five keys in a fixed
 * order. Two adapters are taken from the Moshi instance at construction: one shared by every
 * required String, one that allows null.
 */
package com.quaterex.investing.feature.bannersaffiliation.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AffiliationDealResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AffiliationDealResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "broker_name", "risk_warning",
        "line_item_name", "deal_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "riskWarning")

    override fun fromJson(reader: JsonReader): AffiliationDealResponse {
        var url: String? = null
        var brokerName: String? = null
        var riskWarning: String? = null
        var lineItemName: String? = null
        var dealId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 to 4 by position in options, or -1 when nothing matches; for
            // example "deal_id" gives 4 and "extra" gives -1. A key repeated in the JSON
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                1 -> brokerName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("brokerName", "broker_name", reader)
                // A JSON null or an absent risk_warning leaves riskWarning null without error.
                2 -> riskWarning = nullableStringAdapter.fromJson(reader)
                3 -> lineItemName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("lineItemName", "line_item_name", reader)
                4 -> dealId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("dealId", "deal_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys never seen fail here through missingProperty; a present but null required
        // value has already thrown inside the loop through unexpectedNull.
        return AffiliationDealResponse(
                url = url ?: throw missingProperty("url", "url", reader),
                brokerName = brokerName ?: throw missingProperty("brokerName", "broker_name", reader),
                riskWarning = riskWarning,
                lineItemName = lineItemName ?: throw missingProperty("lineItemName", "line_item_name", reader),
                dealId = dealId ?: throw missingProperty("dealId", "deal_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AffiliationDealResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("broker_name")
        stringAdapter.toJson(writer, value.brokerName)
        writer.name("risk_warning")
        // With a null riskWarning, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.riskWarning)
        writer.name("line_item_name")
        stringAdapter.toJson(writer, value.lineItemName)
        writer.name("deal_id")
        stringAdapter.toJson(writer, value.dealId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AffiliationDealResponse)"
}
