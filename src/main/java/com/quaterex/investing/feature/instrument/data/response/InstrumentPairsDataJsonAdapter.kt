/*
 * Converts between InstrumentPairsData and a JSON object whose one required member, "info_header",
 * is handed to an InfoHeader adapter taken from the Moshi instance at construction. Reading walks
 * every name in the object, keeps the last "info_header" value and skips all other members. It
 * fails if that value is null or absent. Writing emits exactly that one member.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class InstrumentPairsDataJsonAdapter:
 *         JsonAdapter<InstrumentPairsData>() {
 *     override fun fromJson(reader: JsonReader): InstrumentPairsData
 *     override fun toJson(writer: JsonWriter, value: InstrumentPairsData?)
 *
 *     override fun toString(): String
 * }
 * ```
 */
public class InstrumentPairsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentPairsData>() {
  /**
   * selectName matches against these pre-encoded names, returning 0 for "info_header" and -1 for
   * any other name, which picks the branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("info_header")

  private val infoHeaderAdapter: JsonAdapter<InfoHeader> = moshi.adapter(InfoHeader::class.java, emptySet(),
      "infoHeader")

  public override fun fromJson(reader: JsonReader): InstrumentPairsData {
    reader.beginObject()
    var infoHeader: InfoHeader? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, so a null value and a missing member produce different
        // errors.
        0 -> infoHeader = infoHeaderAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("infoHeader", "info_header", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects or arrays included, leaving the reader
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InstrumentPairsData(
      infoHeader = infoHeader ?: throw Util.missingProperty("infoHeader", "info_header",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentPairsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("info_header")
    infoHeaderAdapter.toJson(writer, value_.infoHeader)
    writer.endObject()
  }

  /**
   * 41 = 21 characters for "GeneratedJsonAdapter(" + 19 for "InstrumentPairsData" + 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("InstrumentPairsData").append(')') }
}
