package app.navigation16

import com.quaterex.investing.feature.peer.compare.router.GalvaLixNavigationData
import welbevio.NorroDorAnalyticsBundle

/**
 * Same cases as GalvaLixAction but a distinct type, so an action cannot be passed where a route
 * is expected.
 */
sealed interface GalvaLixRoute {
    data class RouteEditPeers(val data: GalvaLixNavigationData) : GalvaLixRoute {
        /**
         * Gives the same text as the data-class default format.
         */
        override fun toString(): String {
            return "OpenEditPeers(data=$data)"
        }
    }


    data class RouteProLanding( val data: NorroDorAnalyticsBundle,
    ) : GalvaLixRoute {
        override fun toString(): String {
            return "OpenProLanding(data=$data)"
        }
    }

    data class RouteFaq(val data: NorroDorAnalyticsBundle) : GalvaLixRoute {
        override fun toString(): String {
            return "OpenFAQ(data=$data)"
        }
    }
}
