/*
 * Maps one search hit between JSON and Instrument, translating its five wire keys to property
 * names. fromJson holds each field in a nullable local and fills it in whatever order the keys
 * arrive. After endObject it requires all five to be present. toJson writes them back in a fixed
 * order, using one long adapter for pair_ID and one shared string adapter for the four text
 * fields.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchResponse_InstrumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchResponse.Instrument>() {
  /**
   * The position of each key here is its selectName index and must match the when branches:
   * pair_ID is 0 and search_main_subtext is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID",
      "search_main_text", "search_main_longtext", "exchange_flag_ci", "search_main_subtext")

  /**
   * Using the primitive type selects Moshi's long adapter, so a fractional number such as 3.5
   * fails instead of being truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  /**
   * All four text fields share this adapter, even though only "name" is given at lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(SearchResponse.Instrument)"

  override fun fromJson(reader: JsonReader): SearchResponse.Instrument {
    // Null here means "not seen yet". A key whose JSON value is null throws unexpectedNull
    // immediately instead of staying unset.
    var id: Long? = null
    var name: String? = null
    var longName: String? = null
    var flag: String? = null
    var info: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "search_main_text",
            reader)
        2 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
            "search_main_longtext", reader)
        3 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "exchange_flag_ci",
            reader)
        4 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
            "search_main_subtext", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so an object missing both pair_ID and search_main_text
    // reports pair_ID first.
    return SearchResponse.Instrument(
      id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
      name = name ?: throw Util.missingProperty("name", "search_main_text", reader),
      longName = longName ?: throw Util.missingProperty("longName", "search_main_longtext", reader),
      flag = flag ?: throw Util.missingProperty("flag", "exchange_flag_ci", reader),
      info = info ?: throw Util.missingProperty("info", "search_main_subtext", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponse.Instrument?) {
        if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written, even when a string is empty, so the output carries every key that
    // fromJson requires.
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.id)
    writer.name("search_main_text")
    stringAdapter.toJson(writer, value.name)
    writer.name("search_main_longtext")
    stringAdapter.toJson(writer, value.longName)
    writer.name("exchange_flag_ci")
    stringAdapter.toJson(writer, value.flag)
    writer.name("search_main_subtext")
    stringAdapter.toJson(writer, value.info)
    writer.endObject()
  }
}
