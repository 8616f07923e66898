package com.quaterex.investing.feature.instrument.overview.analysts.data.response

import unnamed.ConsensusRecommendation
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

/**
 * The options order fixes the indices matched in fromJson; reordering either side puts values into
 * the wrong fields.
 */
class AnalystsResponseJsonAdapter(moshi: y5g) : tad() {
    private val options: cdd = cdd.a("consensus_recommendation",
    "instrument_id", "number_of_analysts_buy", "number_of_analysts_hold", "number_of_analysts_sell",
    "target_price_consensus_mean")

    private val nullableConsensusRecommendationAdapter: tad =
            moshi.b(ConsensusRecommendation::class.java, emptySet(), "consensusRecommendation")

    private val longAdapter: tad = moshi.b(Long::class.java, emptySet(),
            "instrumentId")

    /**
     * Boxed Integer type because the counts are nullable; this one adapter serves all three
     * counts.
     */
    private val nullableIntAdapter: tad = moshi.b(Int::class.javaObjectType,
            emptySet(), "numberBuy")

    private val nullableDoubleAdapter: tad = moshi.b(Double::class.javaObjectType,
            emptySet(), "priceTarget")

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the name, 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AnalystsResponse").append(')') }

    override fun fromJson(reader: fdd): AnalystsResponse {
        var consensusRecommendation: ConsensusRecommendation? = null
        var instrumentId: Long? = null
        var numberBuy: Int? = null
        var numberHold: Int? = null
        var numberSell: Int? = null
        var priceTarget: Double? = null
        reader.b()
        while (reader.n()) {
            when (reader.b0(this.options)) {
                0 -> consensusRecommendation =
                        this.nullableConsensusRecommendationAdapter.fromJson(reader) as ConsensusRecommendation?
                1 -> instrumentId = this.longAdapter.fromJson(reader) as Long? ?: throw uxp.l("instrumentId",
                        "instrument_id", reader)
                2 -> numberBuy = this.nullableIntAdapter.fromJson(reader) as Int?
                3 -> numberHold = this.nullableIntAdapter.fromJson(reader) as Int?
                4 -> numberSell = this.nullableIntAdapter.fromJson(reader) as Int?
                5 -> priceTarget = this.nullableDoubleAdapter.fromJson(reader) as Double?
                -1 -> { reader.d0()
                    reader.e0() }
            }
        }
        // An explicit null for instrument_id throws inside the loop; a missing key throws below,
        // after the loop.
        reader.d()
        return AnalystsResponse(consensusRecommendation = consensusRecommendation, instrumentId
                = instrumentId ?: throw uxp.f("instrumentId", "instrument_id",
                reader), numberBuy = numberBuy, numberHold = numberHold, numberSell = numberSell, priceTarget
                = priceTarget)
    }

    override fun toJson(writer: ced, value: Any?) {
        val response = value as AnalystsResponse?
        requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
                // Every field is written, nullable ones included, in the same order as options.
                writer.b()
                writer.r("consensus_recommendation")
                this.nullableConsensusRecommendationAdapter.toJson(writer, response.consensusRecommendation)
                writer.r("instrument_id")
                this.longAdapter.toJson(writer, response.instrumentId)
                writer.r("number_of_analysts_buy")
                this.nullableIntAdapter.toJson(writer, response.numberBuy)
                writer.r("number_of_analysts_hold")
                this.nullableIntAdapter.toJson(writer, response.numberHold)
                writer.r("number_of_analysts_sell")
                this.nullableIntAdapter.toJson(writer, response.numberSell)
                writer.r("target_price_consensus_mean")
                this.nullableDoubleAdapter.toJson(writer, response.priceTarget)
                writer.g()
    }
}
