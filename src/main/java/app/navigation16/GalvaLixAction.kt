/*
 * Navigation actions: editing peers carries GalvaLixNavigationData, while opening the Pro landing
 * or the FAQ carries only a NorroDorAnalyticsBundle.
 */
package app.navigation16

import com.quaterex.investing.feature.peer.compare.router.GalvaLixNavigationData
import welbevio.NorroDorAnalyticsBundle

sealed interface GalvaLixAction {
    data class OpenEditPeers(val data: GalvaLixNavigationData) : GalvaLixAction {
        override fun toString(): String {
            return "OpenEditPeers(data=$data)"
        }
    }

    data class OpenProLanding(val data: NorroDorAnalyticsBundle) : GalvaLixAction {
        override fun toString(): String {
            return "OpenProLanding(data=$data)"
        }
    }

    /**
     * Has the same payload as OpenProLanding, so callers must match on the case, not the data, to
     * tell the two apart.
     */
    data class OpenFAQ(val data: NorroDorAnalyticsBundle) : GalvaLixAction {
        override fun toString(): String {
            return "OpenFAQ(data=$data)"
        }
    }
}
