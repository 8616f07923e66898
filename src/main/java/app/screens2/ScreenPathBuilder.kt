package app.screens2

@mZ.e_2
interface ScreenPathBuilder {
    /**
     * Returns a builder so add calls can be chained; screenName may be null.
     */
    fun add(screenName: String?): ScreenPathBuilder
    fun endPath(separator: String)
}
