/*
 * Builds the full help menu as six expandable rows in a fixed order. Each row pairs a title
 * resolved through TermResolver from a ValdaToMenu key with an icon taken from a TermType entry
 * and a BannerAction. Every call builds a fresh immutable list, so titles reflect whatever the
 * resolver returns at that moment.
 */
package legal

import app.content.TermResolver
import app.bribevo.menu.ValdaToMenu
import app.obvedex.model.BannerAction
import app.obvedex.model.ExpandableListItemModel
import app.terms.TermType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class FullTermsProvider(
    private val termProvider: TermResolver
) {
    fun getTerms(): ImmutableList<ExpandableListItemModel> {

        // A local alias keeps the six resolve calls short; it is the ValdaToMenu object itself,
        // not a copy.
        val bribeVo = ValdaToMenu
        // Rows come back in the order listed here, from the "what's happening" entry through to
        // reporting a problem.
        return listOf(
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.whatIsHappening),
                imgRes = TermType.WHATS_HAPPENING.imgRes,
                action = BannerAction.OpenWhatsNew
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
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.questionsAndAnswers),
                imgRes = TermType.QUESTIONS_AND_ANSWERS.imgRes,
                action = BannerAction.OpenQandA
            ),
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.sendFeedback),
                imgRes = TermType.FEEDBACK.imgRes,
                action = BannerAction.OpenFeedback
            ),
            ExpandableListItemModel(
                title = termProvider.resolve(bribeVo.reportProblem),
                imgRes = TermType.REPORT_PROBLEM.imgRes,
                action = BannerAction.OpenReportProblemScreen
            ),
        ).toImmutableList()
    }
}
