/*
 * Converts WelleTecTickerResponse to and from JSON, delegating each field to a Moshi adapter
 * fetched once at construction. fromJson accepts keys in any order and skips unknown ones, then
 * builds the object, throwing if a required field is null or missing. toJson writes all five keys
 * in a fixed order and rejects a null value.
 */
package com.quaterex.investing.feature.people_also_watch.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class WelleTecTickerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WelleTecTickerResponse>() {
  /**
   * Positions here must match the when branches in fromJson, from 0 for instrument_id to 4 for
   * change_direction, so reordering this list remaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id", "symbol",
      "instrument_name", "change", "change_direction")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instrumentId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  /**
   * The same String adapter serves both nullable fields; whether null is allowed is decided only
   * by which fields get a ?: throw check in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instrumentName")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "change")

  override fun toString(): String = "GeneratedJsonAdapter(WelleTecTickerResponse)"

  override fun fromJson(reader: JsonReader): WelleTecTickerResponse {
    // Locals start null, so a value still null after the loop means its key never appeared; a
    // repeated key overwrites the earlier value.
    var instrumentId: Long? = null
    var symbol: String? = null
    var instrumentName: String? = null
    var change: Double? = null
    var changeDirection: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> instrumentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("instrumentId",
            "instrument_id", reader)

        1 -> symbol = stringAdapter.fromJson(reader) ?: throw unexpectedNull("symbol", "symbol",
            reader)

        // No null check here, so an explicit JSON null and an absent key both leave instrumentName
        // null.
        2 -> instrumentName = nullableStringAdapter.fromJson(reader)

        3 -> change = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("change", "change",
            reader)

        4 -> changeDirection = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Arguments are checked left to right, so {"symbol":"X","change":1.5} fails on instrument_id
    // first.
    return WelleTecTickerResponse(
        instrumentId = instrumentId ?: throw missingProperty("instrumentId", "instrument_id",
            reader),
        symbol = symbol ?: throw missingProperty("symbol", "symbol", reader),
        instrumentName = instrumentName,
        change = change ?: throw missingProperty("change", "change", reader),
        changeDirection = changeDirection
    )
  }

  override fun toJson(writer: JsonWriter, value: WelleTecTickerResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional fields are still passed to the writer, whose serializeNulls setting decides
    // whether those entries appear.
    writer.beginObject()
    writer.name("instrument_id")
    longAdapter.toJson(writer, value.instrumentId)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("instrument_name")
    nullableStringAdapter.toJson(writer, value.instrumentName)
    writer.name("change")
    doubleAdapter.toJson(writer, value.change)
    writer.name("change_direction")
    nullableStringAdapter.toJson(writer, value.changeDirection)
    writer.endObject()
  }
}
