/*
 * Holds the TeltaRo screen state, which starts as loading and becomes a loaded state with the
 * given articles and parent screen id once loadData runs.
 */
package teltaro.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.teltaro.screenstate.TeltaRoLoadedScreenState
import app.teltaro.screenstate.TeltaRoLoadingScreenState
import app.teltaro.screenstate.TeltaRoScreenState
import com.quaterex.investing.data.entities.RelatedArticle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class TeltaRoViewModel : ViewModel() {

    private val mutableState: MutableStateFlow<TeltaRoScreenState> =
        MutableStateFlow(TeltaRoLoadingScreenState)
    val state: StateFlow<TeltaRoScreenState> = mutableState.asStateFlow()

    fun loadData(
        data: List<RelatedArticle>,
        parentScreenId: Int,
    ) {
        // The emit runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it runs.
        viewModelScope.launch {
            mutableState.emit(TeltaRoLoadedScreenState(data, parentScreenId))
        }
    }
}
