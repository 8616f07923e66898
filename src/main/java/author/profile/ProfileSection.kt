/*
 * Profile sections share a title and test tag; a bio section holds text details, and an articles
 * section holds a paged list.
 */
package author.profile

import kotlinx.collections.immutable.ImmutableList

sealed interface ProfileSection {
    val title: String
    val testTag: String

    data class BioSection(
        override val title: String,
        override val testTag: String,
        val description: String,
        val traderType: String?,
        val preferredApproach: String?,
    ) : ProfileSection

    /**
     * Paging state sits beside the list: a nullable next page number, and separate flags for page
     * loading and refreshing.
     */
    data class ArticlesSection(
        override val title: String,
        override val testTag: String,
        val articles: ImmutableList<ArticleData>,
        val nextPage: Int?,
        val isLoadingPage: Boolean,
        val isRefreshing: Boolean,
    ) : ProfileSection
}
