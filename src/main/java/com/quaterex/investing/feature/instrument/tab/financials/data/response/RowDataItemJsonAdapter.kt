/*
 * Parses and writes RowDataItem objects whose three fields, trans, type and val, must all be
 * non-null strings, and uses one String adapter for every field. fromJson accepts the names in any
 * order and matches them through the option indices 0 to 2. It skips unknown names and checks that
 * each field was seen only after endObject.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RowDataItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RowDataItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trans", "type", "val")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trans")

  override fun fromJson(reader: JsonReader): RowDataItem {
    var trans: String? = null
    var type: String? = null
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null at once, and a repeated key overwrites the
        // earlier value. For example, {"trans":"a","type":null} fails on type before the missing
        // val is ever noticed.
        0 -> trans = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trans", "trans", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "val", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The checks run in the order trans, type, value, so when several keys are absent the error
    // names the first missing one.
    return RowDataItem(
        trans = trans ?: throw Util.missingProperty("trans", "trans", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        value = value ?: throw Util.missingProperty("value__", "val", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RowDataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all three fields in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("trans")
    stringAdapter.toJson(writer, value_.trans)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("val")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RowDataItem").append(')')
  }
}
