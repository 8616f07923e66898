/*
 * Converts the outer VeltaLiaResponse object to and from JSON, handling only its data key. It
 * hands the nested object to the Moshi adapter for Data, which in turn reads the quotes. Unknown
 * keys are skipped, and a missing or null data key throws, so a response without it never yields
 * an object.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.quaterex.investing.feature.peer.compare.search.data.response.VeltaLiaResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class VeltaLiaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VeltaLiaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): VeltaLiaResponse {
    var data_: Data? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears twice, the later object replaces the earlier one.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VeltaLiaResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VeltaLiaResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 46 is only the builder's starting capacity; the text built here is 38 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse").append(')') }
}
