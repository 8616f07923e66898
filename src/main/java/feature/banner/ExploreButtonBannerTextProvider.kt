/*
 * Supplies four explore-button banner keys, numbered 1 to 4, in order.
 */
package feature.banner

class ExploreButtonBannerTextProvider : BannerTextProvider {
    override val text: List<String>
        get() = (1..4).map { "explore_button_banner_warren_ai_$it" }
}
