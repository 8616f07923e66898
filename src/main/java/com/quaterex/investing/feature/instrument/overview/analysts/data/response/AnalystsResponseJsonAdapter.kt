/*
 * Reads and writes AnalystsResponse as JSON, looking up one sub-adapter per value type once in the
 * constructor and reusing it on every call. fromJson walks the object key by key, dispatches on
 * the key's index in a fixed options table, and builds the response only after the object closes.
 * toJson writes all six keys in that same order. Because the adapter is typed JsonAdapter<Any>,
 * both directions cast to and from AnalystsResponse.
 */
package com.quaterex.investing.feature.instrument.overview.analysts.data.response

import unnamed.ConsensusRecommendation
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class AnalystsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * The order of these names fixes the indices 0 to 5 that selectName returns and that
     * fromJson's when matches on, so reordering one side without the other sends values to the
     * wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consensus_recommendation",
    "instrument_id", "number_of_analysts_buy", "number_of_analysts_hold", "number_of_analysts_sell",
    "target_price_consensus_mean")

    private val nullableConsensusRecommendationAdapter: JsonAdapter<Any> =
            moshi.adapter(ConsensusRecommendation::class.java, emptySet(), "consensusRecommendation")

    private val longAdapter: JsonAdapter<Any> = moshi.adapter(Long::class.java, emptySet(),
            "instrumentId")

    private val nullableIntAdapter: JsonAdapter<Any> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numberBuy")

    private val nullableDoubleAdapter: JsonAdapter<Any> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "priceTarget")

    /**
     * The capacity of 38 is the exact length: 21 prefix characters, 16 for the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AnalystsResponse").append(')') }

    override fun fromJson(reader: JsonReader): AnalystsResponse {
        // Every slot starts null, so a key absent from the JSON leaves its property null; a
        // repeated key overwrites the earlier value.
        var consensusRecommendation: ConsensusRecommendation? = null
        var instrumentId: Long? = null
        var numberBuy: Int? = null
        var numberHold: Int? = null
        var numberSell: Int? = null
        var priceTarget: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Index 1 rejects an explicit null instrument_id through Util.unexpectedNull,
                // while the other indices keep null; -1 marks a name outside the table, whose name
                // and value are both skipped.
                0 -> consensusRecommendation =
                        this.nullableConsensusRecommendationAdapter.fromJson(reader) as ConsensusRecommendation?
                1 -> instrumentId = this.longAdapter.fromJson(reader) as Long? ?: throw Util.unexpectedNull("instrumentId",
                        "instrument_id", reader)
                2 -> numberBuy = this.nullableIntAdapter.fromJson(reader) as Int?
                3 -> numberHold = this.nullableIntAdapter.fromJson(reader) as Int?
                4 -> numberSell = this.nullableIntAdapter.fromJson(reader) as Int?
                5 -> priceTarget = this.nullableDoubleAdapter.fromJson(reader) as Double?
                -1 -> { reader.skipName()
                    reader.skipValue() }
            }
        }
        reader.endObject()
        // instrumentId is the only property checked here: if its key never appeared,
        // Util.missingProperty throws instead of a response being built.
        return AnalystsResponse(consensusRecommendation = consensusRecommendation, instrumentId
                = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
                reader), numberBuy = numberBuy, numberHold = numberHold, numberSell = numberSell, priceTarget
                = priceTarget)
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value fails requireNotNull with an IllegalArgumentException, so null must be
        // handled before this point, for example by nullSafe().
        val response = value as AnalystsResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                // Every key is named, nullable ones included, so how null values come out is left
                // to the writer's null handling.
                writer.beginObject()
                writer.name("consensus_recommendation")
                this.nullableConsensusRecommendationAdapter.toJson(writer, response.consensusRecommendation)
                writer.name("instrument_id")
                this.longAdapter.toJson(writer, response.instrumentId)
                writer.name("number_of_analysts_buy")
                this.nullableIntAdapter.toJson(writer, response.numberBuy)
                writer.name("number_of_analysts_hold")
                this.nullableIntAdapter.toJson(writer, response.numberHold)
                writer.name("number_of_analysts_sell")
                this.nullableIntAdapter.toJson(writer, response.numberSell)
                writer.name("target_price_consensus_mean")
                this.nullableDoubleAdapter.toJson(writer, response.priceTarget)
                writer.endObject()
    }
}
