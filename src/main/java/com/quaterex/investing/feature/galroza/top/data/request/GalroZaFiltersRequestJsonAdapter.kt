/*
 * Reads and writes GalroZaFiltersRequest as a JSON object with six required properties. The two
 * list fields use list adapters built from Moshi parameterized types. The four range fields share
 * one GalroZaFilterRangeRequest adapter, so their nested values follow that adapter's min/max
 * rules. fromJson accepts keys in any order, skips unknown ones and builds the result after
 * endObject, throwing when any property is null or absent; toJson writes the six keys in a fixed
 * order.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.InvestorType
import unnamed.GicsSector as SectorFocus
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class GalroZaFiltersRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaFiltersRequest>() {
  /**
   * The position in this list is the index that selectName returns, so branches 0 to 5 below must
   * stay in this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("investor_types",
      "sector_focuses", "return_1m_range", "return_3m_range", "return_1y_range",
      "holdings_count_range")

  /**
   * The list is requested as a parameterized type so that the adapter knows the element type; a
   * bare List class literal would not carry InvestorType.
   */
  private val investorTypesAdapter: JsonAdapter<List<InvestorType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvestorType::class.java),
      emptySet(), "investorTypes")

  private val sectorFocusesAdapter: JsonAdapter<List<SectorFocus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SectorFocus::class.java),
      emptySet(), "sectorFocuses")

  /**
   * This one adapter serves oneMonthReturn, threeMonthReturn, oneYearReturn and holdingsCount,
   * because all four have the same type.
   */
  private val galroZaFilterRangeRequestAdapter: JsonAdapter<GalroZaFilterRangeRequest>
      = moshi.adapter(GalroZaFilterRangeRequest::class.java, emptySet(), "oneMonthReturn")

  public override fun fromJson(reader: JsonReader): GalroZaFiltersRequest {
    var investorTypes: List<InvestorType>? = null
    var sectorFocuses: List<SectorFocus>? = null
    var oneMonthReturn: GalroZaFilterRangeRequest? = null
    var threeMonthReturn: GalroZaFilterRangeRequest? = null
    var oneYearReturn: GalroZaFilterRangeRequest? = null
    var holdingsCount: GalroZaFilterRangeRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // Each error names both the Kotlin property and the JSON key, here investorTypes and
        // investor_types, so the failing field can be located.
        0 -> investorTypes = investorTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "investorTypes", "investor_types", reader)
        1 -> sectorFocuses = sectorFocusesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sectorFocuses", "sector_focuses", reader)
        2 -> oneMonthReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("oneMonthReturn", "return_1m_range", reader)
        3 -> threeMonthReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("threeMonthReturn", "return_3m_range", reader)
        4 -> oneYearReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("oneYearReturn", "return_1y_range", reader)
        5 -> holdingsCount = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("holdingsCount", "holdings_count_range", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: an object that lacks, say, holdings_count_range fails here with
    // missingProperty even if the other five fields parsed.
    return GalroZaFiltersRequest(
        investorTypes = investorTypes ?: throw Util.missingProperty("investorTypes",
            "investor_types", reader),
        sectorFocuses = sectorFocuses ?: throw Util.missingProperty("sectorFocuses",
            "sector_focuses", reader),
        oneMonthReturn = oneMonthReturn ?: throw Util.missingProperty("oneMonthReturn",
            "return_1m_range", reader),
        threeMonthReturn = threeMonthReturn ?: throw Util.missingProperty("threeMonthReturn",
            "return_3m_range", reader),
        oneYearReturn = oneYearReturn ?: throw Util.missingProperty("oneYearReturn",
            "return_1y_range", reader),
        holdingsCount = holdingsCount ?: throw Util.missingProperty("holdingsCount",
            "holdings_count_range", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaFiltersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they were read in.
    writer.beginObject()
    writer.name("investor_types")
    investorTypesAdapter.toJson(writer, value_.investorTypes)
    writer.name("sector_focuses")
    sectorFocusesAdapter.toJson(writer, value_.sectorFocuses)
    writer.name("return_1m_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.oneMonthReturn)
    writer.name("return_3m_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.threeMonthReturn)
    writer.name("return_1y_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.oneYearReturn)
    writer.name("holdings_count_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.holdingsCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GalroZaFiltersRequest").append(')') }
}
