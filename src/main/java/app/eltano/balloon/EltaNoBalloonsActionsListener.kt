package app.eltano.balloon

import RW.m_2

internal interface EltaNoBalloonsActionsListener {
    /**
     * Receives each created balloon so the caller can keep a reference to it.
     */
    fun onBalloonCreated(balloon: m_2)
}
