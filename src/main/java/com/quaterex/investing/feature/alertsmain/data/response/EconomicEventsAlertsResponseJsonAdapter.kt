/*
 * Reads and writes EconomicEventsAlertsResponse as a one-key JSON object. Its "data" array is
 * handed to a List-of-Data adapter from the Moshi instance, which in turn resolves the nested
 * Data, ScreenData and Alert adapters. Unknown keys are skipped, and a missing or null "data"
 * fails the read.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EconomicEventsAlertsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<EconomicEventsAlertsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      EconomicEventsAlertsResponse.Data::class.java), emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(EconomicEventsAlertsResponse)"

  override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse {
    var data: List<EconomicEventsAlertsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "data" throws at once, while an empty array [] is accepted and yields an
        // empty list.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader past this object for whatever reads
    // next.
    reader.endObject()
    return EconomicEventsAlertsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EconomicEventsAlertsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
