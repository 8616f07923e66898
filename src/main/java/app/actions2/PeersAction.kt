/*
 * Peers screen actions as nested types of one interface; only LoadData and ReloadData carry an
 * instrument id.
 */
package app.actions2

interface PeersAction {

    data class LoadData(val instrumentId: Long) : PeersAction

    data object HeaderClick : PeersAction

    data object OpenProLanding : PeersAction

    data object OpenFAQ : PeersAction

    data object OpenEditPeers : PeersAction

    data class ReloadData(val instrumentId: Long) : PeersAction
}
