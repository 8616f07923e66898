/*
 * Reads and writes UpdateHoldingsCurrencyDataSystemResponse as a JSON object with the keys
 * message_error_code and status, and uses one string adapter for both fields. fromJson walks the
 * object's names, fills the matching local variable for each known key, skips any other key, then
 * builds the result. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateHoldingsCurrencyDataSystemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateHoldingsCurrencyDataSystemResponse>() {
  /**
   * Index order here drives the when branches in fromJson: 0 is message_error_code and 1 is
   * status, so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_error_code", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "messageErrorCode")

  public override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyDataSystemResponse {
    var messageErrorCode: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> messageErrorCode = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This consumes the whole value, nested or not, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear stay null, so an empty object yields both fields null.
    return UpdateHoldingsCurrencyDataSystemResponse(
        messageErrorCode = messageErrorCode,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateHoldingsCurrencyDataSystemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_error_code")
    stringAdapter.toJson(writer, value_.messageErrorCode)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * The capacity 62 only presizes the builder; the result is
   * GeneratedJsonAdapter(UpdateHoldingsCurrencyDataSystemResponse).
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("UpdateHoldingsCurrencyDataSystemResponse")
      append(')') }
}
