/*
 * Reads and writes SentimentsResponse as a JSON object with one key, "data", handing the list
 * itself to a Moshi adapter for List<SentimentsScreenDataResponse>. fromJson walks the object's
 * names once and skips unknown keys. It fails if "data" is null or absent. toJson refuses a null
 * value.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SentimentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SentimentsResponse>() {
  /**
   * Match index 0 in fromJson corresponds to "data", so reordering these names would change which
   * when branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<SentimentsScreenDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SentimentsScreenDataResponse::class.java),
      emptySet(), "data")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SentimentsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SentimentsResponse {
    var data_: List<SentimentsScreenDataResponse>? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If "data" appears twice, the later list overwrites the earlier one, so the last
        // occurrence wins.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
      }
    }
    reader.endObject()
    // Example: {"other":1} is skipped entirely, leaves data_ null, and throws a missing-property
    // error here.
    return SentimentsResponse(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SentimentsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
