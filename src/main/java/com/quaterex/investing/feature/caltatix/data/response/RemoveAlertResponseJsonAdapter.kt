/*
 * Reads and writes RemoveAlertResponse, whose "data" list is the only required value in these
 * adapters. Each list element goes through the Data adapter. Reading throws when "data" is null or
 * absent, so any result it returns holds a list.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RemoveAlertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoveAlertResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<RemoveAlertResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RemoveAlertResponse.Data::class.java), emptySet(), "data")

  /**
   * Capacity 41 is 21 for the prefix, 19 for the type name and 1 for the bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RemoveAlertResponse").append(')') }

  override fun fromJson(reader: JsonReader): RemoveAlertResponse {
    var data: List<RemoveAlertResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"data":null} fails here through unexpectedNull, while {"data":[]} gives an
        // empty list.
        0 -> {
          data = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data can still be null here only when no "data" key appeared, as in {}, and missingProperty
    // reports that case.
    return RemoveAlertResponse(
        data = data ?: throw Util.missingProperty("data_","data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoveAlertResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
