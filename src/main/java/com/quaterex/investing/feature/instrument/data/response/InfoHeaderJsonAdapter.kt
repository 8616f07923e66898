/*
 * Converts InfoHeader to and from a JSON object with three required string keys. fromJson matches
 * each name against options by index and keeps values in nullable locals. It skips unknown keys
 * and builds the object only after endObject, throwing if any key never appeared. toJson always
 * writes change, change_precent and last in that order.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InfoHeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoHeader>() {
  /**
   * Each name's position is the branch number selectName returns in fromJson, so reordering this
   * list requires renumbering the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("change",
      "change_precent", "last")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "change")

  override fun fromJson(reader: JsonReader): InfoHeader {
    var change: String? = null
    var changePercent: String? = null
    var last: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, whereas a key that is simply absent only
        // throws after the loop.
        0 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "change",
            reader)

        1 -> changePercent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changePercent", "change_precent", reader)

        2 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last", "last",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InfoHeader(
        change = change ?: throw Util.missingProperty("change", "change", reader),
        changePercent = changePercent ?: throw Util.missingProperty("changePercent",
            "change_precent", reader),
        last = last ?: throw Util.missingProperty("last", "last", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InfoHeader?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("change")
    stringAdapter.toJson(writer, value_.change)
    writer.name("change_precent")
    stringAdapter.toJson(writer, value_.changePercent)
    writer.name("last")
    stringAdapter.toJson(writer, value_.last)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of GeneratedJsonAdapter(InfoHeader): 21 + 10 + 1
   * characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("InfoHeader").append(')') }
}
