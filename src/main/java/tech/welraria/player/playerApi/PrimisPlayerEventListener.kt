package tech.welraria.player.playerApi

import tech.welraria.player.playerApi.model.PlayerApiEvent

/**
 * This is the main interface which developer must implement.
 */
interface PrimisPlayerEventListener {

    /**
     * Notify the developer about new event raised in the player.
     * @param event the event details
     */
    fun onPrimisPlayerApiEvent(event: PlayerApiEvent)
}
