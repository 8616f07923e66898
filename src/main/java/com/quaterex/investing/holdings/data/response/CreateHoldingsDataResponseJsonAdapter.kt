/*
 * Reads and writes CreateHoldingsDataResponse as a JSON object with a single required
 * "screen_data" member. The body of that member is handed to the adapter Moshi resolves for
 * CreateHoldingsScreenData. Keys other than "screen_data" are dropped while reading, so writing a
 * parsed value back emits only that one key.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CreateHoldingsDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateHoldingsDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The adapter is looked up once, here. If Moshi has no adapter for the type, constructing this
   * adapter fails.
   */
  private val screenDataAdapter: JsonAdapter<CreateHoldingsScreenData> = moshi.adapter(CreateHoldingsScreenData::class.java,
      emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): CreateHoldingsDataResponse {
    var screenData: CreateHoldingsScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both an absent key and an explicit null are errors, reported with the Kotlin name screenData
    // beside the JSON name.
    return CreateHoldingsDataResponse(
        screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateHoldingsDataResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateHoldingsDataResponse").append(')')
    }
}
