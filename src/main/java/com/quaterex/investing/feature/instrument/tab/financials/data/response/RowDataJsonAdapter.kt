/*
 * Converts RowData to and from a JSON object with the keys "INC", "BAL" and "CAS", reading all
 * three through one nullable List<RowDataItem> adapter. Unlike the other adapters, fromJson throws
 * on neither a null value nor a missing key. Both cases leave the matching property null.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RowDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RowData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("INC", "BAL", "CAS")

  private val listAdapter: JsonAdapter<List<RowDataItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RowDataItem::class.java), emptySet(), "inc")

  override fun fromJson(reader: JsonReader): RowData {
    var inc: List<RowDataItem>? = null
    var bal: List<RowDataItem>? = null
    var cas: List<RowDataItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null and an absent key both end as null here, so the two cannot be told
        // apart after parsing.
        0 -> inc = listAdapter.fromJson(reader)
        1 -> bal = listAdapter.fromJson(reader)
        2 -> cas = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return RowData(
        inc = inc,
        bal = bal,
        cas = cas
    )
  }

  override fun toJson(writer: JsonWriter, value_: RowData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Always writes the keys in the fixed order INC, BAL, CAS, including for properties that are
    // null.
    writer.beginObject()
    writer.name("INC")
    listAdapter.toJson(writer, value_.inc)
    writer.name("BAL")
    listAdapter.toJson(writer, value_.bal)
    writer.name("CAS")
    listAdapter.toJson(writer, value_.cas)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("RowData").append(')')
  }
}
