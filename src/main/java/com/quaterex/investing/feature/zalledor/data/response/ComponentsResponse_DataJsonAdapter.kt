/*
 * Maps ComponentsResponse.Data to a JSON object with a single screen_data key and hands its
 * contents to the ScreenData adapter taken from Moshi. Unknown keys are skipped on read, and
 * screen_data must be present and not null.
 */
package com.quaterex.investing.feature.zalledor.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ComponentsResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentsResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * This adapter is resolved once at construction. The last argument names the property used in
   * error messages.
   */
  private val screenDataAdapter: JsonAdapter<ComponentsResponse.ScreenData> =
      moshi.adapter(ComponentsResponse.ScreenData::class.java, emptySet(), "screenData")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ComponentsResponse.Data").append(')')
    }

  public override fun fromJson(reader: JsonReader): ComponentsResponse.Data {
    var screenData: ComponentsResponse.ScreenData? = null
    reader.beginObject()
    // The loop ends at the closing brace, and endObject below then consumes that brace.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            screenData = screenDataAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("screenData", "screen_data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips other, leaves screenData null, and then throws
    // missingProperty here.
    return ComponentsResponse.Data(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentsResponse.Data?) {
    // Writing null is refused. Wrap the adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
