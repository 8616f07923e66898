/*
 * Converts the top-level response to and from JSON. It hands the scorecards array to a list
 * adapter, which in turn uses the ScoreCard and Metric adapters. Any other top-level key is
 * skipped, and a scorecards key that is missing or null fails the parse.
 */
package com.quaterex.investing.feature.financial.health.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TorlaDexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TorlaDexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scorecards")

  /**
   * The List<ScoreCard> type is built at runtime so Moshi can resolve a list adapter for it.
   */
  private val scorecardsAdapter: JsonAdapter<List<ScoreCard>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ScoreCard::class.java), emptySet(), "scorecards")

  override fun fromJson(reader: JsonReader): TorlaDexResponse {
    var scorecards: List<ScoreCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> scorecards = this.scorecardsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scorecards", "scorecards", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} reaches this point with scorecards still null and throws missingProperty.
    return TorlaDexResponse(
        scorecards = scorecards ?: throw Util.missingProperty("scorecards", "scorecards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TorlaDexResponse?) {
    // A null response cannot be written directly; wrap the adapter with nullSafe to write a JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scorecards")
    this.scorecardsAdapter.toJson(writer, value.scorecards)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TorlaDexResponse)"
}
