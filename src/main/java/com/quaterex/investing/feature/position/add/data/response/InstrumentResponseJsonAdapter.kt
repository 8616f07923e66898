/*
 * Converts InstrumentResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the top-level object, hands the "data" array to a list adapter obtained from Moshi, and
 * builds the object only after the whole object has been read. toJson writes that single field
 * back.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
  "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
      "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier"
)
internal class InstrumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
  /**
   * selectName matches against this prepared name list and returns 0 for "data" and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once per adapter instance, so each call reuses the same list adapter.
   */
  private val dataAdapter: JsonAdapter<List<InstrumentResponse.InstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentResponse.InstrumentData::class.java), emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InstrumentResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): InstrumentResponse {
    var data_: List<InstrumentResponse.InstrumentData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for "data" is rejected here rather than stored.
          data_ = this.dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, parsing fails here; if it appeared twice, the last value wins.
    return InstrumentResponse(
      data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InstrumentResponse?) {
    // A null value cannot be written by this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
