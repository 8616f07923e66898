/*
 * Parses and writes PairDataResponse as a JSON object with a required "technical_summary" array,
 * and hands each element to Moshi's TechnicalSummaryResponse adapter. fromJson loops until the
 * object ends, assigning the array when the name matches and skipping both name and value
 * otherwise. toJson writes the same single key.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PairDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PairDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("technical_summary")

  private val technicalSummaryAdapter: JsonAdapter<List<TechnicalSummaryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TechnicalSummaryResponse::class.java), emptySet(), "technicalSummary")

  override fun fromJson(reader: JsonReader): PairDataResponse {
    var technicalSummary: List<TechnicalSummaryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> technicalSummary =
            technicalSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "technicalSummary", "technical_summary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the reader consumes the whole unknown value,
          // nested objects or arrays included, before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"extra":1} gives -1 for "extra" and leaves technicalSummary null, so
    // missingProperty throws here.
    return PairDataResponse(
        technicalSummary = technicalSummary ?: throw Util.missingProperty("technicalSummary",
            "technical_summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PairDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("technical_summary")
    technicalSummaryAdapter.toJson(writer, value_.technicalSummary)
    writer.endObject()
  }

  /**
   * The capacity 38 matches the result: 21 characters for the prefix, 16 for "PairDataResponse"
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PairDataResponse").append(')')
  }
}
