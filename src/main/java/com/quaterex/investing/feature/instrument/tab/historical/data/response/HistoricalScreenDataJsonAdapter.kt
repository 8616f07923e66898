/*
 * Converts HistoricalScreenData to and from a JSON object with eight fixed keys, one for each
 * constructor property. fromJson collects each key into a local nullable variable while looping
 * over the object, then builds the data class once the object is closed, so keys may arrive in any
 * order. Five properties are required and non-null, while summary, downloadlink and
 * downloadlink_msg may be null or absent. Adapters for the value types are obtained from Moshi
 * once, at construction, and some are shared by properties of the same type.
 */
package com.quaterex.investing.feature.instrument.tab.historical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class HistoricalScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricalScreenData>() {
    /**
     * Order matters: each name's position is the index matched by the when branches in fromJson,
     * so adding or reordering names means changing those branches too.
     */
    private val options = JsonReader.Options.of("data", "columns", "summary", "summary_columns", "columns_order", "summary_col_order", "downloadlink", "downloadlink_msg")

    private val dataAdapter: JsonAdapter<List<Map<String, String>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)), emptySet(), "data")
    /**
     * Also reused for summary_columns, since both are non-null string-to-string maps.
     */
    private val columnsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "columns")
    /**
     * Same map type as columnsAdapter. The difference lies in fromJson, which stores a null
     * summary instead of throwing.
     */
    private val summaryAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "summary")
    /**
     * Shared by columns_order and summary_col_order.
     */
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "columnsOrder")
    /**
     * Shared by downloadlink and downloadlink_msg; its nullable type lets both keep a JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "downloadlink")

    override fun fromJson(reader: JsonReader): HistoricalScreenData {
        var data: List<Map<String, String>>? = null
        var columns: Map<String, String>? = null
        var summary: Map<String, String>? = null
        var summaryColumns: Map<String, String>? = null
        var columnsOrder: List<String>? = null
        var summaryColOrder: List<String>? = null
        var downloadlink: String? = null
        var downloadLinkMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required list of rows; a JSON null throws at once, and the error names both
                    // the Kotlin property and the JSON key.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    columns = columnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columns", "columns", reader)
                }
                // No null check here: summary ends up null both for an explicit JSON null and when
                // the key is missing.
                2 -> summary = summaryAdapter.fromJson(reader)
                3 -> {
                    // Reuses columnsAdapter, but the error names its own property and key.
                    summaryColumns = columnsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryColumns", "summary_columns", reader)
                }
                4 -> {
                    columnsOrder = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("columnsOrder", "columns_order", reader)
                }
                5 -> {
                    summaryColOrder = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryColOrder", "summary_col_order", reader)
                }
                // Like summary, the download fields are optional; a duplicate key overwrites the
                // earlier value.
                6 -> downloadlink = stringAdapter.fromJson(reader)
                7 -> downloadLinkMsg = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, so extra keys in the payload do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, and the first one missing in this argument
        // order is reported. For example, with both data and columns absent, the error names data.
        return HistoricalScreenData(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            columns = columns ?: throw Util.missingProperty("columns", "columns", reader),
            summary = summary,
            summaryColumns = summaryColumns ?: throw Util.missingProperty("summaryColumns", "summary_columns", reader),
            columnsOrder = columnsOrder ?: throw Util.missingProperty("columnsOrder", "columns_order", reader),
            summaryColOrder = summaryColOrder ?: throw Util.missingProperty("summaryColOrder", "summary_col_order", reader),
            downloadlink = downloadlink,
            downloadLinkMsg = downloadLinkMsg,
        )
    }

    /**
     * Writes all eight keys in a fixed order, including the nullable ones. A null value goes
     * through the writer's nullValue, so whether its key appears depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: HistoricalScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("columns")
        columnsAdapter.toJson(writer, value.columns)
        writer.name("summary")
        summaryAdapter.toJson(writer, value.summary)
        writer.name("summary_columns")
        columnsAdapter.toJson(writer, value.summaryColumns)
        writer.name("columns_order")
        listAdapter.toJson(writer, value.columnsOrder)
        writer.name("summary_col_order")
        listAdapter.toJson(writer, value.summaryColOrder)
        writer.name("downloadlink")
        stringAdapter.toJson(writer, value.downloadlink)
        writer.name("downloadlink_msg")
        stringAdapter.toJson(writer, value.downloadLinkMsg)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 characters of prefix, 20 for HistoricalScreenData and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HistoricalScreenData").append(')')
    }
}
