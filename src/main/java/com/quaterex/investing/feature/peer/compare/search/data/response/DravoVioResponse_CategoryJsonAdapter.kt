/*
 * Reads and writes one DravoVioResponse.Category, a JSON object that pairs a "define_name" string
 * with a "pairids" list of strings. fromJson collects both fields into nullable locals, in any key
 * order. After the object closes, it checks that each field was seen. toJson always emits both
 * keys in a fixed order. Decoding the list is handed to the List<String> adapter that Moshi
 * resolves.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DravoVioResponse_CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DravoVioResponse.Category>() {
  /**
   * These positions are what selectName returns: "define_name" is 0 and "pairids" is 1, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("define_name", "pairids")

  private val defineNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "defineName")

  private val pairIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pairIds")

  override fun fromJson(reader: JsonReader): DravoVioResponse.Category {
    var defineName: String? = null
    var pairIds: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          val defineNameAdapter = this.defineNameAdapter.fromJson(reader)
          if (defineNameAdapter == null) {
            throw Util.unexpectedNull("defineName", "define_name", reader)
          }
          defineName = defineNameAdapter
        }
        1 -> {
          val pairIdsAdapter = this.pairIdsAdapter.fromJson(reader)
          // An explicit JSON null fails here rather than being treated as missing. An empty array
          // [] is kept as an empty list.
          if (pairIdsAdapter == null) {
            throw Util.unexpectedNull("pairIds", "pairids", reader)
          }
          pairIds = pairIdsAdapter
        }
        -1 -> {
				reader.skipName()
				reader.skipValue()
			}
      }
    }
    reader.endObject()
    // The checks run in declaration order, so an object missing both keys reports define_name
    // first.
    if (defineName == null) {
      throw Util.missingProperty("defineName", "define_name", reader)
    }
    if (pairIds == null) {
      throw Util.missingProperty("pairIds", "pairids", reader)
    }
    return DravoVioResponse.Category(defineName, pairIds)
  }

  /**
   * Null input throws. Callers that need null output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DravoVioResponse.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("define_name")
    defineNameAdapter.toJson(writer, value_.defineName)
    writer.name("pairids")
    pairIdsAdapter.toJson(writer, value_.pairIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DravoVioResponse.Category)"
}
