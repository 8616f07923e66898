/*
 * Converts between DravoVioResponse and a JSON object that has a single "data" array, and writes
 * it back in the same shape. The list is decoded by a List adapter that Moshi resolves for
 * DravoVioResponse.Data, so each element goes through the adapter registered for Data. Reading
 * requires the key to be present and non-null. Writing rejects a null response.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DravoVioResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DravoVioResponse>() {
  /**
   * Option index 0 maps to "data". For any other key, selectName returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<DravoVioResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DravoVioResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): DravoVioResponse {
    var data: List<DravoVioResponse.Data>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val dataAdapter = this.dataAdapter.fromJson(reader)
          if (dataAdapter == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
          data = dataAdapter
        }
        -1 -> {
				// Unknown keys are dropped together with their whole value. For example, "meta" in
				// {"data":[],"meta":1} is skipped, so extra fields do not break parsing.
				reader.skipName()
				reader.skipValue()
			}
      }
    }
    reader.endObject()
    // An empty array still passes here. Only a key that never appeared reaches this throw.
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return DravoVioResponse(data)
  }

  override fun toJson(writer: JsonWriter, value_: DravoVioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DravoVioResponse)"
}
