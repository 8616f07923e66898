/*
 * Converts InstrumentScreenDataResponse to and from JSON, where the one key "lorlenia" is
 * optional. Unlike InstrumentResponseJsonAdapter, fromJson has no null or missing-key checks, and
 * whatever listAdapter returns is stored as it is. The list elements are read and written by the
 * adapter that moshi resolves for LorleNiaResponseMoshi.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.data.response

import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstrumentScreenDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentScreenDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lorlenia")

  /**
   * One adapter for List<LorleNiaResponseMoshi> serves both directions, and
   * Types.newParameterizedType supplies the element type.
   */
  private val listAdapter: JsonAdapter<List<LorleNiaResponseMoshi>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LorleNiaResponseMoshi::class.java),
      emptySet(), "lorleNia")

  override fun fromJson(reader: JsonReader): InstrumentScreenDataResponse {
    var lorleNia: List<LorleNiaResponseMoshi>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Because the result is taken without a null check, a JSON null can leave lorleNia null,
        // and a repeated key keeps its last value.
        0 -> lorleNia = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "lorlenia" key still parses, with lorleNia left null.
    return InstrumentScreenDataResponse(
        lorleNia = lorleNia
    )
  }

  override fun toJson(writer: JsonWriter, value_: InstrumentScreenDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when lorleNia is null.
    writer.name("lorlenia")
    // A null lorleNia goes straight to listAdapter, so how it is written depends on that adapter.
    listAdapter.toJson(writer, value_.lorleNia)
    writer.endObject()
  }

  /**
   * The capacity 50 is 21 for "GeneratedJsonAdapter(", plus 28 for "InstrumentScreenDataResponse",
   * plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("InstrumentScreenDataResponse").append(')')
  }
}
