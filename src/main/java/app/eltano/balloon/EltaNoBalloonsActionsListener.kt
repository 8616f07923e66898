/*
 * Callback that receives a Balloon once it has been created.
 */
package app.eltano.balloon

import com.skydoves.balloon.Balloon

internal interface EltaNoBalloonsActionsListener {
    fun onBalloonCreated(balloon: Balloon)
}
