/*
 * Parses and writes the outer WebinarDetailsResponse object and passes the data array to a List
 * adapter obtained from Moshi, which resolves adapters for the nested types in turn. Only the data
 * key is read, and other top-level keys are skipped. A null or absent data value throws, so no
 * partly built response is returned.
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WebinarDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataListAdapter: JsonAdapter<List<WebinarDetailsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WebinarDetailsResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): WebinarDetailsResponse {
    // Null marks data as not yet read, and a present key can never leave it null because null
    // input throws.
    var data_: List<WebinarDetailsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebinarDetailsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse?) {
    // A null root is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WebinarDetailsResponse").append(')')
  }
}
