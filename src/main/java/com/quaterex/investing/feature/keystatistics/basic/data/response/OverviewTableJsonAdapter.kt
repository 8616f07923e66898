/*
 * Maps OverviewTable to and from a JSON object with the keys key, val, screen_ID and stars. Each
 * field is read into a local variable, and the object is built only after the whole JSON object
 * has been consumed. One String adapter serves both text fields, and one nullable Int adapter
 * serves both numeric ones.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OverviewTableJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewTable>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "val", "screen_ID",
      "stars")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  /**
   * javaObjectType is the boxed Integer class, so a JSON null is accepted and becomes a Kotlin
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "screenId")

  override fun fromJson(reader: JsonReader): OverviewTable {
    var key: String? = null
    var `value_`: String? = null
    var screenId: Int? = null
    var stars: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // The error names the property value__ and the key val, so an input such as
        // {"key":"P/E","val":null} fails here.
        1 -> `value_` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "val",
            reader)
        // There is no null check here: a null or missing screen_ID or stars simply stays null,
        // which the constructor accepts.
        2 -> screenId = nullableIntAdapter.fromJson(reader)
        3 -> stars = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only key and val can fail as missing. Input key order does not matter because fields are
    // matched by name.
    return OverviewTable(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = `value_` ?: throw Util.missingProperty("value__", "val", reader),
        screenId = screenId,
        stars = stars
    )
  }

  override fun toJson(writer: JsonWriter, value_: OverviewTable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("val")
    stringAdapter.toJson(writer, value_.value)
    writer.name("screen_ID")
    nullableIntAdapter.toJson(writer, value_.screenId)
    writer.name("stars")
    nullableIntAdapter.toJson(writer, value_.stars)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OverviewTable")
          .append(')')
    }
}
