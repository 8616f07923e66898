/*
 * Reads and writes CalloutsResponse with Moshi's streaming API. The constructor prepares the name
 * options and gets a List<CalloutItemResponse> adapter from the given Moshi. fromJson walks the
 * object's names, hands the items value to that adapter, and builds the response only after the
 * object closes. toJson writes the same single field back.
 */
package com.quaterex.investing.features.watchlist.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LocalVariableName")
internal class CalloutsResponseJsonAdapter : JsonAdapter<CalloutsResponse> {
  private val options: JsonReader.Options
  private val itemsAdapter: JsonAdapter<List<CalloutsResponse.CalloutItemResponse>>

  constructor(moshi: Moshi) {
    // selectName returns index 0 of these options for the "items" key and -1 for any other key,
    // which matches the when branches below.
    this.options = JsonReader.Options.of("items")
    val itemsAdapterParameterizedType = Types.newParameterizedType(List::class.java,
        CalloutsResponse.CalloutItemResponse::class.java)
    this.itemsAdapter = moshi.adapter(itemsAdapterParameterizedType, emptySet(), "items")
  }

  override fun fromJson(reader: JsonReader): CalloutsResponse  {
    var items: List<CalloutsResponse.CalloutItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A present but null items value fails here, while an absent key is caught after the loop
        // by missingProperty.
        0 -> items = this.itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalloutsResponse(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CalloutsResponse?) {
    // Null input is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    this.itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CalloutsResponse").append(')') }
}
