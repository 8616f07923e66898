/*
 * Maps one element of the response's data array to DravoVioResponse.Data and back. Each element is
 * an object holding a single "screen_data" object. The nested object is handed to the adapter
 * Moshi supplies for ScreenData. This class only checks that the key exists and is non-null, and
 * it skips every other key. Reading and writing mirror each other: one key in, one key out.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DravoVioResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DravoVioResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<DravoVioResponse.ScreenData> =
      moshi.adapter(DravoVioResponse.ScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): DravoVioResponse.Data {
    var screenData: DravoVioResponse.ScreenData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Consumes the entire nested object, leaving the reader positioned at the next key.
          val screenDataAdapter = this.screenDataAdapter.fromJson(reader)
          if (screenDataAdapter == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
          screenData = screenDataAdapter
        }
        -1 -> {
				// skipName must come before skipValue because selectName did not consume the name
				// it could not match.
				reader.skipName()
				reader.skipValue()
			}
      }
    }
    reader.endObject()
    // screen_data is required. An element such as {"other":1} fails here.
    if (screenData == null) {
      throw Util.missingProperty("screenData", "screen_data", reader)
    }
    return DravoVioResponse.Data(screenData)
  }

  override fun toJson(writer: JsonWriter, value_: DravoVioResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DravoVioResponse.Data)"
}
