/*
 * Reads and writes PairsAttr as a JSON object with one key, instrument_type, whose value is
 * converted by the InstrumentType adapter that Moshi resolves at construction. If that adapter
 * yields null or the key never appears, reading throws. Every other key is skipped.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import com.squareup.moshi.internal.Util
import app.instrument8.InstrumentType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PairsAttrJsonAdapter(moshi: Moshi) : JsonAdapter<PairsAttr>() {
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_type")

  /**
   * Resolved once per adapter instance, so the lookup is not repeated on each read.
   */
  private val instrumentTypeAdapter: JsonAdapter<InstrumentType> =
      moshi.adapter<InstrumentType>(InstrumentType::class.java, emptySet(), "instrumentType")

  override fun fromJson(reader: JsonReader): PairsAttr {
    var instrumentType: InstrumentType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> instrumentType = instrumentTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("instrumentType", "instrument_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipName and then skipValue consumes both halves of the unknown entry, leaving
          // the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PairsAttr(
        instrumentType = instrumentType ?: throw Util.missingProperty("instrumentType", "instrument_type",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PairsAttr?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_type")
    instrumentTypeAdapter.toJson(writer, value_.instrumentType)
    writer.endObject()
  }

  /**
   * The capacity of 31 fits the label exactly.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PairsAttr")
          .append(')')
    }
}
