package event.handling

import V.m_2
import solsator.SolsaTor

interface EventHandler {
    /**
     * mapper is nullable, so implementations must handle its absence.
     */
    fun handle(tier: SolsaTor, mapper: m_2?, eventType: Int)
}
