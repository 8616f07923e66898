/*
 * Converts PortfolioResponse to and from JSON by matching keys against a fixed name table and
 * handing each value to a per-type adapter obtained from Moshi at construction. fromJson fills
 * local nullable slots while it scans the object and checks the required ones only after the
 * object closes; toJson writes all three keys in a fixed order.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PortfolioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioResponse>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches: 0
   * for id, 1 for name, 2 for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id", "portfolio_name", "portfolioType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): PortfolioResponse {
    var id: Long? = null
    var name: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "portfolio_id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "portfolio_name", reader)
        // A JSON null and an absent portfolioType both leave type null without raising an error.
        2 -> type = typeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Because the checks run here, a repeated key keeps its last value, and a missing required key
    // fails only after the whole object has been read.
    return PortfolioResponse(
        id = id ?: throw Util.missingProperty("id", "portfolio_id", reader),
        name = name ?: throw Util.missingProperty("name", "portfolio_name", reader),
        type = type,
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioResponse?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("portfolio_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("portfolio_name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("portfolioType")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')')
  }
}
