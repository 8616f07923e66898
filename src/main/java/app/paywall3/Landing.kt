/*
 * A landing is either Native, carrying ProLpModel texts, or Web, carrying a URL.
 */
package app.paywall3

sealed interface Landing {
    data class Native(
        val texts: ProLpModel,
    ) : Landing

    data class Web(
        val url: String,
    ) : Landing
}
