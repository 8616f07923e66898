/*
 * Reads and writes ChartDataResponse as a JSON object with the keys date and value, handing each
 * number to a primitive adapter taken from the Moshi instance at construction. fromJson collects
 * the keys in any order into nullable locals and builds the object only after the closing brace
 * has been consumed; toJson writes date, then value.
 */
package com.quaterex.investing.feature.prostrategyinstrumentdetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChartDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChartDataResponse>() {
  /**
   * selectName returns the position in this list: date is 0, value is 1, and any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "value")

  private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "date")

  private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): ChartDataResponse {
    var date: Long? = null
    var value__: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter throws unexpectedNull, which names both the Kotlin property and
        // the JSON key.
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> value__ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so a missing one throws via missingProperty; if a key appears twice,
    // the later value wins because the local is simply overwritten.
    return ChartDataResponse(
      date = date ?: throw Util.missingProperty("date", "date", reader),
      value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChartDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 39 is exact: 21 characters for GeneratedJsonAdapter(, 17 for ChartDataResponse and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChartDataResponse").append(')') }
}
