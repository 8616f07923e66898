package app.screens2

@mZ.e_2
interface ScreenPathProvider {
    /**
     * Entry point for a chain of add calls that ends with endPath.
     */
    fun getBuilder(): ScreenPathBuilder
}
