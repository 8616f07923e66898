/*
 * Converts InstrumentScreenData to and from a JSON object with two required list members,
 * "pairs_data" and "pairs_attr". Each list has its own adapter, resolved once from Moshi at
 * construction and used in both directions. Reading accepts the members in any order, ignores
 * unknown names and lets a repeated name overwrite the earlier value. Missing members are reported
 * only after the object is closed. Writing always emits pairs_data before pairs_attr.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * class InstrumentScreenDataJsonAdapter:
 *         JsonAdapter<InstrumentScreenData>() {
 *     override fun fromJson(reader: JsonReader): InstrumentScreenData
 *     override fun toJson(writer: JsonWriter, value: InstrumentScreenData?)
 *
 *     override fun toString(): String
 * }
 * ```
 */
public class InstrumentScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InstrumentScreenData>() {
  /**
   * The position of each name is its branch number in fromJson: "pairs_data" gives 0, "pairs_attr"
   * gives 1, and anything else gives -1. Reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data", "pairs_attr")

  private val pairsDataAdapter: JsonAdapter<List<InstrumentPairsData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentPairsData::class.java), emptySet(), "pairsData")

  private val pairsAttrAdapter: JsonAdapter<List<InstrumentPairsAttr>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      InstrumentPairsAttr::class.java), emptySet(), "pairsAttr")

  public override fun fromJson(reader: JsonReader): InstrumentScreenData {
    reader.beginObject()
    var pairsData: List<InstrumentPairsData>? = null
    var pairsAttr: List<InstrumentPairsAttr>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pairsData = pairsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pairsData", "pairs_data", reader)

        1 -> pairsAttr = pairsAttrAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pairsAttr", "pairs_attr", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // pairsData is checked first, so when both members are absent the error names "pairs_data".
    return InstrumentScreenData(
      pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
      pairsAttr = pairsAttr ?: throw Util.missingProperty("pairsAttr", "pairs_attr", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InstrumentScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    pairsDataAdapter.toJson(writer, value_.pairsData)
    writer.name("pairs_attr")
    pairsAttrAdapter.toJson(writer, value_.pairsAttr)
    writer.endObject()
  }

  /**
   * 42 = 21 for the prefix + 20 for "InstrumentScreenData" + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("InstrumentScreenData").append(')') }
}
