/*
 * Converts the pro-tip model to and from a JSON object with the keys `sentiment`, `text` and
 * `metric`. The JSON key `metric` maps to the `urlSuffix` property. All three values are required
 * and non-null. Unknown keys are skipped when reading.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import app.insights.model.ZalviVoResponse.Insight.ProTip.ProTipSentiment as Sentiment

class ZalviVoResponse_Insight_ProTipJsonAdapter(moshi: Moshi) : JsonAdapter<ZalviVoResponse.Insight.ProTip>() {
  /**
   * The order of these names fixes the indexes that `selectName` returns in `fromJson`: 0 is
   * sentiment, 1 is text and 2 is metric. Any other name returns -1.
   */
  val options: JsonReader.Options = JsonReader.Options.of("sentiment", "text", "metric")

  val sentimentAdapter: JsonAdapter<Sentiment> = moshi.adapter<Sentiment>(Sentiment::class.java,
      emptySet(), "sentiment")

  /**
   * This single String adapter reads and writes both `text` and `metric`.
   */
  val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.ProTip").append(')')
    }

  override fun fromJson(reader: JsonReader): ZalviVoResponse.Insight.ProTip {
    var sentiment: Sentiment? = null
    var text: String? = null
    var urlSuffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later value overwrites the earlier one. A JSON null for any known
      // key throws at once.
      when (reader.selectName(options)) {
        0 -> sentiment = sentimentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment",
            "sentiment", reader)
        1 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        // For example, `"metric":"abc"` ends up as `urlSuffix = "abc"`. Errors name the property
        // `urlSuffix` together with the JSON key `metric`.
        2 -> urlSuffix = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSuffix", "metric",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read. An object that lacks any of the
    // three keys throws `missingProperty`.
    return ZalviVoResponse.Insight.ProTip(
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        urlSuffix = urlSuffix ?: throw Util.missingProperty("urlSuffix", "metric", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ZalviVoResponse.Insight.ProTip?) {
    // Null is rejected here, so callers that need nullable values must wrap this adapter with
    // `nullSafe()`.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sentiment")
    sentimentAdapter.toJson(writer, value.sentiment)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("metric")
    textAdapter.toJson(writer, value.urlSuffix)
    writer.endObject()
  }
}
