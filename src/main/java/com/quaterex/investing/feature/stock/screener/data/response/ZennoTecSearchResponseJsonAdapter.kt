/*
 * Converts ZennoTecSearchResponse to and from JSON with Moshi's streaming API. It handles only the
 * "data" key itself and passes the list to an adapter for List<SearchItem>. fromJson skips unknown
 * keys and throws when "data" is null or absent. toJson rejects a null value and writes a single
 * "data" field.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class ZennoTecSearchResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZennoTecSearchResponse>() {
  /**
   * selectName returns an index into these names, with 0 for "data" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The list adapter is looked up once when the adapter is built, and "dataItems" names the
   * property in its error messages.
   */
  private val dataItemsAdapter: JsonAdapter<List<ZennoTecSearchResponse.SearchItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ZennoTecSearchResponse.SearchItem::class.java), emptySet(), "dataItems")

  override fun fromJson(reader: JsonReader): ZennoTecSearchResponse {
    var dataItems: List<ZennoTecSearchResponse.SearchItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, and if "data" repeats, the last value wins.
        0 -> dataItems = dataItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dataItems", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value must be skipped as well, or the reader would sit on it when the next
          // name is read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZennoTecSearchResponse(
        dataItems = dataItems ?: throw Util.missingProperty("dataItems", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ZennoTecSearchResponse?) {
    // To write nullable values, callers wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataItemsAdapter.toJson(writer, value.dataItems)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse").append(')') }
}
