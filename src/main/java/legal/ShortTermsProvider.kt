/*
 * Builds a three-row help menu from the same ValdaToMenu keys and TermType icons used by
 * FullTermsProvider, resolving titles through TermResolver on each call. It returns a new
 * immutable list every time.
 */
package legal

import app.content.TermResolver
import app.bribevo.menu.ValdaToMenu
import app.obvedex.model.BannerAction
import app.obvedex.model.ExpandableListItemModel
import app.terms.TermType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ShortTermsProvider(
    private val termProvider: TermResolver
) {
    fun getTerms(): ImmutableList<ExpandableListItemModel> {
        val bribeVo = ValdaToMenu
        // The first row shares its title and icon with FullTermsProvider's first row but
        // dispatches OpenWhatsInMarkets instead of OpenWhatsNew.
        return listOf(
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.whatIsHappening),
                imgRes = TermType.WHATS_HAPPENING.imgRes,
                action = BannerAction.OpenWhatsInMarkets
            ),
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.shouldBuySellStock),
                imgRes = TermType.SHOULD_BUY_SELL.imgRes,
                action = BannerAction.OpenShouldBuySell
            ),
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.whatShouldIInvest),
                imgRes = TermType.WHAT_TO_INVEST.imgRes,
                action = BannerAction.OpenWhatInvest
            ),
        ).toImmutableList()
    }
}
