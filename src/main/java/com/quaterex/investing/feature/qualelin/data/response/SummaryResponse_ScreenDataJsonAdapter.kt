package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Only "positions" is read; every other key in the object is skipped.
 */
public class SummaryResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SummaryResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("positions")

  private val qualeLinListAdapter: JsonAdapter<List<SummaryResponse.QualeLin>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SummaryResponse.QualeLin::class.java), emptySet(), "positions")

  public override fun fromJson(reader: JsonReader): SummaryResponse.ScreenData {
    var positions: List<SummaryResponse.QualeLin>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list is required. A JSON null throws here, and an absent key throws after endObject.
        // An empty array gives an empty list. Each element goes through the QualeLin
        // adapter from moshi, so every element must carry all its keys.
        0 -> positions = qualeLinListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("positions", "positions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SummaryResponse.ScreenData(
      positions = positions ?: throw Util.missingProperty("positions", "positions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: SummaryResponse.ScreenData?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("positions")
    qualeLinListAdapter.toJson(writer, `value`.positions)
    writer.endObject()
  }

  /**
   * The capacity is 21 + 26 + 1 = 48 characters, the exact length of the result.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SummaryResponse.ScreenData").append(')') }
}
