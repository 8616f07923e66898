/*
 * TorlaDex screen events; load, reload and unlock clicks carry an instrument id, while header and
 * block clicks carry nothing.
 */
package torladex

sealed interface TorlaDexEvent {
    data class ScreenLoad(val instrumentId: Long) : TorlaDexEvent
    data class Reload(val instrumentId: Long) : TorlaDexEvent
    data class UnlockClick(val instrumentId: Long) : TorlaDexEvent
    data object HeaderClick : TorlaDexEvent
    data object TorlaDexBlockClick : TorlaDexEvent
}
