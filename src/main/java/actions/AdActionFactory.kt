package actions

import B.x_2
import V.m_2

interface AdActionFactory {
    /**
     * The handler runs with an x_2 receiver; composer may be null.
     */
    fun createHandler(adUnit: Long, adLocation: String, placement: String,
                      composer: m_2?, adIndex: Int): x_2.() -> Unit
}
