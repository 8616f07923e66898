/*
 * Siblings screen events. Load and reload carry the instrument id, a sibling click carries the
 * sibling's id, and reporting an issue takes no data.
 */
package siblings.model

internal sealed interface SiblingsIntent {

    data class LoadSiblings(val instrumentId: Long) : SiblingsIntent
    data class SiblingClicked(val siblingId: Long) : SiblingsIntent
    data class ReloadClicked(val instrumentId: Long) : SiblingsIntent
    data object ReportIssueClicked : SiblingsIntent
}
