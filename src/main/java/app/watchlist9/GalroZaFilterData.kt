/*
 * Wraps the chosen GalroZaFilters together with a default GalroZaFiltersMetadata.
 */
package app.watchlist9

data class GalroZaFilterData(
    val filters: GalroZaFilters
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val defaultFilters = GalroZaFiltersMetadata()
}
