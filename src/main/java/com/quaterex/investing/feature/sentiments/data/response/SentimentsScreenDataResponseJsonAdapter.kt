/*
 * Maps SentimentsScreenDataResponse to and from a JSON object whose only recognised key is
 * "screen_data". The nested object is handled by the SentimentsScreenData adapter that Moshi
 * resolves. The wrapper type is the element type of SentimentsResponse's "data" list.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SentimentsScreenDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentimentsScreenDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The third argument only names the property in Moshi's error messages. It does not change how
   * the value is parsed.
   */
  private val screenDataAdapter: JsonAdapter<SentimentsScreenData> =
      moshi.adapter(SentimentsScreenData::class.java, emptySet(), "screenData")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SentimentsScreenDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SentimentsScreenDataResponse {
    var screenData: SentimentsScreenData? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here, and an absent key throws at construction, so screenData is
        // non-null whenever the object is built.
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
      }
    }
    reader.endObject()
    return SentimentsScreenDataResponse(
      screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SentimentsScreenDataResponse?) {
    // Null input is rejected here. Callers that need null written as JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
