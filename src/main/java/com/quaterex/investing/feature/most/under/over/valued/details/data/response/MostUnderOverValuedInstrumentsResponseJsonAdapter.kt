/*
 * Converts MostUnderOverValuedInstrumentsResponse to and from JSON one key at a time. fromJson
 * matches each key against the options table by index and decodes it with a per-type adapter built
 * once in the constructor. It keeps each value in a local that stays null until its key is seen,
 * and after the object closes it checks every required local before building the response. toJson
 * writes all twenty keys in the same order as the table. The delegate adapters are held in fields
 * and reused, so one adapter serves several properties of the same type.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The constructor resolves every delegate adapter from the given Moshi up front, so a type Moshi
 * cannot handle fails when this adapter is created, not in the middle of a read.
 */
class MostUnderOverValuedInstrumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MostUnderOverValuedInstrumentsResponse>() {
    /**
     * The position of each key here is the index selectName returns in fromJson: instrument_id is
     * 0, market_cap is 14 and eps_growth_5yr is 19. Adding, removing or reordering a key means
     * renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "instrument_id",
            "symbol",
            "name",
            "price",
            "decimal_precision",
            "fair_value_upside",
            "fair_value",
            "cash_flow_rating",
            "growth_rating",
            "profit_rating",
            "analyst_consensus",
            "analyst_price_target",
            "analyst_price_target_currency_code",
            "analyst_target_upside",
            "market_cap",
            "market_cap_currency_code",
            "pe_ratio",
            "ev_ebitda",
            "eps_forecast",
            "eps_growth_5yr",
        )

    /**
     * Built from the primitive long type. The trailing name only labels the lookup in Moshi's
     * messages and does not limit which properties may use the adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "instrumentId",
        )

    /**
     * One String adapter is shared by symbol, name and market_cap_currency_code, although its
     * label says symbol.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "symbol",
        )

    /**
     * Built from the primitive double and shared by the three required Double fields: price,
     * analyst_target_upside and eps_forecast.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.javaPrimitiveType!!,
            emptySet(),
            "price",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "decimalPrecision",
        )

    /**
     * The fair_value_upside key fills the property fairValueUpsideResponse, while fromJson keeps
     * it in a local named fairValueUpside.
     */
    private val fairValueUpsideAdapter: JsonAdapter<FairValueUpsideResponse> =
        moshi.adapter(
            FairValueUpsideResponse::class.java,
            emptySet(),
            "fairValueUpsideResponse",
        )

    private val fairValueAdapter: JsonAdapter<FairValueResponse> =
        moshi.adapter(
            FairValueResponse::class.java,
            emptySet(),
            "fairValue",
        )

    private val cashFlowRatingAdapter: JsonAdapter<CashFlowRatingResponse> =
        moshi.adapter(
            CashFlowRatingResponse::class.java,
            emptySet(),
            "cashFlowRating",
        )

    private val growthRatingAdapter: JsonAdapter<GrowthRatingResponse> =
        moshi.adapter(
            GrowthRatingResponse::class.java,
            emptySet(),
            "growthRating",
        )

    private val profitRatingAdapter: JsonAdapter<ProfitRatingResponse> =
        moshi.adapter(
            ProfitRatingResponse::class.java,
            emptySet(),
            "profitRating",
        )

    private val analystConsensusAdapter: JsonAdapter<AnalystConsensusResponse> =
        moshi.adapter(
            AnalystConsensusResponse::class.java,
            emptySet(),
            "analystConsensus",
        )

    private val analystPriceTargetAdapter: JsonAdapter<AnalystPriceTargetResponse> =
        moshi.adapter(
            AnalystPriceTargetResponse::class.java,
            emptySet(),
            "analystPriceTarget",
        )

    private val analystPriceTargetCurrencyCodeAdapter: JsonAdapter<AnalystPriceTargetCurrencyCodeResponse> =
        moshi.adapter(
            AnalystPriceTargetCurrencyCodeResponse::class.java,
            emptySet(),
            "analystPriceTargetCurrencyCode",
        )

