/*
 * Serializes DividendsData as a JSON object that wraps one required "screen_data" member. That
 * member is parsed and written by the Moshi adapter for DividendsScreenData, which the constructor
 * resolves. Unknown names are skipped during reading, so extra fields do not break parsing. The
 * nested result must be present and non-null, or a JsonDataException is raised.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DividendsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsData>() {
  /**
   * Index 0 from selectName means screen_data, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<DividendsScreenData> =
      moshi.adapter(DividendsScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): DividendsData {
    var screenData: DividendsScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
    // If screenData is still null here, the key never appeared, which is reported as missing
    // rather than as null.
    return DividendsData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DividendsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DividendsData").append(')') }
}
