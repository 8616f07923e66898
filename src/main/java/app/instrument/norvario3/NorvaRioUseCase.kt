/*
 * Builds the overview state for the tips block: two call-to-action labels with the tip count
 * filled in, and the mapped tips cut to a limit set by the user's type.
 */
package app.instrument.norvario3

import app.content.TermResolver
import app.instrument.norvario.NorvaRioStrings
import app.norvario.OverviewNorvaRio
import user.UserState
import user.UserType
import user.isUserType
import kotlinx.collections.immutable.toImmutableList
import com.quaterex.investing.feature.instrument.overview.pro.tips.data.response.NorvaRioResponse

/**
 * Use case responsible for mapping PRO Tips API response into UI-level overview model.
 */
internal class NorvaRioUseCase(
    private val userState: UserState,
    private val termProvider: TermResolver,
    private val norvaRioResponseMapper: NorvaRioMapper,
) {
    fun mapToState(response: NorvaRioResponse, instrumentId: Long): OverviewNorvaRio {
        // Counts every tip in the response, not only the shown ones: with 7 tips and a non-PRO
        // user the labels say 7 while only the first 2 tips are kept.
        val numberOfTips = response.norvaRio.size.toString()
        // Only UserType.PRO gets 5; take keeps every tip when fewer exist.
        val maxItemsCount = if (userState.user.isUserType(UserType.PRO)) 5 else 2
        return OverviewNorvaRio(
            unlock = termProvider.resolve(NorvaRioStrings.unlockAllCta).replace("%NUMBER%", numberOfTips),
            viewAllTips = termProvider.resolve(NorvaRioStrings.viewAllCta).replace("%NUMBER%", numberOfTips),
            tips = norvaRioResponseMapper.mapTips(response, instrumentId).take(maxItemsCount).toImmutableList()
        )
    }
}
