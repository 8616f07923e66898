/*
 * Converts TechnicalScreenData to and from a JSON object whose one known key, "technical_data",
 * holds a list read and written by a list adapter taken from Moshi at construction. Reading skips
 * other keys and fails if the list is absent or null. Writing rejects a null value.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TechnicalScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("technical_data")

  private val technicalDataAdapter: JsonAdapter<List<TechnicalData>> =
    moshi.adapter<List<TechnicalData>>(Types.newParameterizedType(MutableList::class.java,
        TechnicalData::class.java), emptySet(), "technicalData")

  public override fun fromJson(reader: JsonReader): TechnicalScreenData {
    var technicalData: List<TechnicalData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "technical_data". If the key repeats, the later list overwrites the earlier
        // one, and a JSON null throws at once.
        0 -> technicalData = technicalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("technicalData", "technical_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipping only the name would leave its value as the next token.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TechnicalScreenData(
        technicalData = technicalData ?: throw Util.missingProperty("technicalData", "technical_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TechnicalScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("technical_data")
    technicalDataAdapter.toJson(writer, value.technicalData)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of the text: 21 for the prefix, 19 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TechnicalScreenData").append(')')
    }
}
