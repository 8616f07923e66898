/*
 * Landing destinations; the single value opens the pro landing.
 */
package news.ui

enum class LandingTarget {
    OPEN_PRO_LANDING
}
