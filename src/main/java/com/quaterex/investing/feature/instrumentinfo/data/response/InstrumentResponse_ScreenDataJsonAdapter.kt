/*
 * Converts between JSON objects and InstrumentResponse.ScreenData with Moshi, reading "pairs_data"
 * as a list of InstrumentData and "pairs_attr" as a list of InstrumentAttr. Both list adapters are
 * built once in the constructor from parameterized List types, so each element is parsed by
 * whatever adapter Moshi holds for its class.
 */
package com.quaterex.investing.feature.instrumentinfo.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_attr")

  /**
   * Types.newParameterizedType keeps the element type that List::class.java alone would lose to
   * erasure, which lets Moshi pick the right element adapter.
   */
  private val instrumentDataListAdapter: JsonAdapter<List<InstrumentResponse.InstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.InstrumentData::class.java), emptySet(), "instrumentData")

  private val instrumentAttrListAdapter: JsonAdapter<List<InstrumentResponse.InstrumentAttr>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.InstrumentAttr::class.java), emptySet(), "instrumentAttr")

  override fun fromJson(reader: JsonReader): InstrumentResponse.ScreenData {
    var instrumentData: List<InstrumentResponse.InstrumentData>? = null
    var instrumentAttr: List<InstrumentResponse.InstrumentAttr>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both keys are required and non-null: a JSON null throws unexpectedNull here, and a key
        // never seen throws missingProperty after endObject.
        0 -> instrumentData = instrumentDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentData", "pairs_data", reader)
        1 -> instrumentAttr = instrumentAttrListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentAttr", "pairs_attr", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse.ScreenData(
        instrumentData = instrumentData ?: throw Util.missingProperty("instrumentData", "pairs_data", reader),
        instrumentAttr = instrumentAttr ?: throw Util.missingProperty("instrumentAttr", "pairs_attr", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; otherwise both lists are written, with
   * pairs_data first.
   */
  override fun toJson(writer: JsonWriter, value: InstrumentResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    instrumentDataListAdapter.toJson(writer, value.instrumentData)
    writer.name("pairs_attr")
    instrumentAttrListAdapter.toJson(writer, value.instrumentAttr)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.ScreenData").append(')')
  }
}
