/*
 * Maps AnalystPriceTargetUpside to and from JSON. fromJson walks the object's keys once, collects
 * locked, sentiment and value into locals, and then builds the object. toJson writes the same
 * three keys back in a fixed order.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AnalystPriceTargetUpsideJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalystPriceTargetUpside>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sentiment")

  /**
   * The boxed Double type lets this adapter yield null, and fromJson keeps that null instead of
   * failing, as it does for locked and sentiment.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  override fun fromJson(reader: JsonReader): AnalystPriceTargetUpside {
    var locked: Boolean? = null
    var sentiment: Int? = null
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once with unexpectedNull, before the missing-key
        // check that runs after the loop.
        0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked",
            "locked", reader)
        1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment",
            "sentiment", reader)
        2 -> value = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so unknown
          // fields of any shape do not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnalystPriceTargetUpside(
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: AnalystPriceTargetUpside?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locked")
    booleanAdapter.toJson(writer, value.locked)
    writer.name("sentiment")
    intAdapter.toJson(writer, value.sentiment)
    writer.name("value")
    nullableDoubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * Capacity 46 fits the label exactly: 21 prefix characters, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AnalystPriceTargetUpside").append(')') }
}