    /**
     * Built from the boxed Double class rather than the primitive, so a JSON null decodes to null
     * instead of an error. It is shared by the four optional fields market_cap, pe_ratio,
     * ev_ebitda and eps_growth_5yr.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "marketCap",
        )

    /**
     * Reads one JSON object whose keys may come in any order and skips keys it does not know. It
     * throws if a required key is missing or null. The reader must be positioned at the start of
     * an object.
     */
    override fun fromJson(reader: JsonReader): MostUnderOverValuedInstrumentsResponse {
        // A null local means its key has not been read, which is how the final checks spot a
        // missing required key. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        var instrumentId: Long? = null
        var symbol: String? = null
        var name: String? = null
        var price: Double? = null
        var decimalPrecision: Int? = null
        var fairValueUpside: FairValueUpsideResponse? = null
        var fairValue: FairValueResponse? = null
        var cashFlowRating: CashFlowRatingResponse? = null
        var growthRating: GrowthRatingResponse? = null
        var profitRating: ProfitRatingResponse? = null
        var analystConsensus: AnalystConsensusResponse? = null
        var analystPriceTarget: AnalystPriceTargetResponse? = null
        var analystPriceTargetCurrencyCode: AnalystPriceTargetCurrencyCodeResponse? = null
        var analystTargetUpside: Double? = null
        var marketCap: Double? = null
        var marketCapCurrencyCode: String? = null
        var peRatio: Double? = null
        var evEbitda: Double? = null
        var epsForecast: Double? = null
        var epsGrowth5yr: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table; an
            // unmatched name is not consumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name and its value must both be skipped, whatever the value's
                    // shape, so the loop stays on the next key; for example "extra": [1, 2] is
                    // dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }

                // For a required field, a JSON null raises unexpectedNull at once, naming both the
                // Kotlin property and the JSON key, here instrumentId and instrument_id.
                0 ->
                    instrumentId =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "instrumentId",
                            "instrument_id",
                            reader,
                        )

