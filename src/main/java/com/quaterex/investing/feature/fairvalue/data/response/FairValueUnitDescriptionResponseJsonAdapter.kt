/*
 * Reads and writes FairValueUnitDescriptionResponse as a JSON object with four required keys.
 * Names are matched through an options list, the three strings share one String adapter, and the
 * flag uses a Boolean adapter. fromJson collects values into nullable locals and builds the object
 * after endObject, while toJson writes the same keys back in a fixed order.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueUnitDescriptionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FairValueUnitDescriptionResponse>() {

  /**
   * Positions 0 to 3 here are the indices that the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "label",
    "symbol",
    "description",
    "currency",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "label")
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "currency")

  override fun fromJson(reader: JsonReader): FairValueUnitDescriptionResponse {
    reader.beginObject()
    var jsonLabel: String? = null
    var jsonSymbol: String? = null
    var description: String? = null
    var currency: Boolean? = null
    // Unknown keys are skipped and repeated keys overwrite earlier values; a JSON null for a known
    // key throws a JsonDataException from unexpectedNull.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> jsonLabel = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("label", "label", reader)
        1 -> jsonSymbol = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("symbol", "symbol", reader)
        2 -> description = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("description", "description", reader)
        3 -> currency = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("currency", "currency", reader)
      }
    }
    reader.endObject()

    // Label is checked before symbol, then description and currency, so for
    // {"label":"x","description":"y"} the error names symbol, the first absent key.
    val resolvedJsonLabel = jsonLabel ?: throw Util.missingProperty("label", "label", reader)
    val resolvedJsonSymbol = jsonSymbol ?: throw Util.missingProperty("symbol", "symbol", reader)
    return FairValueUnitDescriptionResponse(
      label = resolvedJsonLabel,
      symbol = resolvedJsonSymbol,
      description = description ?: throw Util.missingProperty("description", "description", reader),
      currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
    )
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping this adapter with
   * nullSafe() is needed for that.
   */
  override fun toJson(writer: JsonWriter, value: FairValueUnitDescriptionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("currency")
    booleanAdapter.toJson(writer, value.currency)
    writer.endObject()
  }

  /**
   * Capacity 54 equals the full string length: 21 prefix characters, 32 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("FairValueUnitDescriptionResponse").append(')')
  }
}
