/*
 * Converts an instrument-details JSON object into an InstrumentResponse and back, using snake_case
 * keys and one Moshi adapter per property. Each adapter is looked up once, when the adapter is
 * built. Reading walks the object once: it matches each key by its position in a fixed name list,
 * keeps the value in a nullable local and skips keys it does not know. Only after the object is
 * fully consumed does it build the response, and all 24 properties are required. Writing emits the
 * same keys in the same order as that name list, so toJson output can be read back by fromJson.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance passed in decides which adapter each property type gets, and every adapter
 * held here is reused for every read and write.
 */
internal class InstrumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse>() {
    /**
     * A key's position in this list is its case number in fromJson's when: analyst_price_target is
     * 0 and decimal_precision is 23. Inserting or reordering a name here shifts every later index,
     * and fromJson must be changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analyst_price_target",
        "analyst_price_target_upside",
        "beta_1y",
        "cash_flow_rating",
        "ev_ebitda",
        "fair_value",
        "fair_value_label",
        "fair_value_upside",
        "growth_rating",
        "instrument_id",
        "market_cap",
        "name",
        "next_earnings_date",
        "one_year_return",
        "pe_ratio",
        "piotroski_score",
        "price",
        "price_change_percent",
        "profit_rating",
        "sector",
        "six_months_return",
        "symbol",
        "three_months_return",
        "decimal_precision"
    )

    /**
     * The empty set means no qualifier annotations, so Moshi chooses the adapter by type alone;
     * the string is the property name passed with the lookup.
     */
    private val analystPriceTargetAdapter: JsonAdapter<AnalystPriceTarget> =
        moshi.adapter(AnalystPriceTarget::class.java, emptySet(), "analystPriceTarget")

    private val analystPriceTargetUpsideAdapter: JsonAdapter<AnalystPriceTargetUpside> =
        moshi.adapter(AnalystPriceTargetUpside::class.java, emptySet(), "analystPriceTargetUpside")

    private val beta1yAdapter: JsonAdapter<Beta1y> = moshi.adapter(Beta1y::class.java, emptySet(), "beta1y")

    private val cashFlowRatingAdapter: JsonAdapter<CashFlowRating> =
        moshi.adapter(CashFlowRating::class.java, emptySet(), "cashFlowRating")

    private val evEbitdaAdapter: JsonAdapter<EvEbitda> = moshi.adapter(EvEbitda::class.java, emptySet(), "evEbitda")

    private val fairValueAdapter: JsonAdapter<FairValue> = moshi.adapter(FairValue::class.java, emptySet(), "fairValue")

    private val fairValueLabelAdapter: JsonAdapter<FairValueLabel> =
        moshi.adapter(FairValueLabel::class.java, emptySet(), "fairValueLabel")

    private val fairValueUpsideAdapter: JsonAdapter<FairValueUpside> =
        moshi.adapter(FairValueUpside::class.java, emptySet(), "fairValueUpside")

    private val growthRatingAdapter: JsonAdapter<GrowthRating> =
        moshi.adapter(GrowthRating::class.java, emptySet(), "growthRating")

