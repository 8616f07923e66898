/*
 * Converts AnalystsForecast objects to and from JSON objects keyed by snake_case names. It takes
 * one adapter per value type from the Moshi instance at construction, and fromJson and toJson
 * reuse those adapters on every call. Reading fills seven nullable locals in whatever order the
 * keys arrive and builds the object only after the closing brace. Writing emits all seven keys in
 * a fixed order. Every field is required and non-null, so a missing key or a JSON null ends the
 * read with an exception rather than a default.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ConsensusRecommendation

class AnalystsForecastJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalystsForecast>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the 0
   * to 6 branches in fromJson; adding, removing or reordering a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consensus_recommendation",
      "target_price_consensus_high", "target_price_consensus_low", "target_price_consensus_mean",
      "number_of_analysts_buy", "number_of_analysts_hold", "number_of_analysts_sell")

  /**
   * Resolved from Moshi once, when this adapter is built, so every fromJson and toJson call reuses
   * the same delegate.
   */
  private val consensusRecommendationAdapter: JsonAdapter<ConsensusRecommendation> =
      moshi.adapter<ConsensusRecommendation>(ConsensusRecommendation::class.java, emptySet(),
      "consensusRecommendation")

  /**
   * One delegate serves all three target-price fields, even though the property name passed at
   * lookup is only the first of them.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(),
      "targetPriceConsensusHigh")

  /**
   * Shared in the same way by the buy, hold and sell counts.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.java, emptySet(), "numberOfAnalystsBuy")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AnalystsForecast").append(')')
  }

  override fun fromJson(reader: JsonReader): AnalystsForecast {
    // Each slot stays null until its key is read, which lets the end of fromJson tell a missing
    // key apart from one that was present.
    var consensusRecommendation: ConsensusRecommendation? = null
    var targetPriceConsensusHigh: Double? = null
    var targetPriceConsensusLow: Double? = null
    var targetPriceConsensusMean: Double? = null
    var numberOfAnalystsBuy: Int? = null
    var numberOfAnalystsHold: Int? = null
    var numberOfAnalystsSell: Int? = null

    reader.beginObject()
    // Keys may come in any order; a key that appears twice is read twice, and the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options return -1; both the name and its whole value, including any
          // nested object, must be skipped or the reader would be out of step for the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a present key fails at once through unexpectedNull instead of reaching
        // the non-null constructor parameter.
        0 -> consensusRecommendation = consensusRecommendationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consensusRecommendation", "consensus_recommendation", reader)
        1 -> targetPriceConsensusHigh = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetPriceConsensusHigh", "target_price_consensus_high", reader)
        2 -> targetPriceConsensusLow = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetPriceConsensusLow", "target_price_consensus_low", reader)
        3 -> targetPriceConsensusMean = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetPriceConsensusMean", "target_price_consensus_mean", reader)
        4 -> numberOfAnalystsBuy = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("numberOfAnalystsBuy", "number_of_analysts_buy", reader)
        5 -> numberOfAnalystsHold = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("numberOfAnalystsHold", "number_of_analysts_hold", reader)
        6 -> numberOfAnalystsSell = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("numberOfAnalystsSell", "number_of_analysts_sell", reader)
      }
    }
    // Consumes the closing brace so the caller's reader is positioned after this object.
    reader.endObject()
    // A slot that is still null means its key never appeared, and missingProperty reports both the
    // Kotlin and the JSON name. Example: a body holding only the three target prices fails on
    // consensus_recommendation, the first check.
    return AnalystsForecast(
        consensusRecommendation = consensusRecommendation ?: throw
            Util.missingProperty("consensusRecommendation", "consensus_recommendation", reader),
        targetPriceConsensusHigh = targetPriceConsensusHigh ?: throw
            Util.missingProperty("targetPriceConsensusHigh", "target_price_consensus_high", reader),
        targetPriceConsensusLow = targetPriceConsensusLow ?: throw
            Util.missingProperty("targetPriceConsensusLow", "target_price_consensus_low", reader),
        targetPriceConsensusMean = targetPriceConsensusMean ?: throw
            Util.missingProperty("targetPriceConsensusMean", "target_price_consensus_mean", reader),
        numberOfAnalystsBuy = numberOfAnalystsBuy ?: throw
            Util.missingProperty("numberOfAnalystsBuy", "number_of_analysts_buy", reader),
        numberOfAnalystsHold = numberOfAnalystsHold ?: throw
            Util.missingProperty("numberOfAnalystsHold", "number_of_analysts_hold", reader),
        numberOfAnalystsSell = numberOfAnalystsSell ?: throw
            Util.missingProperty("numberOfAnalystsSell", "number_of_analysts_sell", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalystsForecast?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, with each name immediately followed by its
    // value before the next name.
    writer.beginObject()
    writer.name("consensus_recommendation")
    consensusRecommendationAdapter.toJson(writer, value.consensusRecommendation)
    writer.name("target_price_consensus_high")
    doubleAdapter.toJson(writer, value.targetPriceConsensusHigh)
    writer.name("target_price_consensus_low")
    doubleAdapter.toJson(writer, value.targetPriceConsensusLow)
    writer.name("target_price_consensus_mean")
    doubleAdapter.toJson(writer, value.targetPriceConsensusMean)
    writer.name("number_of_analysts_buy")
    intAdapter.toJson(writer, value.numberOfAnalystsBuy)
    writer.name("number_of_analysts_hold")
    intAdapter.toJson(writer, value.numberOfAnalystsHold)
    writer.name("number_of_analysts_sell")
    intAdapter.toJson(writer, value.numberOfAnalystsSell)
    writer.endObject()
  }
}
