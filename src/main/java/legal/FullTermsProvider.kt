package legal

import app.content.TermResolver
import app.bribevo.menu.ValdaToMenu
import app.obvedex.model.BannerAction
import app.obvedex.model.ExpandableListItemModel
import app.terms.TermType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the full six-entry menu. ShortTermsProvider returns the first three entries, but its
 * first entry opens OpenWhatsInMarkets instead of OpenWhatsNew.
 */
class FullTermsProvider(
    private val termProvider: TermResolver
) {
    fun getTerms(): ImmutableList<ExpandableListItemModel> {

        // Terms are resolved again on every call rather than cached.
        val bribeVo = ValdaToMenu
        // The list order here is the order callers receive. Each entry pairs a resolved term with
        // its TermType and the BannerAction sent on tap.
        return listOf(
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getWhatIsHappening()),
                type = TermType.WHATS_HAPPENING,
                action = BannerAction.OpenWhatsNew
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
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getQuestionsAndAnswers()),
                type = TermType.QUESTIONS_AND_ANSWERS,
                action = BannerAction.OpenQandA
            ),
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getSendFeedback()),
                type = TermType.FEEDBACK,
                action = BannerAction.OpenFeedback
            ),
            ExpandableListItemModel(
                term = termProvider.resolve(bribeVo.getReportProblem()),
                type = TermType.REPORT_PROBLEM,
                action = BannerAction.OpenReportProblemScreen
            ),
        ).toImmutableList()
    }
}
