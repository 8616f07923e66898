/*
 * Converts EarningsEventsDataResponse to and from JSON by handling only the top-level "data" key
 * itself. The list and its Data elements go to an adapter obtained from the given Moshi instance.
 * fromJson scans the object's keys, keeps "data" and skips all others, then builds the response.
 * toJson writes exactly one "data" key.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EarningsEventsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsEventsDataResponse>() {
  /**
   * selectName maps "data" to index 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<EarningsEventsDataResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EarningsEventsDataResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): EarningsEventsDataResponse {
    var data: List<EarningsEventsDataResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. If the key repeats, the later value replaces the
        // earlier one.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects, so the reader lands on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves the local null and raises a missing-property error. So {} fails, while
    // {"data":[]} gives an empty list.
    return EarningsEventsDataResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsEventsDataResponse?) {
    // A null value is rejected, so callers must wrap the adapter with nullSafe() to write nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("EarningsEventsDataResponse").append(')')
  }
}
