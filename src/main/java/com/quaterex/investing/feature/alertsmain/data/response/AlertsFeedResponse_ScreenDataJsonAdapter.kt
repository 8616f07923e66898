/*
 * Reads and writes a JSON object holding one "data" array as an AlertsFeedResponse.ScreenData,
 * handing each array element to the FeedItem list adapter obtained from Moshi. fromJson accepts
 * keys in any order, keeps only "data", and builds the object once the closing brace is read,
 * while toJson writes that single key back.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsFeedResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlertsFeedResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once, when the adapter is built; the "data" argument only names the property in
   * Moshi's error messages.
   */
  private val listAdapter: JsonAdapter<List<AlertsFeedResponse.FeedItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlertsFeedResponse.FeedItem::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): AlertsFeedResponse.ScreenData {
    var data_: List<AlertsFeedResponse.FeedItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier list, and an explicit JSON null fails right
        // away.
        0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key fails only here, after the whole object has been consumed.
    return AlertsFeedResponse.ScreenData(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AlertsFeedResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact length: 21 for "GeneratedJsonAdapter(", 29 for the type name and 1
   * for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AlertsFeedResponse.ScreenData").append(')') }
}
