/*
 * Holds a billing facade and coroutine dispatchers but declares no methods.
 */
package app.auth

import app.util3.CoroutineDispatchers

class ProStatusMonitor(
    private val investingBilling: BillingFacade,
    private val coroutineContextProvider: CoroutineDispatchers
) : ProStatusListener
