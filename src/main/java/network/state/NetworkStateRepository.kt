/*
 * Holds the current network state, CONNECTED until first set, as LiveData.
 */
package network.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NetworkStateRepository {
    private val mutableState = MutableStateFlow(NetworkState.CONNECTED)

    private val state = mutableState.asStateFlow()

    val stateLiveData: LiveData<NetworkState> = state.asLiveData()

    fun setState(newState: NetworkState) {
        // StateFlow drops values equal to the current one, so repeated identical states do not
        // re-notify observers.
        mutableState.update { newState }
    }
}
