/*
 * Converts JSON objects to and from ArticleResponse.Ticker, mapping the keys chg, chg_color,
 * symbol and pairID onto change, changeColor, symbol and pairId. Reading collects each value in a
 * nullable local and builds the Ticker only if all four keys appeared. Writing emits the same four
 * keys in the same order.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleResponse_TickerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleResponse.Ticker>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 3 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "chg", 
      "chg_color", 
      "symbol", 
      "pairID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "change")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

  @OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): ArticleResponse.Ticker {
    // Null after the loop means the key never appeared, while a present key holding JSON null
    // fails at once with unexpectedNull.
    var change: String? = null
    var changeColor: String? = null
    var symbol: String? = null
    var pairId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // chg
          change = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("change", "chg",
              reader)
        }
        1 -> {
          // chg_color
          changeColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeColor",
              "chg_color", reader)
        }
        2 -> {
          // symbol
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol", reader)
        }
        3 -> {
          // pairID
          pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pairID",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value too keeps the reader on the next name, so extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty. For example, an object with only chg and symbol fails
    // on changeColor first.
    return ArticleResponse.Ticker(
      change = change ?: throw Util.missingProperty("change", "chg", reader),
      changeColor = changeColor ?: throw Util.missingProperty("changeColor", "chg_color", reader),
      symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
      pairId = pairId ?: throw Util.missingProperty("pairId", "pairID", reader),
    )
  }

  @OptIn(ExperimentalUnsignedTypes::class, ExperimentalStdlibApi::class)
  public override fun toJson(writer: JsonWriter, value_: ArticleResponse.Ticker?) {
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
    longAdapter.toJson(writer, value_.pairId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ArticleResponse.Ticker").append(')')
    }
}
