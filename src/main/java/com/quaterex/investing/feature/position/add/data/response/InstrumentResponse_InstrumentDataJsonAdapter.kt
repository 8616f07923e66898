/*
 * Reads and writes one InstrumentData item, the wrapper object around "screen_data". The parse
 * loop collects the nested object through an adapter for InstrumentScreenDataResponse obtained
 * from Moshi, ignores every other key, and checks for presence only after endObject. Writing emits
 * exactly one key, so any extra keys in the input are lost on a round trip.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
      "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
internal
    class InstrumentResponse_InstrumentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentResponse.InstrumentData>() {
  /**
   * Index 0 corresponds to "screen_data"; every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * The last argument is the Kotlin property name, which Moshi uses in error messages; the JSON
   * key differs.
   */
  private val screenDataAdapter: JsonAdapter<InstrumentResponse.InstrumentScreenDataResponse> =
      moshi.adapter(InstrumentResponse.InstrumentScreenDataResponse::class.java, emptySet(),
      "screenData")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse.InstrumentData").append(')')
     }

  override fun fromJson(reader: JsonReader): InstrumentResponse.InstrumentData {
    var screenData: InstrumentResponse.InstrumentScreenDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A "screen_data" key set to null throws and names both the property and the JSON key.
          screenData = this.screenDataAdapter.fromJson(reader) ?:
              throw unexpectedNull("screenData", "screen_data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, including nested objects or arrays, are consumed whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the object closed without a "screen_data" key, for example on an empty object
    // {}.
    return InstrumentResponse.InstrumentData(
      screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse.InstrumentData?) {
    // Callers that need to write null must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    this.screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }
}
