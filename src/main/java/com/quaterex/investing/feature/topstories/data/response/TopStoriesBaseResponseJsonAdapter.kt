/*
 * Converts TopStoriesBaseResponse to and from a JSON object whose only known key is "data". The
 * list contents are handed to a list adapter that is taken from the Moshi instance once, at
 * construction.
 */
package com.quaterex.investing.feature.topstories.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TopStoriesBaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopStoriesBaseResponse>() {
  /**
   * selectName returns index 0 of these options when the current key is "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<TopStoriesScreenDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopStoriesScreenDataResponse::class.java),
      emptySet(), "data")

  /**
   * A missing or null "data" key throws instead of giving an empty list. Any other key is skipped,
   * and if "data" appears twice, the last value wins.
   */
  override fun fromJson(reader: JsonReader): TopStoriesBaseResponse {
    var data_: List<TopStoriesScreenDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TopStoriesBaseResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopStoriesBaseResponse?) {
    // A null value throws, so callers must wrap this adapter with nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TopStoriesBaseResponse").append(')') }
}
