/*
 * Reads and writes RegistrationResponse with Moshi's streaming JsonReader and JsonWriter. The data
 * array goes to a list adapter fetched from the shared Moshi instance, and that adapter resolves
 * the adapter for each Data element, so this class handles only the outer object. Reading needs
 * the data key to be present with a non-null value, and writing always emits that one key.
 */
package com.quaterex.investing.feature.webinar.consent.consent.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegistrationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
  /**
   * selectName maps data to index 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataListAdapter: JsonAdapter<List<RegistrationResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RegistrationResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): RegistrationResponse {
    var data_: List<RegistrationResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If data appears twice, the later value replaces the earlier one.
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
    return RegistrationResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')')
  }
}
