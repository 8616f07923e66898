/*
 * Refreshes the footer banner whenever an author profile tab is selected, passing a screen key and
 * parameters built from that tab.
 */
package author.profile.usecase

import app.authorprofile.AuthorProfileTab
import app.footer.FooterBannerManager

class AuthorProfileFooterBanner(private val footerBannerManager: FooterBannerManager) {

    fun onTabSelected(tab: AuthorProfileTab) {
        val screenPath = when (tab) {
            AuthorProfileTab.BIO -> "Profile"
            AuthorProfileTab.ARTICLES -> "Articles"
        }

        // The key embeds the enum name, so BIO gives author_profile|tab:BIO with screen path
        // "Author Profile->My Profile".
        footerBannerManager.refreshBanner(
            screenKey = "author_profile|tab:${tab.name}",
            createParameters = {
                setScreenPath("Author Profile->My $screenPath")
                setMmt(0)
            }
        )
    }
}
