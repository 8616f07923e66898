/*
 * Reads and writes CreatePortfolioScreenData with Moshi, mapping the JSON key portfolio to the
 * portfolios property. fromJson reads the array through portfoliosAdapter and skips all other
 * keys. It throws if portfolio is null or missing. toJson writes the one key back.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "unused", "MemberVisibilityCanBePrivate", "FunctionName", "ConstructorParameterNaming", "LocalVariableName", "PropertyName", "RedundantSemicolon", "LiftReturnOrAssignment", "ObjectLiteralToLambda")
internal class CreatePortfolioScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePortfolioScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

  /**
   * Built once per adapter for List<Portfolio>, so each element goes through the Portfolio adapter
   * that Moshi provides.
   */
  private val portfoliosAdapter: JsonAdapter<List<Portfolio>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Portfolio::class.java), emptySet(), "portfolios")

  override fun fromJson(reader: JsonReader): CreatePortfolioScreenData {
    var portfolios: List<Portfolio>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails at once; an absent key fails only after endObject.
        0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolios",
            "portfolio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing check, so the whole object is consumed before any
    // missingProperty error.
    reader.endObject()
    return CreatePortfolioScreenData(
        portfolios = portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePortfolioScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio")
    portfoliosAdapter.toJson(writer, value_.portfolios)
    writer.endObject()
  }

  /**
   * 47 is the exact length: 21 + 25 + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreatePortfolioScreenData").append(')') }
}
