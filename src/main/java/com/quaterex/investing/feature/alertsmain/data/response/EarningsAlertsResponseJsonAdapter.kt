/*
 * Turns the outermost earnings-alert JSON object into an EarningsAlertsResponse and back, reading
 * only the "data" key and passing each list element to the Data adapter that Moshi supplies.
 * Unknown keys are skipped, so the response may carry extra fields without failing.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EarningsAlertsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EarningsAlertsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType is needed because a plain List class loses its element type at
   * runtime.
   */
  private val listAdapter: JsonAdapter<List<EarningsAlertsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EarningsAlertsResponse.Data::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): EarningsAlertsResponse {
    var data_: List<EarningsAlertsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so both the name and its value must be
          // skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EarningsAlertsResponse(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 44 is 21 for "GeneratedJsonAdapter(", 22 for "EarningsAlertsResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EarningsAlertsResponse").append(')') }
}
