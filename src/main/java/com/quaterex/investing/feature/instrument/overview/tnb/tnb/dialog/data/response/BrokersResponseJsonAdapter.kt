/*
 * Converts BrokersResponse to and from a JSON object with one required key, "data", whose value is
 * passed to the BrokersDataList adapter fetched from Moshi. Unknown keys are skipped on read, and
 * a null or absent "data" ends parsing with an exception.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.tnb.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrokersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<BrokersResponse.BrokersDataList> =
    moshi.adapter<BrokersResponse.BrokersDataList>(BrokersResponse.BrokersDataList::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): BrokersResponse {
    var data_: BrokersResponse.BrokersDataList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws right away instead of falling through to the missing-property
        // check.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so the whole object is consumed before an absent key is
    // reported.
    return BrokersResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BrokersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 37 is 21 prefix characters, 15 for the name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BrokersResponse").append(')')
    }
}
