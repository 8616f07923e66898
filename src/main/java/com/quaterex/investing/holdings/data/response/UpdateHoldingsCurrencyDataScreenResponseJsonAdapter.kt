/*
 * Converts UpdateHoldingsCurrencyDataScreenResponse to and from a JSON object keyed by "screen_ID"
 * and "system". screen_ID must be present and non-null, while system is optional: a missing key
 * and an explicit null both leave it null. Unknown keys are skipped, and the object is built once
 * the closing brace has been read.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateHoldingsCurrencyDataScreenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateHoldingsCurrencyDataScreenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_ID",
      "system")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenId")

  /**
   * Declared with a nullable type, so a null from this adapter is passed through as a valid value.
   */
  private val systemAdapter: JsonAdapter<UpdateHoldingsCurrencyDataSystemResponse?> =
      moshi.adapter(UpdateHoldingsCurrencyDataSystemResponse::class.java, emptySet(), "system")

  public override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyDataScreenResponse
      {
    var screenId: String? = null
    var system: UpdateHoldingsCurrencyDataSystemResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
            "screen_ID", reader)
        // There is no null check here, unlike screen_ID, so {"screen_ID":"a","system":null} gives
        // system = null.
        1 -> system = systemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateHoldingsCurrencyDataScreenResponse(
      screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
      system = system
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateHoldingsCurrencyDataScreenResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value_.screenId)
    writer.name("system")
    // The "system" name is always written, even when the value is null; how that null appears is
    // up to systemAdapter.
    systemAdapter.toJson(writer, value_.system)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UpdateHoldingsCurrencyDataScreenResponse")
        .append(')')
    }
}
