/*
 * Converts NewsData to and from JSON with Moshi. fromJson reads only the "screen_data" key and
 * hands its value to the NewsScreenData adapter that Moshi supplies; toJson writes that same key
 * back. Other keys are skipped, and a null or absent screen_data throws.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NewsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewsData>() {
  /**
   * selectName returns 0 for "screen_data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<NewsScreenData> =
      moshi.adapter(NewsScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): NewsData {
    var screenData: NewsScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value read wins.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the key never appeared, so an object without it is an error rather than an empty
    // NewsData.
    return NewsData(
      screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: NewsData?) {
    // Null is rejected rather than written as JSON null; callers that need nullable output wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NewsData").append(')') }
}
