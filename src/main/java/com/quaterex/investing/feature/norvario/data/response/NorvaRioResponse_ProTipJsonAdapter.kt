/*
 * Converts one tip object to and from JSON with three required keys: "brief" for the text,
 * "sentiment" for the enum and "metric" for the nested slug object. The constructor gets one
 * adapter per field from Moshi, and reading hands the sentiment and metric values to those
 * adapters. fromJson keeps each field in a nullable local as its key appears, in any order, and
 * skips unknown keys. It builds the tip only after the closing brace, by which point every field
 * must have been seen. toJson writes the three keys in a fixed order.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.Metric
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.ProTip
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.Sentiment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class NorvaRioResponse_ProTipJsonAdapter : JsonAdapter<ProTip> {
  /**
   * The option indexes follow this order, 0 "brief", 1 "sentiment" and 2 "metric", matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brief", "sentiment",
      "metric")

  private val textAdapter: JsonAdapter<String>

  private val sentimentAdapter: JsonAdapter<Sentiment>

  private val metricAdapter: JsonAdapter<Metric>

  constructor(moshi: Moshi) {
    this.textAdapter = moshi.adapter(String::class.java, emptySet(), "text")
    this.sentimentAdapter = moshi.adapter(Sentiment::class.java, emptySet(), "sentiment")
    this.metricAdapter = moshi.adapter(Metric::class.java, emptySet(), "metric")
  }

  override fun fromJson(reader: JsonReader): ProTip {
    var text: String? = null
    var sentiment: Sentiment? = null
    var metric: Metric? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> text = this.textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
            "brief", reader)
        // A sentiment string outside the enum's names fails inside the enum adapter, before this
        // null check is reached.
        1 -> sentiment = this.sentimentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
        2 -> metric = this.metricAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("metric", "metric", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in the order text, sentiment, metric, so a tip missing both sentiment and
    // metric reports sentiment.
    return ProTip(
        text = text ?: throw Util.missingProperty("text", "brief", reader),
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        metric = metric ?: throw Util.missingProperty("metric", "metric", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brief")
    this.textAdapter.toJson(writer, value_.text)
    writer.name("sentiment")
    this.sentimentAdapter.toJson(writer, value_.sentiment)
    writer.name("metric")
    this.metricAdapter.toJson(writer, value_.metric)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NorvaRioResponse.ProTip").append(')')
  }
}
