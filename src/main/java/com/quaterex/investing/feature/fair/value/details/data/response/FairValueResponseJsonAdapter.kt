/*
 * Converts between JSON objects and FairValueResponse values using Moshi's streaming reader and
 * writer. The constructor asks moshi once for a delegate adapter per property. fromJson and toJson
 * pass each property's value to its delegate, while this class handles only the object braces, key
 * matching, and the checks that all nine properties are present and not null. Reading collects
 * values into nullable locals and builds the response only after the closing brace. Writing emits
 * all nine keys in a fixed order, using snake_case keys such as market_data where the Kotlin
 * property is camelCase.
 */
package com.quaterex.investing.feature.fair.value.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fairvalue4.Uncertainty

/**
 * The only state is the options table and the delegate adapters, all set in the constructor and
 * never reassigned, so one instance can be reused across many fromJson and toJson calls.
 */
@Suppress("unused")
internal class FairValueResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FairValueResponse>() {
    /**
     * The order of keys here fixes the indexes that selectName returns and that the when branches
     * in fromJson test. Inserting a key shifts every later branch; for example, market_data is
     * index 4 and must stay paired with branch 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "upside",
            "uncertainty",
            "symbol",
            "price",
            "market_data",
            "analyst_target",
            "fair_value_models_aggregate",
            "fair_value_models",
            "locked",
        )

    /**
     * Each delegate is looked up once, at construction. The last argument is the property name
     * Moshi can cite in lookup errors, not the JSON key, which is why marketData below differs
     * from the key market_data.
     */
    private val upsideAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "upside",
        )

    private val uncertaintyAdapter: JsonAdapter<Uncertainty> =
        moshi.adapter(
            Uncertainty::class.java,
            emptySet(),
            "uncertainty",
        )

    private val symbolAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "symbol",
        )

    private val priceAdapter: JsonAdapter<FairValueResponse.Range> =
        moshi.adapter(
            FairValueResponse.Range::class.java,
            emptySet(),
            "price",
        )

    private val marketDataAdapter: JsonAdapter<FairValueResponse.MarketData> =
        moshi.adapter(
            FairValueResponse.MarketData::class.java,
            emptySet(),
            "marketData",
        )

    private val analystTargetAdapter: JsonAdapter<FairValueResponse.AnalystTarget> =
        moshi.adapter(
            FairValueResponse.AnalystTarget::class.java,
            emptySet(),
            "analystTarget",
        )

    private val modelsAggregateAdapter: JsonAdapter<FairValueResponse.ModelsAggregate> =
        moshi.adapter(
            FairValueResponse.ModelsAggregate::class.java,
            emptySet(),
            "modelsAggregate",
        )

    /**
     * A parameterized List type lets moshi return a list adapter that decodes each element with
     * the adapter for FairValueResponse.Model; List::class.java alone would carry no element type.
     */
    private val modelsAdapter: JsonAdapter<List<FairValueResponse.Model>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FairValueResponse.Model::class.java,
            ),
            emptySet(),
            "models",
        )

    private val lockedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "locked",
        )

    /**
     * Keys may arrive in any order. A key repeated in the input overwrites the earlier value, so
     * {"locked":true,"locked":false} yields locked = false. Unknown keys are skipped. A null from
     * a delegate throws at once through unexpectedNull, and an absent key throws through
     * missingProperty after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): FairValueResponse {
        // Null in these locals only means the key has not been seen yet, because a delegate's null
        // result is rejected before it is assigned.
        var upside: Double? = null
        var uncertainty: Uncertainty? = null
        var symbol: String? = null
        var priceRange: FairValueResponse.Range? = null
        var marketData: FairValueResponse.MarketData? = null
        var analystTarget: FairValueResponse.AnalystTarget? = null
        var modelsAggregate: FairValueResponse.ModelsAggregate? = null
        var models: List<FairValueResponse.Model>? = null
        var locked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1
            // without consuming the name when nothing matches.
            when (reader.selectName(options)) {
                0 ->
                    upside =
                        upsideAdapter.fromJson(reader)
                            ?: throw unexpectedNull("upside", "upside", reader)

                1 ->
                    uncertainty =
                        uncertaintyAdapter.fromJson(reader)
                            ?: throw unexpectedNull("uncertainty", "uncertainty", reader)

                2 ->
                    symbol =
                        symbolAdapter.fromJson(reader)
                            ?: throw unexpectedNull("symbol", "symbol", reader)

                // The JSON key price is stored in priceRange and later passed as the constructor's
                // price argument.
                3 ->
                    priceRange =
                        priceAdapter.fromJson(reader)
                            ?: throw unexpectedNull("price", "price", reader)

                // unexpectedNull receives the Kotlin property name, then the JSON key, then the
                // reader for its path, so the error shows both spellings when they differ, as with
                // marketData and market_data.
                4 ->
                    marketData =
                        marketDataAdapter.fromJson(reader)
                            ?: throw unexpectedNull("marketData", "market_data", reader)

                5 ->
                    analystTarget =
                        analystTargetAdapter.fromJson(reader)
                            ?: throw unexpectedNull("analystTarget", "analyst_target", reader)

                6 ->
                    modelsAggregate =
                        modelsAggregateAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "modelsAggregate",
                                "fair_value_models_aggregate",
                                reader,
                            )

                7 ->
                    models =
                        modelsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("models", "fair_value_models", reader)

                8 ->
                    locked =
                        lockedAdapter.fromJson(reader)
                            ?: throw unexpectedNull("locked", "locked", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name was dropped just before, and skipping its value as well
                    // leaves the reader at the next name or at the closing brace, so the loop
                    // stays aligned.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so the whole object has been consumed when
        // any missing property is reported.
        reader.endObject()
        // The checks run in argument order, and the first absent property is the one reported. For
        // example, with both symbol and locked missing, the error names symbol.
        return FairValueResponse(
            upside =
                upside
                    ?: throw missingProperty("upside", "upside", reader),
            uncertainty =
                uncertainty
                    ?: throw missingProperty("uncertainty", "uncertainty", reader),
            symbol =
                symbol
                    ?: throw missingProperty("symbol", "symbol", reader),
            price =
                priceRange
                    ?: throw missingProperty("price", "price", reader),
            marketData =
                marketData
                    ?: throw missingProperty("marketData", "market_data", reader),
            analystTarget =
                analystTarget
                    ?: throw missingProperty("analystTarget", "analyst_target", reader),
            modelsAggregate =
                modelsAggregate
                    ?: throw missingProperty("modelsAggregate", "fair_value_models_aggregate", reader),
            models =
                models
                    ?: throw missingProperty("models", "fair_value_models", reader),
            locked =
                locked
                    ?: throw missingProperty("locked", "locked", reader),
        )
    }

    /**
     * Writes every property; no key is ever omitted, and the order matches the options table.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueResponse?) {
        if (value_ == null) {
            // A null response is refused rather than written as JSON null; the message points
            // callers to nullSafe() for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upside")
        upsideAdapter.toJson(writer, value_.upside)
        writer.name("uncertainty")
        uncertaintyAdapter.toJson(writer, value_.uncertainty)
        writer.name("symbol")
        symbolAdapter.toJson(writer, value_.symbol)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        // The writer uses the same snake_case keys that fromJson matches, so output written here
        // reads back through fromJson.
        writer.name("market_data")
        marketDataAdapter.toJson(writer, value_.marketData)
        writer.name("analyst_target")
        analystTargetAdapter.toJson(writer, value_.analystTarget)
        writer.name("fair_value_models_aggregate")
        modelsAggregateAdapter.toJson(writer, value_.modelsAggregate)
        writer.name("fair_value_models")
        modelsAdapter.toJson(writer, value_.models)
        writer.name("locked")
        lockedAdapter.toJson(writer, value_.locked)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, used wherever the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FairValueResponse)"
}
