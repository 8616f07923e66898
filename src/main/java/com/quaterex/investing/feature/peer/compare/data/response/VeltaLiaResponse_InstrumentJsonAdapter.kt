/*
 * Maps quote objects to VeltaLiaResponse.Instrument and back, with one Long adapter for pair_ID
 * and one shared String adapter for the four text keys. fromJson stores each known key in a
 * nullable local, in whatever order the keys arrive, and builds the instrument only after the
 * object is closed, failing if any key was absent. toJson writes all five keys in a fixed order.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VeltaLiaResponse_InstrumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<VeltaLiaResponse.Instrument>() {
  /**
   * The option indices follow this order, from 0 for pair_ID to 4 for exchange_flag_ci, and the
   * when branches below rely on it, so adding or reordering names means renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pair_ID", "search_main_text",
      "search_main_longtext", "search_main_subtext", "exchange_flag_ci")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "instrumentId")

  /**
   * One String adapter serves all four text fields, because they share a type and carry no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "instrumentShortName")

  override fun fromJson(reader: JsonReader): VeltaLiaResponse.Instrument {
    var instrumentId: Long? = null
    var instrumentShortName: String? = null
    var instrumentName: String? = null
    var instrumentTypeText: String? = null
    var instrumentFlag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its later value, because each branch just overwrites its
      // local.
      when (reader.selectName(options)) {
        // A JSON null fails at once through unexpectedNull, while a missing key is caught only
        // after endObject; both errors name the Kotlin property and the JSON key.
        0 -> instrumentId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentId", "pair_ID", reader)
        1 -> instrumentShortName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentShortName", "search_main_text", reader)
        2 -> instrumentName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentName", "search_main_longtext", reader)
        3 -> instrumentTypeText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentTypeText", "search_main_subtext", reader)
        4 -> instrumentFlag = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("instrumentFlag", "exchange_flag_ci", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object that has pair_ID and the three search keys but no exchange_flag_ci
    // reaches this point with instrumentFlag null, and missingProperty is thrown for it.
    return VeltaLiaResponse.Instrument(
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_ID", reader),
        instrumentShortName = instrumentShortName ?: throw Util.missingProperty("instrumentShortName",
            "search_main_text", reader),
        instrumentName = instrumentName ?: throw Util.missingProperty("instrumentName", "search_main_longtext",
            reader),
        instrumentTypeText = instrumentTypeText ?: throw Util.missingProperty("instrumentTypeText",
            "search_main_subtext", reader),
        instrumentFlag = instrumentFlag ?: throw Util.missingProperty("instrumentFlag", "exchange_flag_ci", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VeltaLiaResponse.Instrument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pair_ID")
    longAdapter.toJson(writer, value_.instrumentId)
    writer.name("search_main_text")
    stringAdapter.toJson(writer, value_.instrumentShortName)
    writer.name("search_main_longtext")
    stringAdapter.toJson(writer, value_.instrumentName)
    writer.name("search_main_subtext")
    stringAdapter.toJson(writer, value_.instrumentTypeText)
    writer.name("exchange_flag_ci")
    stringAdapter.toJson(writer, value_.instrumentFlag)
    writer.endObject()
  }

  /**
   * 57 is the exact final length: 21 for the prefix, 35 for VeltaLiaResponse.Instrument
   * and 1 for ')'.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("VeltaLiaResponse.Instrument").append(')') }
}
