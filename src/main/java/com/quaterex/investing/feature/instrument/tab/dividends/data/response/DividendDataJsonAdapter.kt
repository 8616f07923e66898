/*
 * Converts DividendData to and from JSON with Moshi's streaming reader and writer, mapping nine
 * keys by their position in one options list. fromJson reads into nullable locals, rejects a JSON
 * null for a required field as soon as it is read, and reports absent required fields after the
 * object closes. toJson emits the same keys in the same order. The payment type goes through
 * whatever adapter Moshi supplies for DividendPaymentType, so the values it accepts are defined
 * there.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import unnamed.DividendPaymentType

class DividendDataJsonAdapter(moshi: Moshi) : JsonAdapter<DividendData>() {
    /**
     * Indices 0 to 8 of this list are the branch labels in fromJson, e.g. selectName returns 7 for
     * ttm_dividend and 8 for yield, so adding a key anywhere but the end shifts the later
     * branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("currency_id", "div_amount", "div_date", "div_payment_type", "instrument_id", "pay_date", "split_adj_div_amount", "ttm_dividend", "yield")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currencyId")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "divAmount")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "divDate")
    /**
     * Fetched from Moshi rather than built here, so the rules for reading and writing
     * DividendPaymentType live with that type's adapter.
     */
    val paymentTypeAdapter: JsonAdapter<DividendPaymentType> = moshi.adapter(DividendPaymentType::class.java, emptySet(), "divPaymentType")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "instrumentId")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "payDate")
    /**
     * Built for the boxed Double type so a JSON null can come back as null; the primitive
     * doubleAdapter serves only fields that must hold a number.
     */
    val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "yield")

    override fun fromJson(reader: JsonReader): DividendData {
        reader.beginObject()
        // Nullable locals mark absence: after the loop, null means the key was never seen, and a
        // duplicated key leaves only its last value.
        var currencyId: Int? = null
        var divAmount: Double? = null
        var divDate: String? = null
        var divPaymentType: DividendPaymentType? = null
        var instrumentId: Long? = null
        var payDate: String? = null
        var splitAdjDivAmount: Double? = null
        var ttmDividend: Double? = null
        var `yield`: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_id", reader)
                1 -> divAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divAmount", "div_amount", reader)
                2 -> divDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divDate", "div_date", reader)
                // A null result from the payment type adapter becomes an error naming
                // divPaymentType and div_payment_type.
                3 -> divPaymentType = paymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divPaymentType", "div_payment_type", reader)
                4 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                5 -> payDate = nullableStringAdapter.fromJson(reader)
                6 -> splitAdjDivAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splitAdjDivAmount", "split_adj_div_amount", reader)
                // ttm_dividend is required, unlike yield, so a null here stops parsing.
                7 -> ttmDividend = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttmDividend", "ttm_dividend", reader)
                // A JSON null and a missing yield key give the same result, e.g. {"yield": null}
                // and an object without yield both leave yield null.
                8 -> `yield` = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key, so extra server fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run in constructor argument order, so if both div_date and ttm_dividend
        // are missing the error reports divDate first.
        return DividendData(
            currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_id", reader),
            divAmount = divAmount ?: throw Util.missingProperty("divAmount", "div_amount", reader),
            divDate = divDate ?: throw Util.missingProperty("divDate", "div_date", reader),
            divPaymentType = divPaymentType ?: throw Util.missingProperty("divPaymentType", "div_payment_type", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            payDate = payDate,
            splitAdjDivAmount = splitAdjDivAmount ?: throw Util.missingProperty("splitAdjDivAmount", "split_adj_div_amount", reader),
            ttmDividend = ttmDividend ?: throw Util.missingProperty("ttmDividend", "ttm_dividend", reader),
            `yield` = `yield`,
        )
    }

    /**
     * Writes all nine keys in options order; for a null payDate or yield, whether the key appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: DividendData?) {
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
        paymentTypeAdapter.toJson(writer, value_.divPaymentType)
        writer.name("instrument_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.name("pay_date")
        nullableStringAdapter.toJson(writer, value_.payDate)
        writer.name("split_adj_div_amount")
        doubleAdapter.toJson(writer, value_.splitAdjDivAmount)
        writer.name("ttm_dividend")
        doubleAdapter.toJson(writer, value_.ttmDividend)
        writer.name("yield")
        nullableDoubleAdapter.toJson(writer, value_.`yield`)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DividendData)"
}
