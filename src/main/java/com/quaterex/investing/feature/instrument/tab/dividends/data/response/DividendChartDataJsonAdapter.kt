/*
 * Converts DividendChartData to and from JSON with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per value type from the Moshi instance, and reading and
 * writing use the same seven keys. fromJson gathers each field into a nullable local while walking
 * the object, then checks every required field after the closing brace. toJson writes every key in
 * a fixed order, and the adapter keeps no state between calls beyond the delegates created once.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DividendChartDataJsonAdapter(moshi: Moshi) : JsonAdapter<DividendChartData>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a key means renumbering those
     * branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("currency_id", "div_amount", "div_date", "div_payment_type", "instrument_id", "pay_date", "split_adj_div_amount")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currencyId")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "divAmount")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "divDate")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payDate")

    override fun fromJson(reader: JsonReader): DividendChartData {
        reader.beginObject()
        // Each field starts as null so that after the loop a null still means the key never
        // appeared; a repeated key overwrites the earlier value, so the last occurrence wins.
        var currencyId: Int? = null
        var divAmount: Double? = null
        var divDate: String? = null
        var divPaymentType: String? = null
        var instrumentId: Long? = null
        var payDate: String? = null
        var splitAdjDivAmount: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here with an error naming both the Kotlin
                // property and the JSON key, before the rest of the object is read.
                0 -> currencyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_id", reader)
                1 -> divAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divAmount", "div_amount", reader)
                2 -> divDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divDate", "div_date", reader)
                3 -> divPaymentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divPaymentType", "div_payment_type", reader)
                4 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                // An explicit null and a missing pay_date both leave payDate null, so callers
                // cannot tell them apart.
                5 -> payDate = nullableStringAdapter.fromJson(reader)
                6 -> splitAdjDivAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splitAdjDivAmount", "split_adj_div_amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in argument order, so if currency_id
        // is present but div_amount is absent the error reports divAmount.
        return DividendChartData(
            currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_id", reader),
            divAmount = divAmount ?: throw Util.missingProperty("divAmount", "div_amount", reader),
            divDate = divDate ?: throw Util.missingProperty("divDate", "div_date", reader),
            divPaymentType = divPaymentType ?: throw Util.missingProperty("divPaymentType", "div_payment_type", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            payDate = payDate,
            splitAdjDivAmount = splitAdjDivAmount ?: throw Util.missingProperty("splitAdjDivAmount", "split_adj_div_amount", reader),
        )
    }

    /**
     * Writes keys in the same order as options, each through the delegate that matches the
     * property's type.
     */
    override fun toJson(writer: JsonWriter, value_: DividendChartData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency_id")
        intAdapter.toJson(writer, value_.currencyId)
        writer.name("div_amount")
        doubleAdapter.toJson(writer, value_.divAmount)
        writer.name("div_date")
        stringAdapter.toJson(writer, value_.divDate)
        writer.name("div_payment_type")
        stringAdapter.toJson(writer, value_.divPaymentType)
        writer.name("instrument_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("pay_date")
        // A null payDate is handed to the writer as null; whether pay_date then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.payDate)
        writer.name("split_adj_div_amount")
        doubleAdapter.toJson(writer, value_.splitAdjDivAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DividendChartData)"
}
