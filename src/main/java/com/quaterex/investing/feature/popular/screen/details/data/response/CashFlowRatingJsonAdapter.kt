/*
 * Converts CashFlowRating to and from JSON using Boolean, Int and RatingValue adapters obtained
 * from Moshi. Every key, value included, must be present and non-null, or fromJson throws.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.RatingValue

internal class CashFlowRatingJsonAdapter(moshi: Moshi) : JsonAdapter<CashFlowRating>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sentiment")

  /**
   * The adapter Moshi returns for RatingValue decides how the nested value is read and written.
   */
  private val ratingAdapter: JsonAdapter<RatingValue> = moshi.adapter(RatingValue::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): CashFlowRating {
    var locked: Boolean? = null
    var sentiment: Int? = null
    var value: RatingValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked",
            "locked", reader)
        1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment",
            "sentiment", reader)
        // A JSON null for value throws unexpectedNull, which reports the property name value__ and
        // the JSON name value.
        2 -> value = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in argument order, so an object missing both sentiment and
    // value reports sentiment first.
    return CashFlowRating(
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CashFlowRating?) {
    // The object itself must not be null; when it is present, its fields are written in the order
    // locked, sentiment, value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.name("sentiment")
    intAdapter.toJson(writer, value.sentiment)
    writer.name("value")
    ratingAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 36 is the exact label length: 21 for the prefix, 14 for CashFlowRating and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CashFlowRating").append(')') }
}
