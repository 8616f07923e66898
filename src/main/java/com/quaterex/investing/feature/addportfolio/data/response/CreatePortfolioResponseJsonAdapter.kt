/*
 * Reads and writes CreatePortfolioResponse with Moshi. fromJson looks only for data, hands the
 * array to dataAdapter and skips every other key. Once the object closes, a missing data throws,
 * so an empty object never yields a response. toJson writes the single data key.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "unused", "MemberVisibilityCanBePrivate", "FunctionName", "ConstructorParameterNaming", "LocalVariableName", "PropertyName", "RedundantSemicolon", "LiftReturnOrAssignment", "ObjectLiteralToLambda")
internal class CreatePortfolioResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePortfolioResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Moshi resolves an adapter for List<CreatePortfolioDataResponse>, so each element is read by
   * that type's adapter.
   */
  private val dataAdapter: JsonAdapter<List<CreatePortfolioDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreatePortfolioDataResponse::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreatePortfolioResponse {
    var data: List<CreatePortfolioDataResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the property data_, while the JSON key is data.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted; only an absent or null data fails.
    return CreatePortfolioResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePortfolioResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 + 23 + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreatePortfolioResponse").append(')') }
}
