/*
 * Reads and writes one VeltaLiaResponse.Instrument, mapping five JSON keys to its fields through
 * three Moshi adapters: one for the long id, one for the three required strings and one that
 * allows null for the flag. fromJson collects values in local variables in whatever order the keys
 * arrive. It checks presence only after endObject, naming both the Kotlin property and the JSON
 * key in any error. toJson always writes all five keys in a fixed order.
 */
package com.quaterex.investing.feature.peer.compare.search.data.response

import com.quaterex.investing.feature.peer.compare.search.data.response.VeltaLiaResponse.Instrument
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class VeltaLiaResponse_InstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Instrument>() {
  /**
   * selectName returns the position in this list; for example, search_main_subtext gives 3, which
   * the when below maps to instrumentTypeText.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "search_main_text",
      "search_main_longtext", "search_main_subtext", "flag_image_circle")

  /**
   * javaPrimitiveType requests the adapter for primitive long, not boxed Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instrumentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentShortName")

  /**
   * Uses the same String class as stringAdapter, but is typed String? so its result can be stored
   * without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flag")

  override fun fromJson(reader: JsonReader): Instrument {
    var instrumentId: Long? = null
    var instrumentShortName: String? = null
    var instrumentName: String? = null
    var instrumentTypeText: String? = null
    var flag: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required field rejects an explicit JSON null here with unexpectedNull, before the
        // absence check at the end.
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("instrumentId",
            "pair_ID", reader)
        1 -> instrumentShortName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("instrumentShortName", "search_main_text", reader)
        2 -> instrumentName = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("instrumentName", "search_main_longtext", reader)
        3 -> instrumentTypeText = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("instrumentTypeText", "search_main_subtext", reader)
        // There is no elvis here, so a JSON null or a missing flag_image_circle both leave flag
        // null, and flag gets no missingProperty check below.
        4 -> flag = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName consumes the unknown key, skipValue drops its whole value, nested
          // objects included, so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Instrument(
        instrumentId = instrumentId ?: throw missingProperty("instrumentId", "pair_ID", reader),
        instrumentShortName = instrumentShortName ?: throw
            missingProperty("instrumentShortName", "search_main_text", reader),
        instrumentName = instrumentName ?: throw missingProperty("instrumentName",
            "search_main_longtext", reader),
        instrumentTypeText = instrumentTypeText ?: throw
            missingProperty("instrumentTypeText", "search_main_subtext", reader),
        flag = flag
    )
  }

  override fun toJson(writer: JsonWriter, value: Instrument?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value.instrumentId)
    writer.name("search_main_text")
    stringAdapter.toJson(writer, value.instrumentShortName)
    writer.name("search_main_longtext")
    stringAdapter.toJson(writer, value.instrumentName)
    writer.name("search_main_subtext")
    stringAdapter.toJson(writer, value.instrumentTypeText)
    writer.name("flag_image_circle")
    nullableStringAdapter.toJson(writer, value.flag)
    writer.endObject()
  }

  /**
   * 57 is a starting capacity; the built text is 49 characters: 21 for the prefix, 27 for the name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse.Instrument").append(')') }
}
