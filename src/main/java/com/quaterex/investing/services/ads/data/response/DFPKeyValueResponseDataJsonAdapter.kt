/*
 * Reads and writes DFPKeyValueResponseData and passes the nested dfp_key_value object to a
 * DFPKeyValueData adapter obtained from the Moshi instance. Its single field is nullable, so an
 * absent key leaves dfpKeyValue null and nothing is checked after the loop.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DFPKeyValueResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DFPKeyValueResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dfp_key_value")

  /**
   * This adapter is looked up from moshi when the adapter is constructed, so the Moshi instance
   * must be able to supply a DFPKeyValueData adapter at that point.
   */
  private val dfpKeyValueAdapter: JsonAdapter<DFPKeyValueData?> = moshi.adapter(DFPKeyValueData::class.java, emptySet(),
      "dfpKeyValue")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("DFPKeyValueResponseData").append(')') }

  override fun fromJson(reader: JsonReader): DFPKeyValueResponseData {
    var dfpKeyValue: DFPKeyValueData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dfpKeyValue = dfpKeyValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that has only unknown keys, such as {"x":1}, still succeeds and gives dfpKeyValue
    // = null.
    return DFPKeyValueResponseData(
        dfpKeyValue = dfpKeyValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: DFPKeyValueResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dfp_key_value")
    dfpKeyValueAdapter.toJson(writer, value_.dfpKeyValue)
    writer.endObject()
  }
}
