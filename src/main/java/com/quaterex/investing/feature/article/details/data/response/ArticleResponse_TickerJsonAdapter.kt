/*
 * Converts one ticker entry, an object with the keys "chg", "chg_color", "symbol" and "pairID", to
 * and from ArticleResponse.Ticker. Three string fields share one adapter, and pairID goes through
 * a primitive long adapter. Reading tolerates any key order and skips unknown keys, but all four
 * keys must appear and none may be null. Writing emits them in the order of options.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponse_TickerJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Ticker>() {

  /**
   * Indices 0 to 3 in fromJson follow this order. "pairID" is matched case-sensitively, so
   * "pairId" would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chg", "chg_color", "symbol", "pairID")

  /**
   * This adapter is shared by chg, chg_color and symbol. chg is therefore kept as text, and a bare
   * JSON number is not turned into a number type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chg")

  /**
   * pairID must be a whole number that fits in a long, because a primitive long is requested.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pairId")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ArticleResponse.Ticker").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse.Ticker {
    reader.beginObject()
    var chg: String? = null
    var chgColor: String? = null
    var symbol: String? = null
    var pairId: Long? = null
    while (reader.hasNext()) {
      // A result of -1 marks a key that is not in options, and both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and a JSON null fails with an error that
        // names both the property and the key.
        0 -> chg = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chg", "chg", reader)
        1 -> chgColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("chgColor", "chg_color", reader)
        2 -> symbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("symbol", "symbol", reader)
        3 -> pairId = longAdapter.fromJson(reader) ?: throw unexpectedNull("pairId", "pairID", reader)
        else -> {}
      }
    }
    reader.endObject()
    // Validation happens only after the whole object is read. For example,
    // {"chg":"1","chg_color":"x","symbol":"y"} fails here on the missing pairId.
    return ArticleResponse.Ticker(
        chg = chg ?: throw missingProperty("chg", "chg", reader),
        chgColor = chgColor ?: throw missingProperty("chgColor", "chg_color", reader),
        symbol = symbol ?: throw missingProperty("symbol", "symbol", reader),
        pairId = pairId ?: throw missingProperty("pairId", "pairID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse.Ticker?) {
    // A null instance is rejected rather than written as JSON null. Callers that need null must
    // use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chg")
    stringAdapter.toJson(writer, value.chg)
    writer.name("chg_color")
    stringAdapter.toJson(writer, value.chgColor)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("pairID")
    longAdapter.toJson(writer, value.pairId)
    writer.endObject()
  }
}
