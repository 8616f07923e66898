/*
 * Converts one instrument between JSON and SearchResponse.Instrument, mapping "pair_ID" to id and
 * "flag_image_circle" to flag. Reading stores each field in a nullable local while looping over
 * the keys, then builds the object after endObject, so key order in the JSON does not matter.
 */
package com.quaterex.investing.feature.search.alerts.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class SearchResponse_InstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Instrument>()
    {
  /**
   * Indexes 0 and 1 match the when branches below; reordering these names would swap the fields.
   */
  private val options: Options = Options.of("pair_ID", "flag_image_circle")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val flagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "flag")

  override fun fromJson(reader: JsonReader): SearchResponse.Instrument {
    var id: Long? = null
    var flag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      if (index != -1) {
      when (index) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        }
        1 -> {
          // flag keeps a JSON null as null, and stays null when the key is absent.
          flag = flagAdapter.fromJson(reader)
        }}} else {
      // Unknown name, skip it.
      reader.skipName()
      reader.skipValue()}
    }
    reader.endObject()
    // id is mandatory: {"flag_image_circle":"x"} fails here, while {"pair_ID":5} gives id 5 and
    // flag null.
    return SearchResponse.Instrument(
        id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        flag = flag
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Instrument?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("pair_ID")
    idAdapter.toJson(writer, value_.id)
    writer.name("flag_image_circle")
    flagAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse.Instrument)"
}
