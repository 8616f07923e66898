/*
 * Contract for starting connectivity monitoring, showing messages and observing the connected
 * state as a StateFlow.
 */
package app.connection

import kotlinx.coroutines.flow.StateFlow

interface ConnectionPresenter {

    fun start()

    fun showMessage(message: String)

    fun isConnected(): StateFlow<Boolean>

}
