/*
 * Reads and writes CurrencyResponse as a JSON object through Moshi's streaming API. fromJson
 * gathers each recognised key into a local, skips unknown keys, and builds the data class after
 * the object closes. toJson emits the five keys in a fixed order. One Int adapter and one
 * nullable-string adapter are taken from Moshi once and shared by all fields.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CurrencyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CurrencyResponse>() {
  /**
   * The list index equals the selectName result handled in the when, so reordering the list means
   * reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "cur_id", 
    "name", 
    "short_name", 
    "country_id", 
    "fullname")

  /**
   * Used only for cur_id; a null there ends in an exception instead of a default value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "symbol")

  /**
   * The capacity 38 is 21 for "GeneratedJsonAdapter(", 16 for "CurrencyResponse", and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CurrencyResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CurrencyResponse {
    var id: Int? = null
    var symbol: String? = null
    var currencyCode: String? = null
    var countryId: String? = null
    var fullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present null cur_id fails at once, while a missing cur_id fails at construction below.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "cur_id", reader)
        1 -> symbol = stringAdapter.fromJson(reader)
        2 -> currencyCode = stringAdapter.fromJson(reader)
        3 -> countryId = stringAdapter.fromJson(reader)
        4 -> fullName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it is skipped along with its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrencyResponse(
        id = id ?: throw Util.missingProperty("id", "cur_id", reader),
        symbol = symbol,
        currencyCode = currencyCode,
        countryId = countryId,
        fullName = fullName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrencyResponse?): Unit {
    // Non-null input is required; nullable callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cur_id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullName)
    writer.endObject()
  }
}
