package tech.welraria.player.interfaces

/**
 * A player part that frees its views, listeners and jobs when the player is torn down.
 */
interface Destructible {
    fun destruct()
}
