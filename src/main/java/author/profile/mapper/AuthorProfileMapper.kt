/*
 * Builds the author profile screen model from the screen response and navigation data. buildScreen
 * takes the author's id, name and image from the navigation data and only the website from the
 * response. It picks the follow state from the flag and assembles two tabs, bio first and articles
 * second, through the private tab builders. Tab titles and the missing-bio text are looked up by
 * key, and article rows come from the article mapper.
 */
package author.profile.mapper

import kotlinx.collections.immutable.persistentListOf
import androidx.core.text.HtmlCompat
import app.authorprofile.AuthorProfileTab
import author.profile.AuthorInfoData
import author.profile.AuthorProfileData
import author.profile.FollowState
import author.profile.ProfileSection
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData
import com.quaterex.investing.feature.author.profile.data.response.AuthorProfileResponse.AuthorInfo
import com.quaterex.investing.feature.author.profile.data.response.AuthorProfileResponse.ScreenData
import common.experiments.StringResourceProvider

class AuthorProfileMapper(
    private val articlesMapper: ArticleItemMapper,
    private val meta: StringResourceProvider,
) {

    private fun buildArticlesTab(response: ScreenData): ProfileSection.ArticlesSection {
        val name = meta.getStringByKey("my_articles")

        // The title comes from the "my_articles" key. The server's -1 (no next page) becomes null,
        // which the list reads as its end.
        return ProfileSection.ArticlesSection(
            title = name,
            testTag = TAB_ARTICLES_KEY,
            articles = articlesMapper.mapArticles(response.articles),
            nextPage = response.nextPage?.takeIf { it != -1 },
            false,
            false,
        )
    }

    /**
     * A null author info or an empty field falls back: the description becomes the no_bio string,
     * while trader type and approach become null.
     */
    private fun buildBioTab(response: AuthorInfo?): ProfileSection.BioSection {
        val name = meta.getStringByKey("my_bio")

        // The emptiness check runs before HTML parsing and trimming, so markup holding only
        // whitespace yields an empty description, not the no_bio text.
        val bio = response?.description
            ?.takeIf { it.isNotEmpty() }
            ?.let(::parseHtml)
            ?.trim()
            ?: meta.getStringByKey("no_bio")

        val traderType = response?.traderType
            ?.takeIf { it.isNotEmpty() }

        val preferredApproach = response?.preferredApproach
            ?.takeIf { it.isNotEmpty() }

        return ProfileSection.BioSection(
            title = name,
            testTag = TAB_BIO_KEY,
            description = bio,
            traderType = traderType,
            preferredApproach = preferredApproach,
        )
    }

    /**
     * Legacy mode separates block elements with blank lines, and toString keeps only the text,
     * dropping styling spans.
     */
    private fun parseHtml(text: String): String =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    fun buildScreen(
        response: ScreenData,
        isFollowingAuthor: Boolean,
        navData: AuthorProfileNavigationData,
    ): AuthorProfileData {
        // An empty website string is treated like a missing one, so the info holds null.
        val website = response.authorInfo?.website?.takeIf { it.isNotEmpty() }

        val followState = when {
            isFollowingAuthor -> FollowState.Following(false)
            else -> FollowState.Unfollowed(false)
        }

        val authorInfo = AuthorInfoData(
            id = navData.authorId,
            name = navData.authorName,
            image = navData.authorImage,
            website = website,
            followState = followState,
        )

        // This order fixes the indexes used below: 0 is bio and 1 is articles.
        val tabs = persistentListOf(
            buildBioTab(response.authorInfo),
            buildArticlesTab(response)
        )

        // The bio tab is selected unless the articles tab was requested.
        val selectedIndex = when (navData.tab) {
            AuthorProfileTab.ARTICLES -> 1
            else -> 0
        }

        return AuthorProfileData(
            info = authorInfo,
            tabs = tabs,
            selectedTabIndex = selectedIndex,
            showWebPage = null
        )
    }

    /**
     * Test tags attached to the two tabs.
     */
    companion object {
        private const val TAB_ARTICLES_KEY = "TAB_ARTICLES"
        private const val TAB_BIO_KEY = "TAB_BIO"
    }
}
