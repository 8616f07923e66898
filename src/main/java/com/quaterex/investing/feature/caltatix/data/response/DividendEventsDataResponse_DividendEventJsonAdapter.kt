/*
 * Converts between a JSON object with 21 keys and DividendEventsDataResponse.DividendEvent using
 * Moshi's streaming reader and writer. Reading matches each key against a fixed name table by
 * index and decodes 20 values as nullable strings and payment_date_timestamp as a nullable Long.
 * The event is built from whatever was found, so absent keys stay null. Writing emits the same
 * keys in the same table order. Two adapters, fetched once from the Moshi instance, are shared by
 * all fields.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [DividendEventsDataResponse.DividendEvent].
 */
class DividendEventsDataResponse_DividendEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendEventsDataResponse.DividendEvent>() {

    /**
     * The position of each name is the index selectName returns, so this order must stay in step
     * with the when branches 0..20 in fromJson. Matching is exact and case-sensitive, so for
     * example "country_ID" would not match "country_id" and would be skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "canonical_to_pair_id",
            "country_id",
            "importance",
            "timestamp",
            "row_ID",
            "pair_ID",
            "cash_amount",
            "payment_date",
            "eff_date",
            "dividend_type",
            "dividend_yield",
            "payment_date_timestamp",
            "cash_amount_decorated",
            "dividend_yield_decorated",
            "stock_symbol",
            "company",
            "companyName",
            "countryName",
            "flag",
            "flag_mobile",
            "flag_mobile_flat"
        )

    /**
     * One nullable String adapter serves all 20 text fields. The name argument only labels lookup
     * failures.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "canonicalToPairId"
    )

    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null yields null instead of
     * failing as a primitive long would.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "paymentDateTimestamp"
    )

    override fun fromJson(reader: JsonReader): DividendEventsDataResponse.DividendEvent {
        // Every local starts as null, so a key that never appears reaches the constructor as null
        // and no missing-key error is raised.
        var canonicalToPairId: String? = null
        var countryId: String? = null
        var importance: String? = null
        var timestamp: String? = null
        var rowId: String? = null
        var pairId: String? = null
        var cashAmount: String? = null
        var paymentDate: String? = null
        var effDate: String? = null
        var dividendType: String? = null
        var dividendYield: String? = null
        var paymentDateTimestamp: Long? = null
        var valCashAmountDecorated: String? = null
        var dividendYieldDecorated: String? = null
        var stockSymbol: String? = null
        var company: String? = null
        var companyName: String? = null
        var countryName: String? = null
        var flag: String? = null
        var flagMobile: String? = null
        var flagMobileFlat: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. For example, two
            // "flag" entries keep the second.
            when (reader.selectName(options)) {
                0 -> canonicalToPairId = stringAdapter.fromJson(reader)
                1 -> countryId = stringAdapter.fromJson(reader)
                2 -> importance = stringAdapter.fromJson(reader)
                3 -> timestamp = stringAdapter.fromJson(reader)
                4 -> rowId = stringAdapter.fromJson(reader)
                5 -> pairId = stringAdapter.fromJson(reader)
                6 -> cashAmount = stringAdapter.fromJson(reader)
                7 -> paymentDate = stringAdapter.fromJson(reader)
                8 -> effDate = stringAdapter.fromJson(reader)
                9 -> dividendType = stringAdapter.fromJson(reader)
                10 -> dividendYield = stringAdapter.fromJson(reader)
                11 -> paymentDateTimestamp = longAdapter.fromJson(reader)
                12 -> valCashAmountDecorated = stringAdapter.fromJson(reader)
                13 -> dividendYieldDecorated = stringAdapter.fromJson(reader)
                14 -> stockSymbol = stringAdapter.fromJson(reader)
                15 -> company = stringAdapter.fromJson(reader)
                16 -> companyName = stringAdapter.fromJson(reader)
                17 -> countryName = stringAdapter.fromJson(reader)
                18 -> flag = stringAdapter.fromJson(reader)
                19 -> flagMobile = stringAdapter.fromJson(reader)
                20 -> flagMobileFlat = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName must come before skipValue, so the unknown key and then its value
                    // are both consumed before the loop reads the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the whole object was consumed, leaving the reader just after its
        // closing brace for the caller.
        reader.endObject()

        // Arguments are positional, so their order must match the DividendEvent constructor's
        // parameter order, not the JSON key order.
        return DividendEventsDataResponse.DividendEvent(
            canonicalToPairId,
            countryId,
            importance,
            timestamp,
            rowId,
            pairId,
            cashAmount,
            paymentDate,
            effDate,
            dividendType,
            dividendYield,
            paymentDateTimestamp,
            valCashAmountDecorated,
            dividendYieldDecorated,
            stockSymbol,
            company,
            companyName,
            countryName,
            flag,
            flagMobile,
            flagMobileFlat
        )
    }

    override fun toJson(writer: JsonWriter, value_: DividendEventsDataResponse.DividendEvent?) {
        if (value_ == null) {
            // Null events are rejected here; callers must wrap the adapter with nullSafe() to
            // write a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the shared adapters, which write a null value; whether such a
        // key appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("canonical_to_pair_id")
        stringAdapter.toJson(writer, value_.canonicalToPairId)
        writer.name("country_id")
        stringAdapter.toJson(writer, value_.countryId)
        writer.name("importance")
        stringAdapter.toJson(writer, value_.importance)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("row_ID")
        stringAdapter.toJson(writer, value_.rowId)
        writer.name("pair_ID")
        stringAdapter.toJson(writer, value_.pairId)
        writer.name("cash_amount")
        stringAdapter.toJson(writer, value_.cashAmount)
        writer.name("payment_date")
        stringAdapter.toJson(writer, value_.paymentDate)
        writer.name("eff_date")
        stringAdapter.toJson(writer, value_.effDate)
        writer.name("dividend_type")
        stringAdapter.toJson(writer, value_.dividendType)
        writer.name("dividend_yield")
        stringAdapter.toJson(writer, value_.dividendYield)
        writer.name("payment_date_timestamp")
        longAdapter.toJson(writer, value_.paymentDateTimestamp)
        writer.name("cash_amount_decorated")
        stringAdapter.toJson(writer, value_.valCashAmountDecorated)
        writer.name("dividend_yield_decorated")
        stringAdapter.toJson(writer, value_.dividendYieldDecorated)
        writer.name("stock_symbol")
        stringAdapter.toJson(writer, value_.stockSymbol)
        writer.name("company")
        stringAdapter.toJson(writer, value_.company)
        writer.name("companyName")
        stringAdapter.toJson(writer, value_.companyName)
        writer.name("countryName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("flag")
        stringAdapter.toJson(writer, value_.flag)
        writer.name("flag_mobile")
        stringAdapter.toJson(writer, value_.flagMobile)
        writer.name("flag_mobile_flat")
        stringAdapter.toJson(writer, value_.flagMobileFlat)
        writer.endObject()
    }

    /**
     * The capacity equals the output length: 21 for "GeneratedJsonAdapter(", plus 40 for the type
     * name, plus 1 for ')', which is 62.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(")
            append("DividendEventsDataResponse.DividendEvent")
            append(')')
        }
}
