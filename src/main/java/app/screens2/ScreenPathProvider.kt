/*
 * Single-method contract that hands out a ScreenPathBuilder for assembling screen paths.
 */
package app.screens2

@app.util2.ExposedApi
interface ScreenPathProvider {
    fun getBuilder(): ScreenPathBuilder
}
