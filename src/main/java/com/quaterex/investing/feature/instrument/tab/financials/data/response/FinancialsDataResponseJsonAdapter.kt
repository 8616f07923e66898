/*
 * Converts between FinancialsDataResponse and its JSON object, handing each section to an adapter
 * resolved from Moshi at construction. fromJson accepts keys in any order and skips unknown ones.
 * Once the object closes, it checks that tbl_data, chart_data and rowdata were all present, while
 * fsummary may be missing or null. toJson writes the four keys in declaration order.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinancialsDataResponse>() {
    /**
     * Indexes 0 to 3 follow this order and must match the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fsummary", "tbl_data", "chart_data", "rowdata")

    /**
     * Adapters are looked up once per instance, so a Moshi that cannot supply one for TypeObject,
     * Chart or RowData fails when this adapter is constructed.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fSummary")
    private val tblDataAdapter: JsonAdapter<TypeObject> =
        moshi.adapter(TypeObject::class.java, emptySet(), "tblData")
    private val chartDataAdapter: JsonAdapter<Chart> =
        moshi.adapter(Chart::class.java, emptySet(), "chartData")
    private val rowDataAdapter: JsonAdapter<RowData> =
        moshi.adapter(RowData::class.java, emptySet(), "rowData")

    override fun fromJson(reader: JsonReader): FinancialsDataResponse {
        var fSummary: String? = null
        var tblData: TypeObject? = null
        var chartData: Chart? = null
        var rowData: RowData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // fsummary is nullable, so a JSON null or an absent key simply leaves fSummary
                // null.
                0 -> fSummary = stringAdapter.fromJson(reader)
                // A JSON null for a required section fails immediately, reporting both the
                // property name and its JSON name.
                1 -> tblData = tblDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tblData", "tbl_data", reader)
                2 -> {
                    chartData =
                        chartDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("chartData", "chart_data", reader)
                }
                3 -> rowData = rowDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowData", "rowdata", reader)
            }
        }
        reader.endObject()

        // Example: {"fsummary":null,"tbl_data":{…},"chart_data":{…}} passes the loop but throws
        // here, because rowdata never appeared.
        return FinancialsDataResponse(
            fSummary = fSummary,
            tblData = tblData ?: throw Util.missingProperty("tblData", "tbl_data", reader),
            chartData = chartData ?: throw Util.missingProperty("chartData", "chart_data", reader),
            rowData = rowData ?: throw Util.missingProperty("rowData", "rowdata", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FinancialsDataResponse?,
    ) {
        // A null response must be handled by the nullSafe wrapper, since this method throws
        // instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fsummary")
        stringAdapter.toJson(writer, value_.fSummary)
        writer.name("tbl_data")
        tblDataAdapter.toJson(writer, value_.tblData)
        writer.name("chart_data")
        chartDataAdapter.toJson(writer, value_.chartData)
        writer.name("rowdata")
        rowDataAdapter.toJson(writer, value_.rowData)
        writer.endObject()
    }

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "FinancialsDataResponse" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("FinancialsDataResponse").append(')')
        }
}
