/*
 * Single-method callback that receives PositionDetailsNavigationData. Implementers decide how to
 * navigate with it.
 */
package app.positiondetails

import com.quaterex.investing.api.positiondetails.PositionDetailsNavigationData

interface PositionDetailsNavigationListener {
    fun onNavigate(data: PositionDetailsNavigationData)
}
