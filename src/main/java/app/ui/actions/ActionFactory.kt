package app.ui.actions

import B.x_2
import V.m_2

interface ActionFactory {

    /**
     * Returns a block to run later with an x_2 receiver.
     */
    fun createAction(
        instrumentId: Long,
        text: String,
        entityRow: m_2?,
        decimalPrecision: Int
    ): x_2.() -> Unit

}
