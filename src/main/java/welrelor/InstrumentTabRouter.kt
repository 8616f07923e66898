/*
 * Forwards each instrument-tab action to one of three listeners. Only the Q&A action takes no
 * instrument id.
 */
package welrelor

import app.qanda.QandARouter
import app.entry.EntryPointListener
import app.instrument6.InstrumentListener

class InstrumentTabRouter(
    private val qandARouter: QandARouter,
    private val landingPageRouter: EntryPointListener,
    private val norvaRioRouter: InstrumentListener
) {

    fun openNorvaRio(instrumentId: Long) {
        norvaRioRouter.onInstrumentSelected(instrumentId)
    }

    fun openLandingPage(instrumentId: Long) {
        // The id is converted to a string and sent under the fixed entry point "pro_tips".
        landingPageRouter.onEntryPoint("pro_tips",instrumentId.toString())
    }

    fun openQandA() {
        qandARouter.openQandA()
    }
}
