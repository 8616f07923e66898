package ui.action

import B.x_2
import V.m_2

interface ActionHandlerFactory {
    /**
     * Returns a block run with an x_2 receiver, and mapper may be null.
     */
    fun createHandler(id: Long,title: String,message: String, mapper: m_2?, eventType:Int): x_2.() -> Unit

}
