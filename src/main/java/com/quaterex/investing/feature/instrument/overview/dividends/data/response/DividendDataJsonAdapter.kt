/*
 * Reads and writes one DividendData as a JSON object with Moshi. fromJson collects each known key
 * into a nullable local, chosen by the key's index in the options list, and skips unknown keys. It
 * builds the object only after the whole JSON object is read, throwing if any of the eight fields
 * is absent or JSON null. toJson writes the same eight keys in a fixed order and refuses a null
 * value. The per-type adapters are fetched once from the Moshi instance at construction and reused
 * by every call.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.DividendPaymentType

class DividendDataJsonAdapter(moshi: Moshi) : JsonAdapter<DividendData>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them without changing the when branches would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("currency_id", "div_amount", "div_date",
        "div_payment_type", "instrument_id", "split_adj_div_amount", "ttm_dividend", "yield")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "currencyId")

    /**
     * This one Double adapter serves all four double fields; the last argument only names the
     * field for lookup errors.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.java, emptySet(), "divAmount")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "divDate")

    private val divPaymentTypeAdapter = moshi.adapter<DividendPaymentType>(DividendPaymentType::class.java, emptySet(), "divPaymentType")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): DividendData {
        // Each local starts null so that, after the loop, null means the key never appeared with a
        // value.
        var currencyId: Int? = null
        var divAmount: Double? = null
        var divDate: String? = null
        var divPaymentType: DividendPaymentType? = null
        var instrumentId: Long? = null
        var splitAdjDivAmount: Double? = null
        var ttmDividend: Double? = null
        var yield: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; for example
            // "yield" gives 7, and a key repeated in the input overwrites its earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, before the
                // missing-property checks after the loop.
                0 -> currencyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_id",
                    reader)
                1 -> divAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divAmount", "div_amount",
                    reader)
                2 -> divDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divDate", "div_date", reader)
                3 -> divPaymentType = divPaymentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("divPaymentType",
                    "div_payment_type", reader)
                4 -> instrumentId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
                    "instrument_id", reader)
                5 -> splitAdjDivAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splitAdjDivAmount",
                    "split_adj_div_amount", reader)
                6 -> ttmDividend = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttmDividend",
                    "ttm_dividend", reader)
                7 -> yield = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yield_", "yield", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject; if several fields are absent, the first one in
        // this argument order is the one reported.
        return DividendData(
            currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_id", reader),
            divAmount = divAmount ?: throw Util.missingProperty("divAmount", "div_amount", reader),
            divDate = divDate ?: throw Util.missingProperty("divDate", "div_date", reader),
            divPaymentType = divPaymentType ?: throw Util.missingProperty("divPaymentType", "div_payment_type", reader),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            splitAdjDivAmount = splitAdjDivAmount ?: throw Util.missingProperty("splitAdjDivAmount", "split_adj_div_amount",
                reader),
            ttmDividend = ttmDividend ?: throw Util.missingProperty("ttmDividend", "ttm_dividend", reader),
            yield = yield ?: throw Util.missingProperty("yield_", "yield", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DividendData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight keys are always written, since none of the properties can be null.
        writer.beginObject()
        writer.name("currency_id")
        intAdapter.toJson(writer, value.currencyId)
        writer.name("div_amount")
        doubleAdapter.toJson(writer, value.divAmount)
        writer.name("div_date")
        stringAdapter.toJson(writer, value.divDate)
        writer.name("div_payment_type")
        divPaymentTypeAdapter.toJson(writer, value.divPaymentType)
        writer.name("instrument_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("split_adj_div_amount")
        doubleAdapter.toJson(writer, value.splitAdjDivAmount)
        writer.name("ttm_dividend")
        doubleAdapter.toJson(writer, value.ttmDividend)
        writer.name("yield")
        doubleAdapter.toJson(writer, value.yield)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("DividendData").append(')')
        }
}
