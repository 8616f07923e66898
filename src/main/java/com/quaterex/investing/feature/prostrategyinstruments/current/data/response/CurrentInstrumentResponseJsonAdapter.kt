/*
 * Reads and writes CurrentInstrumentResponse JSON for Moshi. fromJson walks the object once and
 * matches each key to an index in the options table. It hands each value to a per-type adapter and
 * keeps the results in nullable locals. After the object closes, any required field still null
 * raises a missing-property error. toJson writes all eleven keys in the same fixed order, and the
 * adapters are looked up once at construction and reused on every call.
 */
package com.quaterex.investing.feature.prostrategyinstruments.current.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import unnamed.InstrumentCategory
import app.watchlist9.Sector

public class CurrentInstrumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentInstrumentResponse>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches. Reordering
   * names without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("instrument_id", "icon_url_lm",
      "icon_url_dm", "name", "symbol", "add_date", "add_price", "total_return", "rationale_brief",
      "category", "sector_id")

  /**
   * A single long adapter serves both id and addDate. Likewise, stringAdapter serves four fields
   * and doubleAdapter serves two.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconUrlLight")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "addPrice")

  /**
   * This adapter is typed nullable and its result is stored without a null check, so a JSON null
   * category becomes a null property.
   */
  private val categoryAdapter: JsonAdapter<InstrumentCategory?> = moshi.adapter(InstrumentCategory::class.java, emptySet(),
      "category")

  private val sectorIdAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java, emptySet(),
      "sectorId")

  public override fun fromJson(reader: JsonReader): CurrentInstrumentResponse {
    // A local that is still null after the loop means its key never appeared. A required key that
    // is present with a JSON null value is rejected inside the loop instead.
    var id: Long? = null
    var iconUrlLight: String? = null
    var iconUrlDark: String? = null
    var name: String? = null
    var symbol: String? = null
    var addDate: Long? = null
    var addPrice: Double? = null
    var totalReturn: Double? = null
    var rationale: String? = null
    var category: InstrumentCategory? = null
    var sectorId: Sector? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any unlisted key. A repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        // For example, "instrument_id": null fails here with unexpectedNull at the reader's
        // current path, before the object is finished.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "instrument_id", reader)
        1 -> iconUrlLight = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlLight",
            "icon_url_lm", reader)
        2 -> iconUrlDark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrlDark",
            "icon_url_dm", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        4 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
            reader)
        5 -> addDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addDate", "add_date",
            reader)
        6 -> addPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addPrice",
            "add_price", reader)
        7 -> totalReturn = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReturn",
            "total_return", reader)
        8 -> rationale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rationale",
            "rationale_brief", reader)
        // There is no null check here, so a null or absent category or sector_id leaves the
        // property null.
        9 -> category = categoryAdapter.fromJson(reader)
        10 -> sectorId = sectorIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null means the key was absent. missingProperty then names
    // both the Kotlin property and the JSON key, for example id and instrument_id.
    return CurrentInstrumentResponse(
        id = id ?: throw Util.missingProperty("id", "instrument_id", reader),
        iconUrlLight = iconUrlLight ?: throw Util.missingProperty("iconUrlLight", "icon_url_lm", reader),
        iconUrlDark = iconUrlDark ?: throw Util.missingProperty("iconUrlDark", "icon_url_dm", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        addDate = addDate ?: throw Util.missingProperty("addDate", "add_date", reader),
        addPrice = addPrice ?: throw Util.missingProperty("addPrice", "add_price", reader),
        totalReturn = totalReturn ?: throw Util.missingProperty("totalReturn", "total_return", reader),
        rationale = rationale ?: throw Util.missingProperty("rationale", "rationale_brief", reader),
        category = category,
        sectorId = sectorId
    )
  }

  public override fun toJson(writer: JsonWriter, value: CurrentInstrumentResponse?) {
    // Null input is rejected rather than written as JSON null, and wrapping with nullSafe() adds
    // that handling.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("instrument_id")
    longAdapter.toJson(writer, value.id)
    writer.name("icon_url_lm")
    stringAdapter.toJson(writer, value.iconUrlLight)
    writer.name("icon_url_dm")
    stringAdapter.toJson(writer, value.iconUrlDark)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("add_date")
    longAdapter.toJson(writer, value.addDate)
    writer.name("add_price")
    doubleAdapter.toJson(writer, value.addPrice)
    writer.name("total_return")
    doubleAdapter.toJson(writer, value.totalReturn)
    writer.name("rationale_brief")
    stringAdapter.toJson(writer, value.rationale)
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("sector_id")
    sectorIdAdapter.toJson(writer, value.sectorId)
    writer.endObject()
  }

  /**
   * The 47 presizes the builder to the exact output length: 21 characters for
   * "GeneratedJsonAdapter(", 25 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CurrentInstrumentResponse").append(')') }
}
