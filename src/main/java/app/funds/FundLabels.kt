/*
 * Groups the labels used by fund sections as Term constants, each pairing a key with a display
 * string. The equities and bonds keys carry a funds_ prefix.
 */
package app.funds

import app.content.Term

object FundLabels {
    val investmentStrategy = Term("investment_strategy", "Investment Strategy")
    val topHoldings = Term("top_holdings", "Top Holdings")
    val assetAllocation = Term("asset_allocation", "Asset Allocation")
    val sectorAllocation = Term("sector_allocation", "Sector Allocation")
    val regionAllocation = Term("region_allocation", "Region Allocation")
    val equities = Term("funds_equities", "Equities")
    val bonds = Term("funds_bonds", "Bonds")
    val netPercent = Term("net_percent", "Net %")
    val name = Term("Name", "Name")
    val symbol = Term("instr_symbol", "Symbol")
    val weight = Term("holdings_weight", "Weight")
    val showMore = Term("show_more", "Show More")
}
