/*
 * Reads and writes the top-list payload object. fromJson reads the keys in any order. It passes
 * the values under top_overvalued and top_undervalued to one shared adapter for the list wrapper.
 * It builds the result only after the object closes, so both keys must be present and non-null.
 * toJson always writes the overvalued list first, then the undervalued one.
 */
package com.quaterex.investing.feature.fairvalue.toplist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FairValueTopListDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FairValueTopListDataResponse>() {
  /**
   * Index 0 selects top_overvalued and 1 selects top_undervalued, matching the when branches
   * below; any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("top_overvalued",
      "top_undervalued")

  /**
   * Both properties share this adapter because they have the same type; the topOvervalued label
   * only names a property in adapter-lookup errors.
   */
  private val fairValueTopListResponseAdapter:
      JsonAdapter<FairValueTopListDataResponse.FairValueTopListResponse> =
      moshi.adapter(FairValueTopListDataResponse.FairValueTopListResponse::class.java, emptySet(),
      "topOvervalued")

  public override fun fromJson(reader: JsonReader): FairValueTopListDataResponse {
    var topOvervalued: FairValueTopListDataResponse.FairValueTopListResponse? = null
    var topUndervalued: FairValueTopListDataResponse.FairValueTopListResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either list is rejected at once with an unexpected-null error carrying
        // the reader path, before the missing-property checks are reached.
        0 -> {
          // top_overvalued
          topOvervalued = fairValueTopListResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topOvervalued", "top_overvalued", reader)
        }
        1 -> {
          // top_undervalued
          topUndervalued = fairValueTopListResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("topUndervalued", "top_undervalued", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with its name, or the next pass would read it as a
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here with a missing-property error, after the object has been closed.
    return FairValueTopListDataResponse(
        topOvervalued = topOvervalued ?: throw Util.missingProperty("topOvervalued",
            "top_overvalued", reader),
        topUndervalued = topUndervalued ?: throw Util.missingProperty("topUndervalued",
            "top_undervalued", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: FairValueTopListDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top_overvalued")
    fairValueTopListResponseAdapter.toJson(writer, value.topOvervalued)
    writer.name("top_undervalued")
    fairValueTopListResponseAdapter.toJson(writer, value.topUndervalued)
    writer.endObject()
  }

  /**
   * Capacity 50 is exactly the length of the built string (21 + 28 + 1).
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FairValueTopListDataResponse").append(')') }
}
