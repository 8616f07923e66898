/*
 * Reads and writes WelvoRoResponse as a JSON object with one recognised key, "data". fromJson
 * matches each key against the options table and decodes the list through an adapter obtained from
 * Moshi. It skips any other key and rejects the object if data is absent or null. toJson writes
 * that single key back.
 */
package com.quaterex.investing.feature.trending.stocks.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WelvoRoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelvoRoResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Each element is decoded by whichever adapter Moshi resolves for ScreenDataContainer.
   */
  private val listAdapter: JsonAdapter<List<WelvoRoResponse.ScreenDataContainer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WelvoRoResponse.ScreenDataContainer::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): WelvoRoResponse {
    var data_: List<WelvoRoResponse.ScreenDataContainer>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "data" appears twice, the later list overwrites the earlier one.
        0 -> data_ = listAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key check runs only after the closing brace, so an object with only unknown keys
    // fails here.
    return WelvoRoResponse(
        data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WelvoRoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(WelvoRoResponse)"
}
