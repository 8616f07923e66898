/*
 * Reads and writes GetPortfoliosResponse, whose only key, data, carries a JSON array. A Moshi list
 * adapter turns that array into PortfoliosScreenDataItemResponse elements. Unknown keys are
 * skipped. Reading throws if data is absent or null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GetPortfoliosResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetPortfoliosResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType builds the List<PortfoliosScreenDataItemResponse> type at runtime,
   * because the element type would otherwise be erased.
   */
  private val dataAdapter: JsonAdapter<List<PortfoliosScreenDataItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfoliosScreenDataItemResponse::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): GetPortfoliosResponse {
    var data: List<PortfoliosScreenDataItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty array is accepted here; only a null value is rejected.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPortfoliosResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GetPortfoliosResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 43 = 21 prefix characters + a 21-character class name + 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GetPortfoliosResponse").append(')')
    }
}
