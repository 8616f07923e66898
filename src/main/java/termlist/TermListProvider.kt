/*
 * Builds a fixed list of four expandable menu entries. Each entry pairs an icon, a title resolved
 * through the injected TermResolver, and the BannerAction it carries. The entries cover the tour,
 * Q&A, feedback and report-problem actions.
 */
package termlist

import app.content.TermResolver
import app.menu2.BribeVoMenuItems
import app.news.model.BannerAction
import app.news.model.ExpandableListItem
import app.resources.ImageResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds only the resolver, so nothing is cached between calls.
 */
class TermListProvider(
    private val termProvider: TermResolver,
) {
    /**
     * Titles are resolved again on every call, and the entries keep the written order. The result
     * is converted to an immutable list so callers cannot change it.
     */
    fun buildTermList(): ImmutableList<ExpandableListItem> {
        return listOf(
            ExpandableListItem(
                imgRes = ImageResources.takeTourIcon,
                title = termProvider.resolve(BribeVoMenuItems.takeTour),
                action = BannerAction.TakeTour,
            ),
            ExpandableListItem(
                imgRes = ImageResources.qAndAIcon,
                title = termProvider.resolve(BribeVoMenuItems.qAndA),
                action = BannerAction.OpenQandA,
            ),
            ExpandableListItem(
                imgRes = ImageResources.feedbackIcon,
                title = termProvider.resolve(BribeVoMenuItems.sendFeedback),
                action = BannerAction.OpenFeedback,
            ),
            ExpandableListItem(
                imgRes = ImageResources.reportProblemIcon,
                title = termProvider.resolve(BribeVoMenuItems.reportProblem),
                action = BannerAction.OpenReportProblemScreen,
            )
        ).toImmutableList()
    }
}
