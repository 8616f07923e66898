/*
 * Turns a JSON object with six required keys into a HoldingsInstrumentDetailsItemResponse and
 * back. fromJson keeps one nullable local per field and fills whichever one selectName matches, in
 * any key order. Only after the closing brace does it check that each field was seen, so a failure
 * names the first missing property in declaration order. toJson writes all six keys in a fixed
 * order through three shared adapters, one per value type.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HoldingsInstrumentDetailsItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HoldingsInstrumentDetailsItemResponse>() {
  /**
   * selectName returns the position in this list, from 0 for id to 5 for last, and the when
   * branches below follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "change_direction", "change_color",
      "change_percent_val", "change_val", "last")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by both String fields, change_direction and change_color.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "changeDirection")

  /**
   * Shared by change_percent_val, change_val and last.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "changePercentValue")

  public override fun fromJson(reader: JsonReader): HoldingsInstrumentDetailsItemResponse {
    var id: Long? = null
    var changeDirection: String? = null
    var changeColor: String? = null
    var changePercentValue: Double? = null
    var changeValue: Double? = null
    var last: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so {"last": 1.0, "last": 2.0} yields last =
      // 2.0.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values so the loop can move on to the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // A delegate that yields null is rejected at once, and the error names both the Kotlin
          // property and the JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          changeDirection = stringAdapter.fromJson(reader)
          if (changeDirection == null) {
            throw Util.unexpectedNull("changeDirection", "change_direction", reader)
          }
        }
        2 -> {
          changeColor = stringAdapter.fromJson(reader)
          if (changeColor == null) {
            throw Util.unexpectedNull("changeColor", "change_color", reader)
          }
        }
        3 -> {
          changePercentValue = doubleAdapter.fromJson(reader)
          if (changePercentValue == null) {
            throw Util.unexpectedNull("changePercentValue", "change_percent_val", reader)
          }
        }
        4 -> {
          changeValue = doubleAdapter.fromJson(reader)
          if (changeValue == null) {
            throw Util.unexpectedNull("changeValue", "change_val", reader)
          }
        }
        5 -> {
          last = doubleAdapter.fromJson(reader)
          if (last == null) {
            throw Util.unexpectedNull("last", "last", reader)
          }
        }
      }
    }
    // The required-field checks below run after endObject because a missing key is only known once
    // every key has been read; for example, an object lacking both "id" and "last" fails on "id".
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (changeDirection == null) {
      throw Util.missingProperty("changeDirection", "change_direction", reader)
    }
    if (changeColor == null) {
      throw Util.missingProperty("changeColor", "change_color", reader)
    }
    if (changePercentValue == null) {
      throw Util.missingProperty("changePercentValue", "change_percent_val", reader)
    }
    if (changeValue == null) {
      throw Util.missingProperty("changeValue", "change_val", reader)
    }
    if (last == null) {
      throw Util.missingProperty("last", "last", reader)
    }
    return HoldingsInstrumentDetailsItemResponse(
        id = id,
        changeDirection = changeDirection,
        changeColor = changeColor,
        changePercentValue = changePercentValue,
        changeValue = changeValue,
        last = last
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HoldingsInstrumentDetailsItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("change_direction")
    stringAdapter.toJson(writer, value_.changeDirection)
    writer.name("change_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.name("change_percent_val")
    doubleAdapter.toJson(writer, value_.changePercentValue)
    writer.name("change_val")
    doubleAdapter.toJson(writer, value_.changeValue)
    writer.name("last")
    doubleAdapter.toJson(writer, value_.last)
    writer.endObject()
  }

  /**
   * 59 is the exact length of the result: 21 characters for the prefix, 37 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("HoldingsInstrumentDetailsItemResponse")
      append(')')
      }
}
