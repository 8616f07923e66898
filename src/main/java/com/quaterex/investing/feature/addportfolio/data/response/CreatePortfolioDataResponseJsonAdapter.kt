/*
 * Reads and writes CreatePortfolioDataResponse with Moshi. fromJson walks the object once, sending
 * screen_ID to stringAdapter and screen_data to screenDataAdapter, and skips any other key.
 * Afterwards both fields are required. Neither has a default, so the constructor is called
 * directly. toJson writes the two keys in that order.
 */
package com.quaterex.investing.feature.addportfolio.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNUSED_PARAMETER", "unused", "MemberVisibilityCanBePrivate", "FunctionName", "ConstructorParameterNaming", "LocalVariableName", "PropertyName", "RedundantSemicolon", "LiftReturnOrAssignment", "ObjectLiteralToLambda")
internal class CreatePortfolioDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePortfolioDataResponse>() {
  /**
   * Index 0 maps to screen_ID and index 1 to screen_data in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenId")

  /**
   * Delegates the nested object to the adapter Moshi supplies for CreatePortfolioScreenData.
   */
  private val screenDataAdapter: JsonAdapter<CreatePortfolioScreenData> =
      moshi.adapter(CreatePortfolioScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): CreatePortfolioDataResponse {
    var screenId: String? = null
    var screenData: CreatePortfolioScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key throws
        // missingProperty after the loop.
        0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
            "screen_ID", reader)
        1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatePortfolioDataResponse(
        screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePortfolioDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value_.screenId)
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CreatePortfolioDataResponse").append(')') }
}
