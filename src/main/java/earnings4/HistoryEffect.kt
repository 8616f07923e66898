/*
 * One-off effect set; ShowError is its only signal, carrying no data.
 */
package earnings4

sealed interface HistoryEffect {
    data object ShowError : HistoryEffect
}
