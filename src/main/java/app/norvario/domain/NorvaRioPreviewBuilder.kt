/*
 * Builds the compact tips preview for an instrument. It reads the localized title, tooltip, unlock
 * and view-more texts, then maps the response's tips through NorvaRioResponseMapper and trims them
 * to a count that depends on the user.
 */
package app.norvario.domain

import kotlinx.collections.immutable.toImmutableList as asIList
import app.position.norvario.OverviewNorvaRio
import user.UserState
import user.isPro
import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse
import common.experiments.StringResourceProvider
import java.util.Locale

internal class NorvaRioPreviewBuilder(
    private val metaDataHelper: StringResourceProvider,
    private val userState: UserState,
    private val norvaRioResponseMapper: NorvaRioResponseMapper,
) {
    fun build(response: NorvaRioResponse, instrumentId: Long): OverviewNorvaRio {
        val title = metaDataHelper.getStringByKey("bribevo_norvario_title")
        val tooltipText = metaDataHelper.getStringByKey("bribevo_norvario_tooltip")
        val description = metaDataHelper.getStringByKey("bribevo_unlock_data")
        // The call-to-action label is uppercased with Locale.ROOT, so the result does not depend
        // on the device locale.
        val cta = metaDataHelper.getStringByKey("bribevo_norvario_view_more")
            .uppercase(Locale.ROOT)

        // Pro users see up to five tips and others up to two; take keeps fewer when the response
        // has fewer, so three tips give three or two.
        val displayCount = if (userState.user.isPro()) 5 else 2

        return OverviewNorvaRio(
            title = title,
            tooltip = tooltipText,
            unlock = description,
            viewMore = cta,
            tips = response
                .mapTips(instrumentId)
                .take(displayCount)
                .asIList(),
        )
    }

    private fun NorvaRioResponse.mapTips(instrumentId: Long) =
        norvaRioResponseMapper.mapTips(this, instrumentId = instrumentId)
}
