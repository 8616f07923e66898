/*
 * Maps one fair-value entry between JSON and ObveDexResponse.FairValueResponse, with ten required
 * keys. fromJson scans the object once and sends each known key to the adapter for its type.
 * Scalars go through shared Float, String, Long and Boolean adapters. The nested price,
 * market-data and analyst-target objects go through Moshi-resolved adapters whose own checks run
 * inside this read. Unknown keys are skipped, a JSON null fails at once, and an absent key fails
 * only after the whole object is consumed. toJson writes all ten keys in a fixed order, using
 * snake_case names for market_data, analyst_target and pair_id.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ObveDexResponse_FairValueResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObveDexResponse.FairValueResponse>() {

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "upside",
        )
    /**
     * How uncertainty and label appear in JSON is decided by the adapters Moshi resolves for
     * FairValueUncertainty and FairValueLabel. This class only requires that they return non-null.
     */
    private val fairValueUncertaintyAdapter: JsonAdapter<ObveDexResponse.FairValueUncertainty> =
        moshi.adapter(
            ObveDexResponse.FairValueUncertainty::class.java,
            emptySet(),
            "uncertainty",
        )
    private val fairValueLabelAdapter: JsonAdapter<ObveDexResponse.FairValueLabel> =
        moshi.adapter(
            ObveDexResponse.FairValueLabel::class.java,
            emptySet(),
            "label",
        )
    /**
     * Serves both symbol and currency; the "symbol" argument names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "symbol",
        )
    /**
     * price uses the range adapter, so a price object lacking any of low, high, median or mean
     * throws inside this call and aborts the whole entry.
     */
    private val fairValueRangeResponseAdapter: JsonAdapter<ObveDexResponse.FairValueRangeResponse> =
        moshi.adapter(
            ObveDexResponse.FairValueRangeResponse::class.java,
            emptySet(),
            "price",
        )
    /**
     * market_data likewise needs low, high and latest, or the nested read throws and this entry
     * fails.
     */
    private val fairValueMarketDataResponseAdapter: JsonAdapter<ObveDexResponse.FairValueMarketDataResponse> =
        moshi.adapter(
            ObveDexResponse.FairValueMarketDataResponse::class.java,
            emptySet(),
            "marketData",
        )
    private val fairValueAnalystTargetResponseAdapter: JsonAdapter<ObveDexResponse.FairValueAnalystTargetResponse> =
        moshi.adapter(
            ObveDexResponse.FairValueAnalystTargetResponse::class.java,
            emptySet(),
            "analystTarget",
        )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "pairId",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "locked",
        )

    /**
     * A null local means the key has not been seen yet, so a JSON null cannot be stored and throws
     * instead.
     */
    override fun fromJson(reader: JsonReader): ObveDexResponse.FairValueResponse {
        var upside: Float? = null
        var uncertainty: ObveDexResponse.FairValueUncertainty? = null
        var label: ObveDexResponse.FairValueLabel? = null
        var symbol: String? = null
        var currency: String? = null
        var price: ObveDexResponse.FairValueRangeResponse? = null
        var marketData: ObveDexResponse.FairValueMarketDataResponse? = null
        var analystTarget: ObveDexResponse.FairValueAnalystTargetResponse? = null
        var pairId: Long? = null
        var locked: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 9 follow FairValueResponseOptions, and matching uses the exact JSON
            // names. So input with a camelCase key such as marketData gets -1 and is skipped, and
            // the entry then fails as missing market_data.
            when (reader.selectName(FairValueResponseOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    upside =
                        floatAdapter.fromJson(reader)
                            ?: throw unexpectedNull("upside", "upside", reader)

                1 ->
                    uncertainty =
                        fairValueUncertaintyAdapter.fromJson(reader)
                            ?: throw unexpectedNull("uncertainty", "uncertainty", reader)

                2 ->
                    label =
                        fairValueLabelAdapter.fromJson(reader)
                            ?: throw unexpectedNull("label", "label", reader)

                3 ->
                    symbol =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("symbol", "symbol", reader)

                4 ->
                    currency =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("currency", "currency", reader)

                5 ->
                    price =
                        fairValueRangeResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("price", "price", reader)

                // The error helpers take the Kotlin property name first and the JSON key second,
                // here marketData and market_data.
                6 ->
                    marketData =
                        fairValueMarketDataResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("marketData", "market_data", reader)

                7 ->
                    analystTarget =
                        fairValueAnalystTargetResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("analystTarget", "analyst_target", reader)

                8 ->
                    pairId =
                        longAdapter.fromJson(reader)
                            ?: throw unexpectedNull("pairId", "pair_id", reader)

                9 ->
                    locked =
                        booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("locked", "locked", reader)
            }
        }
        reader.endObject()

        // Every field is required. An entry carrying nine keys but not locked is read in full,
        // then throws missingProperty for locked. Checks run in parameter order, so the first
        // missing field is the one reported.
        return ObveDexResponse.FairValueResponse(
            upside = upside ?: throw missingProperty("upside", "upside", reader),
            uncertainty = uncertainty ?: throw missingProperty("uncertainty", "uncertainty", reader),
            label = label ?: throw missingProperty("label", "label", reader),
            symbol = symbol ?: throw missingProperty("symbol", "symbol", reader),
            currency = currency ?: throw missingProperty("currency", "currency", reader),
            price = price ?: throw missingProperty("price", "price", reader),
            marketData = marketData ?: throw missingProperty("marketData", "market_data", reader),
            analystTarget = analystTarget ?: throw missingProperty("analystTarget", "analyst_target", reader),
            pairId = pairId ?: throw missingProperty("pairId", "pair_id", reader),
            locked = locked ?: throw missingProperty("locked", "locked", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ObveDexResponse.FairValueResponse?,
    ) {
        // A null entry is refused rather than written as JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in options order regardless of input order. Unknown keys skipped while
        // reading are not written back.
        writer.beginObject()
        writer.name("upside")
        floatAdapter.toJson(writer, value.upside)
        writer.name("uncertainty")
        fairValueUncertaintyAdapter.toJson(writer, value.uncertainty)
        writer.name("label")
        fairValueLabelAdapter.toJson(writer, value.label)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("price")
        fairValueRangeResponseAdapter.toJson(writer, value.price)
        writer.name("market_data")
        fairValueMarketDataResponseAdapter.toJson(writer, value.marketData)
        writer.name("analyst_target")
        fairValueAnalystTargetResponseAdapter.toJson(writer, value.analystTarget)
        writer.name("pair_id")
        longAdapter.toJson(writer, value.pairId)
        writer.name("locked")
        booleanAdapter.toJson(writer, value.locked)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(
            63,
        ) { append("GeneratedJsonAdapter(").append("ObveDexResponse.FairValueResponse").append(')') }

    /**
     * Each name's position here is its branch index in fromJson, so adding or moving a key means
     * renumbering those branches.
     */
    companion object {
        private val FairValueResponseOptions: JsonReader.Options =
            JsonReader.Options.of(
                "upside",
                "uncertainty",
                "label",
                "symbol",
                "currency",
                "price",
                "market_data",
                "analyst_target",
                "pair_id",
                "locked",
            )
    }
}
