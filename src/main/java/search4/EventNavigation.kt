/*
 * Sealed set of navigation targets; OpenEvent opens the event with the given id.
 */
package search4

sealed interface EventNavigation {

    data class OpenEvent(val id: Long) : EventNavigation

}
