/*
 * Maps the JSON key "portfolio" to the Kotlin property portfolios in both directions, reading and
 * writing the list through Moshi's adapter for Portfolio elements. Only the singular JSON name
 * matches. Input that carries "portfolios" is therefore skipped as unknown and then fails as
 * missing.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CreateHoldingsScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateHoldingsScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

  private val portfoliosAdapter: JsonAdapter<List<Portfolio>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Portfolio::class.java), emptySet(), "portfolios")

  public override fun fromJson(reader: JsonReader): CreateHoldingsScreenData {
    var portfolios: List<Portfolio>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both portfolios and portfolio, so a mismatch can be traced from
        // either side.
        0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolios", "portfolio",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateHoldingsScreenData(
        portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateHoldingsScreenData?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("portfolio")
    // Output also uses "portfolio", so a value written by toJson reads back through fromJson.
    portfoliosAdapter.toJson(writer, value_.portfolios)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CreateHoldingsScreenData").append(')')
    }
}
