/*
 * Converts between JSON objects and ProStrategyListItemResponse through Moshi, and all nine
 * properties are required and non-null. The constructor gets three delegate adapters from the
 * Moshi instance once, and fromJson and toJson reuse them on every call. fromJson stores each
 * recognised key in a local nullable var and skips unknown keys. It builds the object only after
 * the closing brace, so an explicit null fails at once as an unexpected null, while an absent key
 * fails later as a missing property. toJson writes the same nine keys in a fixed order, using the
 * names fromJson reads.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ProStrategyListItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProStrategyListItemResponse>() {

    /**
     * The position of each key here is the index selectName returns, so the when branches in
     * fromJson must use the same numbers: id is 0 and indexData is 8. Adding a key means appending
     * it here and adding a branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "shortName",
        "indexName", "strategyTotalReturn", "indexTotalReturn", "outperformedBy", "performanceData",
        "indexData")

    /**
     * Shared by id, name, shortName and indexName; the last argument only names the field in error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "strategyTotalReturn")

    /**
     * Serves both performanceData and indexData, since both are lists of
     * ProStrategyChartDataItemResponse.
     */
    private val performanceDataAdapter: JsonAdapter<List<ProStrategyChartDataItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            com.quaterex.investing.feature.instrument.overview.strategies.data.response.ProStrategyChartDataItemResponse::class.java),
            emptySet(), "performanceData")

    /**
     * Capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProStrategyListItemResponse")
        append(')')
    }

    /**
     * If a key appears twice in the object, the later value overwrites the earlier one in its
     * local var.
     */
    override fun fromJson(reader: JsonReader): ProStrategyListItemResponse {
        var id: String? = null
        var name: String? = null
        var shortName: String? = null
        var indexName: String? = null
        var strategyTotalReturn: Double? = null
        var indexTotalReturn: Double? = null
        var outperformedBy: Double? = null
        var performanceData: List<ProStrategyChartDataItemResponse>? = null
        var indexData: List<ProStrategyChartDataItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, so such keys are passed over
            // without failing the parse.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once and does not wait for the
                // missing-property check below.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> shortName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("shortName",
                    "shortName", reader)
                3 -> indexName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("indexName",
                    "indexName", reader)
                4 -> strategyTotalReturn = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("strategyTotalReturn",
                    "strategyTotalReturn", reader)
                5 -> indexTotalReturn = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("indexTotalReturn",
                    "indexTotalReturn", reader)
                6 -> outperformedBy = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("outperformedBy",
                    "outperformedBy", reader)
                7 -> performanceData = performanceDataAdapter.fromJson(reader) ?: throw unexpectedNull("performanceData",
                    "performanceData", reader)
                8 -> indexData = performanceDataAdapter.fromJson(reader) ?: throw unexpectedNull("indexData",
                    "indexData", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, otherwise the next hasNext or selectName
                    // call would land on this value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // Confirms the object closes properly; absent keys are reported only after this, with the
        // reader's path in the message.
        reader.endObject()
        // A required key that never appeared leaves its var null and throws here. The checks run
        // in argument order, so if both id and name are absent, the error names id.
        return ProStrategyListItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            shortName = shortName ?: throw missingProperty("shortName", "shortName", reader),
            indexName = indexName ?: throw missingProperty("indexName", "indexName", reader),
            strategyTotalReturn = strategyTotalReturn ?: throw missingProperty("strategyTotalReturn",
                "strategyTotalReturn", reader),
            indexTotalReturn = indexTotalReturn ?: throw missingProperty("indexTotalReturn",
                "indexTotalReturn", reader),
            outperformedBy = outperformedBy ?: throw missingProperty("outperformedBy",
                "outperformedBy", reader),
            performanceData = performanceData ?: throw missingProperty("performanceData",
                "performanceData", reader),
            indexData = indexData ?: throw missingProperty("indexData", "indexData", reader)
        )
    }

    /**
     * value is nullable only to match JsonAdapter; a null is rejected, so callers that need null
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProStrategyListItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("indexName")
        stringAdapter.toJson(writer, value.indexName)
        writer.name("strategyTotalReturn")
        doubleAdapter.toJson(writer, value.strategyTotalReturn)
        writer.name("indexTotalReturn")
        doubleAdapter.toJson(writer, value.indexTotalReturn)
        writer.name("outperformedBy")
        doubleAdapter.toJson(writer, value.outperformedBy)
        writer.name("performanceData")
        performanceDataAdapter.toJson(writer, value.performanceData)
        writer.name("indexData")
        performanceDataAdapter.toJson(writer, value.indexData)
        writer.endObject()
    }
}
