/*
 * Two payload-free navigation requests: open search or open edit.
 */
package markets

sealed interface NavigationAction {
    data object OpenSearch : NavigationAction
    data object OpenEdit : NavigationAction
}
