/*
 * Converts NewsTickers to and from JSON, mapping the short keys chg, chg_color, symbol and pairID
 * onto the class's properties. One string adapter serves all three text fields, and a primitive
 * long adapter serves pairID. Reading accepts keys in any order and skips unknown ones. The object
 * is built only after the closing brace, so each of the four keys must have appeared with a
 * non-null value.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsTickersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsTickers>() {
  /**
   * The order matters: selectName returns 0 to 3 by position in this list, and the branches in
   * fromJson rely on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "symbol",
      "pairID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "change")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "pairID")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NewsTickers").append(')')
  }

  /**
   * The nullable locals record which keys were seen; if a key is repeated in the input, its last
   * value wins.
   */
  override fun fromJson(reader: JsonReader): NewsTickers {
    var change: String? = null
    var changeColor: String? = null
    var symbol: String? = null
    var pairID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "chg",
            reader)
        1 -> changeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeColor",
            "chg_color", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        3 -> pairID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairID", "pairID",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each check names both the Kotlin property and the JSON key. For example, a body without chg
    // fails and reports change and chg.
    return NewsTickers(
        change = change ?: throw Util.missingProperty("change", "chg", reader),
        changeColor = changeColor ?: throw Util.missingProperty("changeColor", "chg_color", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        pairID = pairID ?: throw Util.missingProperty("pairID", "pairID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsTickers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chg")
    stringAdapter.toJson(writer, value_.change)
    writer.name("chg_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("pairID")
    longAdapter.toJson(writer, value_.pairID)
    writer.endObject()
  }
}
