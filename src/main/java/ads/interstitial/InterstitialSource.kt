/*
 * Screens that may request an interstitial; InterstitialBehavior gates each one by group.
 */
package ads.interstitial

enum class InterstitialSource(private val source: String) {
    SPLASH("Splash"),
    FRAGMENT("Fragment"),
    MENU("Menu"),
    TAB("Tab")
}
