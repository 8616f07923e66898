/*
 * Reads and writes PriceMomentumMetricsRequest JSON by hand with Moshi's streaming reader and
 * writer. fromJson walks the object once, matches each key against a prebuilt options table, keeps
 * the values in nullable locals and then builds the data class. toJson writes both keys in a fixed
 * order. pair_id is required, while a missing scorecard falls back to the constructor default.
 */
package com.quaterex.investing.feature.price.momentum.screen.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PriceMomentumMetricsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceMomentumMetricsRequest>() {
  /**
   * The key order here fixes the indices 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_id", "scorecard")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "pairId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scorecard")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PriceMomentumMetricsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PriceMomentumMetricsRequest {
    var pairId: Long? = null
    var scorecard: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once instead of being stored.
        0 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id",
            reader)
        1 -> scorecard =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scorecard", "scorecard", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Two constructor calls are needed because a Kotlin default applies only when the argument is
    // omitted; for example {"pair_id":5} takes the else branch and gets the default scorecard.
    return if (scorecard != null) {
      PriceMomentumMetricsRequest(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
        scorecard = scorecard
      )
    } else {
      PriceMomentumMetricsRequest(
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader)
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PriceMomentumMetricsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_id")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("scorecard")
    stringAdapter.toJson(writer, value_.scorecard)
    writer.endObject()
  }
}
