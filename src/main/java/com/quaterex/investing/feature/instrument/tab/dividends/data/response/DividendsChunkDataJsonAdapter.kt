/*
 * Converts DividendsChunkData to and from a JSON object whose only required member is
 * "screen_data". The nested value goes through the Moshi adapter for DividendsChunkScreenData
 * obtained in the constructor. Reading collects screen_data, skips unknown names and builds the
 * object after endObject. Writing emits the one name followed by the nested adapter's output.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DividendsChunkDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsChunkData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<DividendsChunkScreenData> =
      moshi.adapter(DividendsChunkScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): DividendsChunkData {
    var screenData: DividendsChunkScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null, as in {"screen_data": null}, throws here, while {} gets past the
        // loop and fails at missingProperty below.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsChunkData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DividendsChunkData?) {
    // Nullable values are accepted only through a nullSafe() wrapper around this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DividendsChunkData").append(')') }
}
