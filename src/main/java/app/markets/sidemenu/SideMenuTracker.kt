/*
 * Sends analytics for side-menu clicks. Each method takes the current session, tags it with the
 * same category and name, sets a per-button action and sends it.
 */
package app.markets.sidemenu

import app.analytics4.SessionProvider

class SideMenuTracker(
    private val trackingFactory: SessionProvider
) {

    /**
     * Every call builds a fresh event from getCurrent, so nothing is held between clicks.
     */
    fun trackSettingsClick() {
        trackingFactory
            .getCurrent()
            .category(CATEGORY_NAVIGATION)
            .name(NAME_SIDE_MENU)
            .action(ACTION_SETTINGS_V2)
            .send()
    }

    fun trackLanguageFlagClick() {
        trackingFactory
            .getCurrent()
            .category(CATEGORY_NAVIGATION)
            .name(NAME_SIDE_MENU)
            .action(ACTION_LANGUAGE_FLAG)
            .send()
    }

    fun trackSignInClick() {
        trackingFactory
            .getCurrent()
            .category(CATEGORY_NAVIGATION)
            .name(NAME_SIDE_MENU)
            .action(ACTION_SIGN_IN)
            .send()
    }

    fun trackSignUpClick() {
        trackingFactory
            .getCurrent()
            .category(CATEGORY_NAVIGATION)
            .name(NAME_SIDE_MENU)
            .action(ACTION_SIGN_UP)
            .send()
    }

    /**
     * Only the action string differs between the four events. Category and name are shared by all
     * of them.
     */
    companion object {
        private const val CATEGORY_NAVIGATION = "Navigation"
        private const val NAME_SIDE_MENU = "Side menu"
        private const val ACTION_SETTINGS_V2 = "Settings"
        private const val ACTION_LANGUAGE_FLAG = "Language Flag"
        private const val ACTION_SIGN_IN = "Sign In"
        private const val ACTION_SIGN_UP = "Sign Up"
    }
}
