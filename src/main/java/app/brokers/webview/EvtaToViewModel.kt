/*
 * Holds a webview URL and a loading flag; showLoading and hideLoading toggle the flag, which
 * observers read as a read-only StateFlow starting at false.
 */
package app.brokers.webview

import androidx.lifecycle.ViewModel
import app.weblinks.BrokersUrlBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EvtaToViewModel(
    private val evtaToWebviewUrlProvider: BrokersUrlBuilder,
) : ViewModel() {

    /**
     * This getter has no backing field, so buildUrl runs on every read.
     */
    val webviewUrl
        get() = evtaToWebviewUrlProvider.buildUrl()

    val loading: StateFlow<Boolean> get() = mutableLoading.asStateFlow()

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }

    private val mutableLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
