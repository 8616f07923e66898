package legal

import app.content.TermResolver
import app.bribevo.menu.ValdaToMenu
import app.obvedex.model.BannerAction
import app.obvedex.model.ExpandableListItemModel
import app.terms.TermType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Three-entry subset of FullTermsProvider's menu. The first entry's action differs from the full
 * menu's.
 */
class ShortTermsProvider(
    private val termProvider: TermResolver
) {
    fun getTerms(): ImmutableList<ExpandableListItemModel> {
        val bribeVo = ValdaToMenu
        // Returned as an immutable list, so callers cannot add or drop entries.
        return listOf(
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getWhatIsHappening()),
                type = TermType.WHATS_HAPPENING,
                action = BannerAction.OpenWhatsInMarkets
            ),
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getShouldBuySellStock()),
                type = TermType.SHOULD_BUY_SELL,
                action = BannerAction.OpenShouldBuySell
            ),
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getWhatShouldIInvest()),
                type = TermType.WHAT_TO_INVEST,
                action = BannerAction.OpenWhatInvest
            ),
        ).toImmutableList()
    }
}
