/*
 * Reads and writes ProStrategyListItemResponse as a JSON object through Moshi's streaming reader
 * and writer. The constructor resolves one delegate adapter per property type from the Moshi
 * instance, and both directions route every field through those delegates. Reading collects values
 * into nullable locals in whatever key order arrives, then builds the response only after the
 * object closes, throwing for a null or absent field. Writing emits all nine keys in a fixed
 * order.
 */
package com.quaterex.investing.feature.pro.strategies.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [ProStrategyListItemResponse].
 */
public class ProStrategyListItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProStrategyListItemResponse>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * these strings without changing the when branches would assign values to the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "shortName", "indexName", "strategyTotalReturn",
        "indexTotalReturn", "outperformedBy", "performanceData", "indexData",
    )

    /**
     * Shared by id, name, shortName and indexName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by strategyTotalReturn, indexTotalReturn and outperformedBy.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "strategyTotalReturn")

    /**
     * Used for both performanceData and indexData; decoding of each element is delegated to
     * whatever adapter Moshi resolves for the item type.
     */
    private val listAdapter: JsonAdapter<List<ProStrategyChartDataItemResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProStrategyChartDataItemResponse::class.java),
        emptySet(),
        "performanceData",
    )

    override fun fromJson(reader: JsonReader): ProStrategyListItemResponse {
        // Locals start null so that, after the loop, null means the key never appeared; a repeated
        // key overwrites the earlier value.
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
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once, before the rest of the object
                // is read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                2 -> shortName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shortName", "shortName", reader)
                3 -> indexName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("indexName", "indexName", reader)
                4 -> strategyTotalReturn = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("strategyTotalReturn", "strategyTotalReturn", reader)
                5 -> indexTotalReturn = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("indexTotalReturn", "indexTotalReturn", reader)
                6 -> outperformedBy = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("outperformedBy", "outperformedBy", reader)
                7 -> performanceData = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull("performanceData", "performanceData", reader)
                8 -> indexData = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull("indexData", "indexData", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty in argument order, so an object lacking both name
        // and indexData reports name.
        return ProStrategyListItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            shortName = shortName ?: throw missingProperty("shortName", "shortName", reader),
            indexName = indexName ?: throw missingProperty("indexName", "indexName", reader),
            strategyTotalReturn = strategyTotalReturn
                ?: throw missingProperty("strategyTotalReturn", "strategyTotalReturn", reader),
            indexTotalReturn = indexTotalReturn
                ?: throw missingProperty("indexTotalReturn", "indexTotalReturn", reader),
            outperformedBy = outperformedBy
                ?: throw missingProperty("outperformedBy", "outperformedBy", reader),
            performanceData = performanceData
                ?: throw missingProperty("performanceData", "performanceData", reader),
            indexData = indexData ?: throw missingProperty("indexData", "indexData", reader),
        )
    }

    /**
     * A null value is rejected; writing null requires the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ProStrategyListItemResponse?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // All nine keys are written on every call, in declaration order.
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
        listAdapter.toJson(writer, value.performanceData)
        writer.name("indexData")
        listAdapter.toJson(writer, value.indexData)
        writer.endObject()
    }

    /**
     * Identifies the adapter by its target type in logs and debugger output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ProStrategyListItemResponse)"
    }
}
