/*
 * Converts the extended-session part of an instrument response between JSON and ExtendedSession,
 * using the keys "extended_period_type", "aftermarket" and "premarket". fromJson walks the object
 * once, matching each key by its index in options and storing values in locals. It builds the
 * result only after endObject. toJson writes the same three keys in a fixed order. Nested values
 * go through adapters taken from the Moshi instance passed to the constructor, and a single
 * ExtendedValues adapter serves both market sides.
 */
package com.quaterex.investing.feature.bottom.drawer.data.response

import com.quaterex.investing.feature.bottom.drawer.data.response.InstrumentResponse.ExtendedSession
import com.quaterex.investing.feature.bottom.drawer.data.response.InstrumentResponse.ExtendedValues
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.PeriodType
import com.squareup.moshi.internal.Util

public class InstrumentResponse_ExtendedSessionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExtendedSession>() {
  /**
   * The order of names here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so
   * reordering them without changing the when branches would send values to the wrong fields.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("extended_period_type",
      "aftermarket", "premarket")

  private val periodTypeAdapter: JsonAdapter<PeriodType> =
      moshi.adapter(PeriodType::class.java, emptySet(), "periodType")

  /**
   * Also used for premarket, since both keys hold the same type.
   */
  private val aftermarketAdapter: JsonAdapter<ExtendedValues?> =
      moshi.adapter(ExtendedValues::class.java, emptySet(), "aftermarket")

  public override fun fromJson(reader: JsonReader): ExtendedSession? {
    var periodType: PeriodType? = null
    var aftermarket: ExtendedValues? = null
    var premarket: ExtendedValues? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the period type fails here at once, while a key that is absent fails
          // only after the loop.
          periodType = periodTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType",
              "extended_period_type", reader)
        }
        // Both market sides accept a JSON null or a missing key and then stay null.
        1 -> aftermarket = aftermarketAdapter.fromJson(reader)
        2 -> premarket = aftermarketAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue drops the key and its whole value, so unknown
          // nested objects are passed over too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"aftermarket":{...}} with no extended_period_type throws a missing-property
    // error here.
    return ExtendedSession(
        periodType = periodType ?: throw Util.missingProperty("periodType",
            "extended_period_type", reader),
        aftermarket = aftermarket,
        premarket = premarket,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExtendedSession?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extended_period_type")
    periodTypeAdapter.toJson(writer, value_.periodType)
    writer.name("aftermarket")
    aftermarketAdapter.toJson(writer, value_.aftermarket)
    writer.name("premarket")
    aftermarketAdapter.toJson(writer, value_.premarket)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.ExtendedSession").append(')') }
}
