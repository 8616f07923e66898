/*
 * Converts InstrumentAnalyticsPairsData to and from JSON and hands the nested info_header object
 * to a Moshi adapter for InstrumentAnalyticsInfoHeader. Reading ignores extra keys but fails when
 * info_header is absent or null. Writing always emits that one key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstrumentAnalyticsPairsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAnalyticsPairsData>() {
  /**
   * selectName returns a key's position in this list, so 0 means info_header and must match the
   * when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info_header")

  private val infoHeaderAdapter: JsonAdapter<InstrumentAnalyticsInfoHeader> =
      moshi.adapter(InstrumentAnalyticsInfoHeader::class.java, emptySet(), "infoHeader")

  /**
   * The capacity of 50 is the exact length of GeneratedJsonAdapter(InstrumentAnalyticsPairsData),
   * which is 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InstrumentAnalyticsPairsData").append(')') }

  public override fun fromJson(reader: JsonReader): InstrumentAnalyticsPairsData {
      var infoHeader: InstrumentAnalyticsInfoHeader? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // If info_header appears twice, the later value overwrites the earlier one.
              0 -> infoHeader = infoHeaderAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("infoHeader", "info_header", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A null here means the key never appeared in the object.
      return InstrumentAnalyticsPairsData(
          infoHeader = infoHeader ?:
              throw Util.missingProperty("infoHeader", "info_header", reader),
      )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentAnalyticsPairsData?): Unit {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("info_header")
      infoHeaderAdapter.toJson(writer, value_.infoHeader)
      writer.endObject()
  }
}
