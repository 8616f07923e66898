/*
 * Parses and writes Beta1y as a three-key JSON object. fromJson requires locked and sentiment but
 * treats value as optional, and toJson refuses a null Beta1y.
 */
package com.quaterex.investing.feature.popular.screen.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Beta1yJsonAdapter(moshi: Moshi) : JsonAdapter<Beta1y>() {
  /**
   * The key order here fixes the indexes that fromJson matches: locked is 0, sentiment is 1 and
   * value is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locked", "sentiment", "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "locked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sentiment")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

  override fun fromJson(reader: JsonReader): Beta1y {
    var locked: Boolean? = null
    var sentiment: Int? = null
    // Locals start as null so keys that never appeared can be detected; if a key repeats, the last
    // value read wins.
    var value: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked",
            "locked", reader)
        1 -> sentiment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment",
            "sentiment", reader)
        2 -> value = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"sentiment":0,"value":1.5}, this throws missingProperty for locked; if locked were
    // present, a missing value key would simply leave value null.
    return Beta1y(
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: Beta1y?) {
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
   * 28 is the exact label length: 21 for the prefix, 6 for Beta1y and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Beta1y").append(')') }
}