    /**
     * This is requested for the primitive long type, unlike the class types above; fromJson still
     * checks its result for null like every other field.
     */
    private val instrumentIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "instrumentId")

    private val marketCapAdapter: JsonAdapter<MarketCap> = moshi.adapter(MarketCap::class.java, emptySet(), "marketCap")

    private val nameAdapter: JsonAdapter<Name> = moshi.adapter(Name::class.java, emptySet(), "name")

    private val nextEarningsDateAdapter: JsonAdapter<NextEarningsDate> =
        moshi.adapter(NextEarningsDate::class.java, emptySet(), "nextEarningsDate")

    private val oneYearReturnAdapter: JsonAdapter<OneYearReturn> =
        moshi.adapter(OneYearReturn::class.java, emptySet(), "oneYearReturn")

    private val peRatioAdapter: JsonAdapter<PeRatio> = moshi.adapter(PeRatio::class.java, emptySet(), "peRatio")

    private val piotroskiScoreAdapter: JsonAdapter<PiotroskiScore> =
        moshi.adapter(PiotroskiScore::class.java, emptySet(), "piotroskiScore")

    private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(), "price")

    private val priceChangePercentAdapter: JsonAdapter<PriceChangePercent> =
        moshi.adapter(PriceChangePercent::class.java, emptySet(), "priceChangePercent")

    private val profitRatingAdapter: JsonAdapter<ProfitRating> =
        moshi.adapter(ProfitRating::class.java, emptySet(), "profitRating")

    private val sectorAdapter: JsonAdapter<Sector> = moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val sixMonthsReturnAdapter: JsonAdapter<SixMonthsReturn> =
        moshi.adapter(SixMonthsReturn::class.java, emptySet(), "sixMonthsReturn")

    private val symbolAdapter: JsonAdapter<Symbol> = moshi.adapter(Symbol::class.java, emptySet(), "symbol")

    private val threeMonthsReturnAdapter: JsonAdapter<ThreeMonthsReturn> =
        moshi.adapter(ThreeMonthsReturn::class.java, emptySet(), "threeMonthsReturn")

    /**
     * Like instrumentId, this uses a primitive type, here int; decimal_precision is the last name
     * in options, at index 23.
     */
    private val decimalPrecisionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "decimalPrecision")

    /**
     * Throws if any property is absent or is an explicit JSON null, but an unknown key never fails
     * the read. For example, {"extra": 1} skips extra in the loop and then fails on
     * analystPriceTarget.
     */
    override fun fromJson(reader: JsonReader): InstrumentResponse {
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop. A key that appears twice is simply assigned again, so the last value
        // wins.
        var analystPriceTarget: AnalystPriceTarget? = null
        var analystPriceTargetUpside: AnalystPriceTargetUpside? = null
        var beta1y: Beta1y? = null
        var cashFlowRating: CashFlowRating? = null
        var evEbitda: EvEbitda? = null
        var fairValue: FairValue? = null
        var fairValueLabel: FairValueLabel? = null
        var fairValueUpside: FairValueUpside? = null
        var growthRating: GrowthRating? = null
        var instrumentId: Long? = null
        var marketCap: MarketCap? = null
        var name: Name? = null
        var nextEarningsDate: NextEarningsDate? = null
        var oneYearReturn: OneYearReturn? = null
        var peRatio: PeRatio? = null
        var piotroskiScore: PiotroskiScore? = null
        var price: Price? = null
        var priceChangePercent: PriceChangePercent? = null
        var profitRating: ProfitRating? = null
        var sector: Sector? = null
        var sixMonthsReturn: SixMonthsReturn? = null
        var symbol: Symbol? = null
        var threeMonthsReturn: ThreeMonthsReturn? = null
        var decimalPrecision: Int? = null
        // beginObject fails unless the reader is at the start of an object, so a top-level array
        // or primitive is rejected before any field is read.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a matching key and returns its index in options; for an unknown
            // key it returns -1 and leaves the key unread. The order of keys in the JSON does not
            // matter.
            when (reader.selectName(options)) {
                // An explicit null is rejected here, and the error names both the Kotlin property
                // and the JSON key; every branch below follows the same pattern with its own
                // adapter and names.
                0 -> analystPriceTarget = analystPriceTargetAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("analystPriceTarget", "analyst_price_target", reader)
                1 -> analystPriceTargetUpside = analystPriceTargetUpsideAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "analystPriceTargetUpside",
                        "analyst_price_target_upside",
                        reader
                    )
                2 -> beta1y = beta1yAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beta1y", "beta_1y", reader)
                3 -> cashFlowRating = cashFlowRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cashFlowRating", "cash_flow_rating", reader)
                4 -> evEbitda = evEbitdaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("evEbitda", "ev_ebitda", reader)
                5 -> fairValue = fairValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fairValue", "fair_value", reader)
                6 -> fairValueLabel = fairValueLabelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fairValueLabel", "fair_value_label", reader)
                7 -> fairValueUpside = fairValueUpsideAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fairValueUpside", "fair_value_upside", reader)
                8 -> growthRating = growthRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("growthRating", "growth_rating", reader)
                9 -> instrumentId = instrumentIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                10 -> marketCap = marketCapAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("marketCap", "market_cap", reader)
                11 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                12 -> nextEarningsDate = nextEarningsDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextEarningsDate", "next_earnings_date", reader)
                13 -> oneYearReturn = oneYearReturnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oneYearReturn", "one_year_return", reader)
                14 -> peRatio = peRatioAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("peRatio", "pe_ratio", reader)
                15 -> piotroskiScore = piotroskiScoreAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("piotroskiScore", "piotroski_score", reader)
                16 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                17 -> priceChangePercent = priceChangePercentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priceChangePercent", "price_change_percent", reader)
                18 -> profitRating = profitRatingAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profitRating", "profit_rating", reader)
                19 -> sector = sectorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sector", "sector", reader)
                20 -> sixMonthsReturn = sixMonthsReturnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sixMonthsReturn", "six_months_return", reader)
                21 -> symbol = symbolAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("symbol", "symbol", reader)
                22 -> threeMonthsReturn = threeMonthsReturnAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("threeMonthsReturn", "three_months_return", reader)
                23 -> decimalPrecision = decimalPrecisionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("decimalPrecision", "decimal_precision", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because a -1 from selectName leaves the key unread;
                    // skipValue then discards the whole value, nested objects and arrays included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any missing-property check, so those checks see the
        // complete object.
        reader.endObject()
        // Named arguments are evaluated in the order written, so when several properties are
        // missing, the exception names the first of them in this list. If both beta1y and sector
        // are absent, it reports beta1y.
        return InstrumentResponse(
            analystPriceTarget = analystPriceTarget ?: throw Util.missingProperty(
                "analystPriceTarget",
                "analyst_price_target",
                reader
            ),
            analystPriceTargetUpside = analystPriceTargetUpside ?: throw Util.missingProperty(
                "analystPriceTargetUpside",
                "analyst_price_target_upside",
                reader
            ),
            beta1y = beta1y ?: throw Util.missingProperty("beta1y", "beta_1y", reader),
            cashFlowRating = cashFlowRating ?: throw Util.missingProperty(
                "cashFlowRating",
                "cash_flow_rating",
                reader
            ),
            evEbitda = evEbitda ?: throw Util.missingProperty("evEbitda", "ev_ebitda", reader),
            fairValue = fairValue ?: throw Util.missingProperty("fairValue", "fair_value", reader),
            fairValueLabel = fairValueLabel ?: throw Util.missingProperty(
                "fairValueLabel",
                "fair_value_label",
                reader
            ),
            fairValueUpside = fairValueUpside ?: throw Util.missingProperty(
                "fairValueUpside",
                "fair_value_upside",
                reader
            ),
            growthRating = growthRating ?: throw Util.missingProperty(
                "growthRating",
                "growth_rating",
                reader
            ),
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            marketCap = marketCap ?: throw Util.missingProperty("marketCap", "market_cap", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            nextEarningsDate = nextEarningsDate ?: throw Util.missingProperty(
                "nextEarningsDate",
                "next_earnings_date",
                reader
            ),
            oneYearReturn = oneYearReturn ?: throw Util.missingProperty(
                "oneYearReturn",
                "one_year_return",
                reader
            ),
            peRatio = peRatio ?: throw Util.missingProperty("peRatio", "pe_ratio", reader),
            piotroskiScore = piotroskiScore ?: throw Util.missingProperty(
                "piotroskiScore",
                "piotroski_score",
                reader
            ),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            priceChangePercent = priceChangePercent ?: throw Util.missingProperty(
                "priceChangePercent",
                "price_change_percent",
                reader
            ),
            profitRating = profitRating ?: throw Util.missingProperty(
                "profitRating",
                "profit_rating",
                reader
            ),
            sector = sector ?: throw Util.missingProperty("sector", "sector", reader),
            sixMonthsReturn = sixMonthsReturn ?: throw Util.missingProperty(
                "sixMonthsReturn",
                "six_months_return",
                reader
            ),
            symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
            threeMonthsReturn = threeMonthsReturn ?: throw Util.missingProperty(
                "threeMonthsReturn",
                "three_months_return",
                reader
            ),
            decimalPrecision = decimalPrecision ?: throw Util.missingProperty(
                "decimalPrecision",
                "decimal_precision",
                reader
            )
        )
    }

    /**
     * Only a non-null response can be written; a caller that must write null needs this adapter's
     * nullSafe() wrapper. Each value goes through the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed directly by the adapter call that writes that key's value.
        writer.beginObject()
        writer.name("analyst_price_target")
        analystPriceTargetAdapter.toJson(writer, value.analystPriceTarget)
        writer.name("analyst_price_target_upside")
        analystPriceTargetUpsideAdapter.toJson(writer, value.analystPriceTargetUpside)
        writer.name("beta_1y")
        beta1yAdapter.toJson(writer, value.beta1y)
        writer.name("cash_flow_rating")
        cashFlowRatingAdapter.toJson(writer, value.cashFlowRating)
        writer.name("ev_ebitda")
        evEbitdaAdapter.toJson(writer, value.evEbitda)
        writer.name("fair_value")
        fairValueAdapter.toJson(writer, value.fairValue)
        writer.name("fair_value_label")
        fairValueLabelAdapter.toJson(writer, value.fairValueLabel)
        writer.name("fair_value_upside")
        fairValueUpsideAdapter.toJson(writer, value.fairValueUpside)
        writer.name("growth_rating")
        growthRatingAdapter.toJson(writer, value.growthRating)
        writer.name("instrument_id")
        instrumentIdAdapter.toJson(writer, value.instrumentId)
        writer.name("market_cap")
        marketCapAdapter.toJson(writer, value.marketCap)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("next_earnings_date")
        nextEarningsDateAdapter.toJson(writer, value.nextEarningsDate)
        writer.name("one_year_return")
        oneYearReturnAdapter.toJson(writer, value.oneYearReturn)
        writer.name("pe_ratio")
        peRatioAdapter.toJson(writer, value.peRatio)
        writer.name("piotroski_score")
        piotroskiScoreAdapter.toJson(writer, value.piotroskiScore)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("price_change_percent")
        priceChangePercentAdapter.toJson(writer, value.priceChangePercent)
        writer.name("profit_rating")
        profitRatingAdapter.toJson(writer, value.profitRating)
        writer.name("sector")
        sectorAdapter.toJson(writer, value.sector)
        writer.name("six_months_return")
        sixMonthsReturnAdapter.toJson(writer, value.sixMonthsReturn)
        writer.name("symbol")
        symbolAdapter.toJson(writer, value.symbol)
        writer.name("three_months_return")
        threeMonthsReturnAdapter.toJson(writer, value.threeMonthsReturn)
        writer.name("decimal_precision")
        decimalPrecisionAdapter.toJson(writer, value.decimalPrecision)
        writer.endObject()
    }

    /**
     * The capacity of 40 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 18 for "InstrumentResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("InstrumentResponse")
        append(')')
    }
}
