/*
 * Reads and writes DFPKeyValueData with Moshi's streaming API. Every property is nullable, so
 * fromJson does no missing-key or null check: a key that is left out leaves its property null.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.quaterex.investing.services.ads.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DFPKeyValueDataJsonAdapter(moshi: Moshi) : JsonAdapter<DFPKeyValueData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("already_l", "b1", "b2", "b3", "b4")

  /**
   * Its results go straight into the nullable locals with no null check, so a null it returns is
   * kept as is.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "alreadyLead")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DFPKeyValueData").append(')') }

  override fun fromJson(reader: JsonReader): DFPKeyValueData {
    var alreadyLead: String? = null
    var plus500: String? = null
    var currency: String? = null
    var compass: String? = null
    var markets: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> alreadyLead = stringAdapter.fromJson(reader)
        1 -> plus500 = stringAdapter.fromJson(reader)
        2 -> currency = stringAdapter.fromJson(reader)
        3 -> compass = stringAdapter.fromJson(reader)
        4 -> markets = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required, so an empty object {} gives an instance whose five fields are all null.
    return DFPKeyValueData(
        alreadyLead = alreadyLead,
        plus500 = plus500,
        currency = currency,
        compass = compass,
        markets = markets
    )
  }

  override fun toJson(writer: JsonWriter, value_: DFPKeyValueData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as in options.
    writer.beginObject()
    writer.name("already_l")
    stringAdapter.toJson(writer, value_.alreadyLead)
    writer.name("b1")
    stringAdapter.toJson(writer, value_.plus500)
    writer.name("b2")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("b3")
    stringAdapter.toJson(writer, value_.compass)
    writer.name("b4")
    stringAdapter.toJson(writer, value_.markets)
    writer.endObject()
  }
}
