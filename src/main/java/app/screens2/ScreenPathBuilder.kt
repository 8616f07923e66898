/*
 * Fluent builder contract: add returns a builder for chaining; endPath takes a separator and
 * returns nothing.
 */
package app.screens2

@app.util2.ExposedApi
interface ScreenPathBuilder {
    fun add(screenName: String?): ScreenPathBuilder
    fun endPath(separator: String)
}
