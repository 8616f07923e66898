/*
 * Maps a JSON object with the keys pairID, symbol, chg_color and chg to
 * ArticlesResponse.Instrument and back. fromJson stores each value in a nullable local as its key
 * appears, in any order, and builds the instrument only once all four have been seen. toJson
 * writes the four keys in the same order as the options table. One Long adapter and one shared
 * String adapter serve every field.
 */
package com.quaterex.investing.feature.headlines.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ArticlesResponse_InstrumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ArticlesResponse.Instrument>() {
  /**
   * The order here fixes the indices that selectName returns: 0 is pairID and 3 is chg, and -1
   * stands for any other name.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pairID", "symbol", "chg_color", "chg")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  /**
   * Shared by symbol, chg_color and chg, since all three are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  public override fun fromJson(reader: JsonReader): ArticlesResponse.Instrument {
    var id: Long? = null
    var symbol: String? = null
    var changeColor: String? = null
    var change: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a null value throws even though the key is
      // present, so {"chg": null} fails.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pairID", reader)
        1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        2 -> changeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "changeColor", "chg_color", reader)
        3 -> change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "chg",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticlesResponse.Instrument(
        id = id ?: throw Util.missingProperty("id", "pairID", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        changeColor = changeColor ?: throw Util.missingProperty("changeColor", "chg_color", reader),
        change = change ?: throw Util.missingProperty("change", "chg", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ArticlesResponse.Instrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairID")
    longAdapter.toJson(writer, value_.id)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("chg_color")
    stringAdapter.toJson(writer, value_.changeColor)
    writer.name("chg")
    stringAdapter.toJson(writer, value_.change)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ArticlesResponse.Instrument").append(')') }
}
