package com.quaterex.investing.feature.galroza.top.data.request

import unnamed.InvestorType
import unnamed.SectorFocus
import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

public class GalroZaFiltersRequestJsonAdapter(
  moshi: y5g,
) : tad<GalroZaFiltersRequest>() {
  /**
   * The index of each name here must match the when branch that handles it in fromJson.
   */
  private val options: cdd = cdd.a("investor_types",
      "sector_focuses", "return_1m_range", "return_3m_range", "return_1y_range",
      "holdings_count_range")

  private val investorTypesAdapter: tad<List<InvestorType>> =
      moshi.b(iem.C(List::class.java, InvestorType::class.java),
      emptySet(), "investorTypes")

  private val sectorFocusesAdapter: tad<List<SectorFocus>> =
      moshi.b(iem.C(List::class.java, SectorFocus::class.java),
      emptySet(), "sectorFocuses")

  /**
   * One adapter instance serves all four range fields because they share a type.
   */
  private val galroZaFilterRangeRequestAdapter: tad<GalroZaFilterRangeRequest>
      = moshi.b(GalroZaFilterRangeRequest::class.java, emptySet(), "oneMonthReturn")

  public override fun fromJson(reader: fdd): GalroZaFiltersRequest {
    var investorTypes: List<InvestorType>? = null
    var sectorFocuses: List<SectorFocus>? = null
    var oneMonthReturn: GalroZaFilterRangeRequest? = null
    var threeMonthReturn: GalroZaFilterRangeRequest? = null
    var oneYearReturn: GalroZaFilterRangeRequest? = null
    var holdingsCount: GalroZaFilterRangeRequest? = null
    reader.b()
    while (reader.n()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.b0(options)) {
        // A null value fails immediately with both the property name and the JSON name. An absent
        // key is reported only after the object ends.
        0 -> investorTypes = investorTypesAdapter.fromJson(reader) ?: throw uxp.l(
            "investorTypes", "investor_types", reader)
        1 -> sectorFocuses = sectorFocusesAdapter.fromJson(reader) ?: throw uxp.l(
            "sectorFocuses", "sector_focuses", reader)
        2 -> oneMonthReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw uxp.l("oneMonthReturn", "return_1m_range", reader)
        3 -> threeMonthReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw uxp.l("threeMonthReturn", "return_3m_range", reader)
        4 -> oneYearReturn = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw uxp.l("oneYearReturn", "return_1y_range", reader)
        5 -> holdingsCount = galroZaFilterRangeRequestAdapter.fromJson(reader) ?:
            throw uxp.l("holdingsCount", "holdings_count_range", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // Missing fields are checked in declaration order, so only the first absent one is reported.
    return GalroZaFiltersRequest(
        investorTypes = investorTypes ?: throw uxp.f("investorTypes",
            "investor_types", reader),
        sectorFocuses = sectorFocuses ?: throw uxp.f("sectorFocuses",
            "sector_focuses", reader),
        oneMonthReturn = oneMonthReturn ?: throw uxp.f("oneMonthReturn",
            "return_1m_range", reader),
        threeMonthReturn = threeMonthReturn ?: throw uxp.f("threeMonthReturn",
            "return_3m_range", reader),
        oneYearReturn = oneYearReturn ?: throw uxp.f("oneYearReturn",
            "return_1y_range", reader),
        holdingsCount = holdingsCount ?: throw uxp.f("holdingsCount",
            "holdings_count_range", reader)
    )
  }

  public override fun toJson(writer: ced, value_: GalroZaFiltersRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are always written in this fixed order, whatever order they were read in.
    writer.b()
    writer.r("investor_types")
    investorTypesAdapter.toJson(writer, value_.investorTypes)
    writer.r("sector_focuses")
    sectorFocusesAdapter.toJson(writer, value_.sectorFocuses)
    writer.r("return_1m_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.oneMonthReturn)
    writer.r("return_3m_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.threeMonthReturn)
    writer.r("return_1y_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.oneYearReturn)
    writer.r("holdings_count_range")
    galroZaFilterRangeRequestAdapter.toJson(writer, value_.holdingsCount)
    writer.g()
  }

  /**
   * 50 = 21 + 28 for the class name + 1.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GalroZaFiltersRequest").append(')') }
}
