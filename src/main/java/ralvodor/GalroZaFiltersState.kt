/*
 * Holds the current GalroZaFilters in a MutableStateFlow exposed read-only; updateFilters replaces
 * the whole value and reset restores a default-constructed one.
 */
package ralvodor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.watchlist9.GalroZaFilters

class GalroZaFiltersState {


    private val filters = MutableStateFlow(GalroZaFilters())
    val state: StateFlow<GalroZaFilters> =  filters.asStateFlow()

    fun updateFilters(filters: GalroZaFilters){
        this.filters.value = filters
    }
    fun reset(){
        filters.value = GalroZaFilters()
    }
}
