/*
 * Reads and writes UserCreditsResponse as a JSON object with three keys. fromJson stores each
 * value in a nullable local as names arrive in any order, skips unknown keys, and keeps the last
 * value when a key repeats. After endObject it requires all three. toJson writes all three keys in
 * a fixed order. One Int adapter serves both the quota and the cost.
 */
package com.quaterex.investing.feature.instrument.technical.summaryanalysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserCreditsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserCreditsResponse>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, matching the when branches below, and
   * -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("can_perform_analysis",
      "user_quota_left", "ta_analysis_cost")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canPerformAnalysis")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  override fun fromJson(reader: JsonReader): UserCreditsResponse {
    reader.beginObject()
    var canPerformAnalysis: Boolean? = null
    var total: Int? = null
    var cost: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws right away, naming both the Kotlin property and
        // the JSON key.
        0 -> canPerformAnalysis = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canPerformAnalysis", "can_perform_analysis", reader)
        1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "user_quota_left", reader)
        2 -> cost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
            "ta_analysis_cost", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"user_quota_left": 5} fails on
    // can_perform_analysis before cost is checked.
    return UserCreditsResponse(
        canPerformAnalysis = canPerformAnalysis ?: throw Util.missingProperty("canPerformAnalysis",
            "can_perform_analysis", reader),
        total = total ?: throw Util.missingProperty("total", "user_quota_left", reader),
        cost = cost ?: throw Util.missingProperty("cost", "ta_analysis_cost", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserCreditsResponse?) {
    // A null value is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_perform_analysis")
    booleanAdapter.toJson(writer, value.canPerformAnalysis)
    writer.name("user_quota_left")
    intAdapter.toJson(writer, value.total)
    writer.name("ta_analysis_cost")
    intAdapter.toJson(writer, value.cost)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserCreditsResponse").append(')') }
}
