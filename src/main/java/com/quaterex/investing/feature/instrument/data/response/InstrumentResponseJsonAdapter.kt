/*
 * Converts InstrumentResponse to and from a JSON object whose only recognized member is "data", a
 * list of InstrumentData. The list adapter is resolved once from Moshi at construction and reused
 * for every read and write. Reading skips unknown members, and a repeated "data" key overwrites
 * the earlier one. A null or missing "data" throws, and writing emits only "data".
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class InstrumentResponseJsonAdapter: JsonAdapter<InstrumentResponse>() {
 *     override fun fromJson(reader: JsonReader): InstrumentResponse
 *     override fun toJson(writer: JsonWriter, value: InstrumentResponse?)
 *
 *     override fun toString(): String
 * }
 * ```
 */
public class InstrumentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType builds List<InstrumentData> as a runtime Type. A bare List class
   * would lose the element type, and Moshi could not choose the element adapter.
   */
  private val dataAdapter: JsonAdapter<List<InstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentData::class.java), emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): InstrumentResponse {
    reader.beginObject()
    var data_: List<InstrumentData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 40 = 21 for the prefix + 18 for "InstrumentResponse" + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')') }
}
