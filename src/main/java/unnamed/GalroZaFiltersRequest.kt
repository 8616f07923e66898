/*
 * Holds the filters part of a GalroZaRequest: lists of investor types and sector focuses plus four
 * range sub-objects, each property tied by its Json annotation to a snake_case key.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaFiltersRequest(
  @Json(name = "investor_types")
  val investorTypes: List<InvestorType>,
  @Json(name = "sector_focuses")
  val sectorFocuses: List<GicsSector>,
  @Json(name = "return_1m_range")
  val oneMonthReturn: GalroZaFilterRangeRequest,
  @Json(name = "return_3m_range")
  val threeMonthReturn: GalroZaFilterRangeRequest,
  @Json(name = "return_1y_range")
  val oneYearReturn: GalroZaFilterRangeRequest,
  @Json(name = "holdings_count_range")
  val holdingsCount: GalroZaFilterRangeRequest,
)