                1 ->
                    symbol =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "symbol",
                            "symbol",
                            reader,
                        )

                2 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                3 ->
                    price =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "price",
                            "price",
                            reader,
                        )

                4 ->
                    decimalPrecision =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "decimalPrecision",
                            "decimal_precision",
                            reader,
                        )

                // The error names the property fairValueUpsideResponse, matching the constructor
                // parameter rather than this local.
                5 ->
                    fairValueUpside =
                        fairValueUpsideAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "fairValueUpsideResponse",
                            "fair_value_upside",
                            reader,
                        )

                6 ->
                    fairValue =
                        fairValueAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "fairValue",
                            "fair_value",
                            reader,
                        )

                7 ->
                    cashFlowRating =
                        cashFlowRatingAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "cashFlowRating",
                            "cash_flow_rating",
                            reader,
                        )

                8 ->
                    growthRating =
                        growthRatingAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "growthRating",
                            "growth_rating",
                            reader,
                        )

                9 ->
                    profitRating =
                        profitRatingAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "profitRating",
                            "profit_rating",
                            reader,
                        )

                10 ->
                    analystConsensus =
                        analystConsensusAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "analystConsensus",
                            "analyst_consensus",
                            reader,
                        )

                11 ->
                    analystPriceTarget =
                        analystPriceTargetAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "analystPriceTarget",
                            "analyst_price_target",
                            reader,
                        )

                12 ->
                    analystPriceTargetCurrencyCode =
                        analystPriceTargetCurrencyCodeAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "analystPriceTargetCurrencyCode",
                            "analyst_price_target_currency_code",
                            reader,
                        )

                // Unlike the optional Doubles, analyst_target_upside is required, so it reuses the
                // non-null doubleAdapter.
                13 ->
                    analystTargetUpside =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "analystTargetUpside",
                            "analyst_target_upside",
                            reader,
                        )

                // For an optional field, null and absence both leave marketCap null, so the result
                // cannot tell them apart; the same holds for indices 16, 17 and 19.
                14 -> marketCap = nullableDoubleAdapter.fromJson(reader)

                // market_cap_currency_code is required even though market_cap itself may be null.
                15 ->
                    marketCapCurrencyCode =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "marketCapCurrencyCode",
                            "market_cap_currency_code",
                            reader,
                        )

                16 -> peRatio = nullableDoubleAdapter.fromJson(reader)

                17 -> evEbitda = nullableDoubleAdapter.fromJson(reader)

                18 ->
                    epsForecast =
                        doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "epsForecast",
                            "eps_forecast",
                            reader,
                        )

                19 -> epsGrowth5yr = nullableDoubleAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, so the reader is past this object even when a
        // missing key is reported next.
        reader.endObject()
        // Required checks run only after the whole object is read. If price never appeared, its
        // local is still null and missingProperty is thrown for price, even when every other key
        // was valid. The four optional values pass through unchecked.
        return MostUnderOverValuedInstrumentsResponse(
            instrumentId =
                instrumentId ?: throw missingProperty(
                    "instrumentId",
                    "instrument_id",
                    reader,
                ),
            symbol =
                symbol ?: throw missingProperty(
                    "symbol",
                    "symbol",
                    reader,
                ),
            name =
                name ?: throw missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            price =
                price ?: throw missingProperty(
                    "price",
                    "price",
                    reader,
                ),
            decimalPrecision =
                decimalPrecision ?: throw missingProperty(
                    "decimalPrecision",
                    "decimal_precision",
                    reader,
                ),
            fairValueUpsideResponse =
                fairValueUpside ?: throw missingProperty(
                    "fairValueUpsideResponse",
                    "fair_value_upside",
                    reader,
                ),
            fairValue =
                fairValue ?: throw missingProperty(
                    "fairValue",
                    "fair_value",
                    reader,
                ),
            cashFlowRating =
                cashFlowRating ?: throw missingProperty(
                    "cashFlowRating",
                    "cash_flow_rating",
                    reader,
                ),
            growthRating =
                growthRating ?: throw missingProperty(
                    "growthRating",
                    "growth_rating",
                    reader,
                ),
            profitRating =
                profitRating ?: throw missingProperty(
                    "profitRating",
                    "profit_rating",
                    reader,
                ),
            analystConsensus =
                analystConsensus ?: throw missingProperty(
                    "analystConsensus",
                    "analyst_consensus",
                    reader,
                ),
            analystPriceTarget =
                analystPriceTarget ?: throw missingProperty(
                    "analystPriceTarget",
                    "analyst_price_target",
                    reader,
                ),
            analystPriceTargetCurrencyCode =
                analystPriceTargetCurrencyCode ?: throw missingProperty(
                    "analystPriceTargetCurrencyCode",
                    "analyst_price_target_currency_code",
                    reader,
                ),
            analystTargetUpside =
                analystTargetUpside ?: throw missingProperty(
                    "analystTargetUpside",
                    "analyst_target_upside",
                    reader,
                ),
            marketCap = marketCap,
            marketCapCurrencyCode =
                marketCapCurrencyCode ?: throw missingProperty(
                    "marketCapCurrencyCode",
                    "market_cap_currency_code",
                    reader,
                ),
            peRatio = peRatio,
            evEbitda = evEbitda,
            epsForecast =
                epsForecast ?: throw missingProperty(
                    "epsForecast",
                    "eps_forecast",
                    reader,
                ),
            epsGrowth5yr = epsGrowth5yr,
        )
    }

    /**
     * Writes every key in options order, optional ones included, so the output key order is fixed
     * no matter what order the input had.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MostUnderOverValuedInstrumentsResponse?,
    ) {
        // A null response is rejected here, so callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("instrument_id")
        longAdapter.toJson(writer, value.instrumentId)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("decimal_precision")
        intAdapter.toJson(writer, value.decimalPrecision)
        writer.name("fair_value_upside")
        fairValueUpsideAdapter.toJson(writer, value.fairValueUpsideResponse)
        writer.name("fair_value")
        fairValueAdapter.toJson(writer, value.fairValue)
        writer.name("cash_flow_rating")
        cashFlowRatingAdapter.toJson(writer, value.cashFlowRating)
        writer.name("growth_rating")
        growthRatingAdapter.toJson(writer, value.growthRating)
        writer.name("profit_rating")
        profitRatingAdapter.toJson(writer, value.profitRating)
        writer.name("analyst_consensus")
        analystConsensusAdapter.toJson(writer, value.analystConsensus)
        writer.name("analyst_price_target")
        analystPriceTargetAdapter.toJson(writer, value.analystPriceTarget)
        writer.name("analyst_price_target_currency_code")
        analystPriceTargetCurrencyCodeAdapter.toJson(writer, value.analystPriceTargetCurrencyCode)
        writer.name("analyst_target_upside")
        doubleAdapter.toJson(writer, value.analystTargetUpside)
        writer.name("market_cap")
        // A null marketCap goes to the writer as a null value. Whether the key is then written as
        // null or dropped depends on the writer's serializeNulls setting, and fromJson reads it
        // back as null either way.
        nullableDoubleAdapter.toJson(writer, value.marketCap)
        writer.name("market_cap_currency_code")
        stringAdapter.toJson(writer, value.marketCapCurrencyCode)
        writer.name("pe_ratio")
        nullableDoubleAdapter.toJson(writer, value.peRatio)
        writer.name("ev_ebitda")
        nullableDoubleAdapter.toJson(writer, value.evEbitda)
        writer.name("eps_forecast")
        doubleAdapter.toJson(writer, value.epsForecast)
        writer.name("eps_growth_5yr")
        nullableDoubleAdapter.toJson(writer, value.epsGrowth5yr)
        writer.endObject()
    }

    /**
     * 60 is the exact length of the result: GeneratedJsonAdapter( is 21 characters, the class name
     * is 38 and the closing parenthesis is 1, so the builder never has to grow.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MostUnderOverValuedInstrumentsResponse").append(')')
    }
}
