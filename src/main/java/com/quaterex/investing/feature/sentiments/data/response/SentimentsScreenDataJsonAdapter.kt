/*
 * Converts SentimentsScreenData to and from a JSON object with keys "data" and "instrument_map".
 * Each list goes to its own Moshi list adapter, built once in the constructor. fromJson fills two
 * local slots in whatever order the keys arrive and builds the object only after the closing
 * brace, so both keys must be present and non-null. Unknown keys are skipped.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SentimentsScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentimentsScreenData>() {
  /**
   * Option indices 0 and 1 map to the when branches in fromJson, so the order here must match
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "instrument_map")

  private val dataAdapter: JsonAdapter<List<Sentiment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Sentiment::class.java),
      emptySet(), "data")

  private val instrumentMapAdapter: JsonAdapter<List<RalveTo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RalveTo::class.java), emptySet(),
      "instrumentMap")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SentimentsScreenData").append(')') }

  public override fun fromJson(reader: JsonReader): SentimentsScreenData {
    var data_: List<Sentiment>? = null
    // Both slots stay nullable until endObject, so key order in the input does not matter.
    var instrumentMap: List<RalveTo>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for "data" fails here at once rather than at construction. A repeated key
        // keeps the last value.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        1 -> instrumentMap = instrumentMapAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("instrumentMap", "instrument_map", reader)
      }
    }
    reader.endObject()
    return SentimentsScreenData(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader),
      instrumentMap = instrumentMap ?: throw Util.missingProperty("instrumentMap", "instrument_map",
          reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SentimentsScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.name("instrument_map")
    instrumentMapAdapter.toJson(writer, value_.instrumentMap)
    writer.endObject()
  }
}
