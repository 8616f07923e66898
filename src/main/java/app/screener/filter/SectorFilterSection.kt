/*
 * Renders the sector-focus section: a heading and a single note, then one toggle row per
 * SectorFocus in list order, labelled by a localized string chosen from its Sector type.
 */
package app.screener.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.watchlist9.Sector
import app.watchlist9.SectorFocus
import common.experiments.StringResourceProvider

/**
 * As with the investor section, a toggle reports a copy of the sector whose isChecked is the new
 * value, and the caller applies it to its own data.
 */
@Composable
fun renderSectors(
    meta: StringResourceProvider,
    sectors: List<SectorFocus>,
    onSectorChanged: (SectorFocus) -> Unit,
) {
    mediumText(meta.getStringByKey("wl_idea_sector_focus"))
    // The note is shown once, after the heading and before all rows, even when the sector list is
    // empty.
    toastMessage(meta.getStringByKey("wl_idea_search_for_ideas_with_concentration"))
    sectors.forEach { sector ->
        Spacer(modifier = Modifier.height(currentSpacing().checkedItemSpace))
        toggleRow(
            name = when (sector.type) {
                Sector.COMMUNICATION_SERVICES -> meta.getStringByKey("wl_idea_sector_communication_services")
                Sector.CONSUMER_DISCRETIONARY -> meta.getStringByKey("wl_idea_sector_consumer_discretionary")
                Sector.CONSUMER_STAPLES -> meta.getStringByKey("wl_idea_sector_consumer_staples")
                Sector.ENERGY -> meta.getStringByKey("wl_idea_sector_energy")
                Sector.FINANCIALS -> meta.getStringByKey("wl_idea_sector_financials")
                Sector.HEALTHCARE -> meta.getStringByKey("wl_idea_sector_healthcare")
                Sector.INDUSTRIALS -> meta.getStringByKey("wl_idea_sector_industrials")
                Sector.INFORMATION_TECHNOLOGY -> meta.getStringByKey("wl_idea_sector_info_technology")
                Sector.MATERIALS -> meta.getStringByKey("wl_idea_sector_materials")
                Sector.REAL_ESTATE -> meta.getStringByKey("wl_idea_sector_real_estate")
                Sector.UTILITIES -> meta.getStringByKey("wl_idea_sector_utilities")
            },
            checked = sector.isChecked,
            onCheckedChange = {
                onSectorChanged(sector.copy(isChecked = it))
            },
        )
    }
}
