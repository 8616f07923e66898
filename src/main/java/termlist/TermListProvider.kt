package termlist

import app.content.TermResolver
import app.menu2.BribeVoMenuItems
import app.news.model.BannerAction
import app.news.model.ExpandableListItem
import app.resources.ImageResources
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the fixed menu entries for the expandable list, each pairing an icon, a resolved title
 * and a banner action.
 */
class TermListProvider(
    private val termProvider: TermResolver,
) {
    /**
     * List order is display order. Titles are resolved on every call, so rebuilding picks up the
     * resolver's current text.
     */
    fun buildTermList(): ImmutableList<ExpandableListItem> {
        return listOf(
            ExpandableListItem(
                iconResId = ImageResources.takeTourIcon,
                title = termProvider.resolve(BribeVoMenuItems.takeTour),
                action = BannerAction.TakeTour,
            ),
            ExpandableListItem(
                iconResId = ImageResources.qAndAIcon,
                title = termProvider.resolve(BribeVoMenuItems.qAndA),
                action = BannerAction.OpenQandA,
            ),
            ExpandableListItem(
                iconResId = ImageResources.feedbackIcon,
                title = termProvider.resolve(BribeVoMenuItems.sendFeedback),
                action = BannerAction.OpenFeedback,
            ),
            ExpandableListItem(
                iconResId = ImageResources.reportProblemIcon,
                title = termProvider.resolve(BribeVoMenuItems.reportProblem),
                action = BannerAction.OpenReportProblemScreen,
            )
        ).toImmutableList()
    }
}
