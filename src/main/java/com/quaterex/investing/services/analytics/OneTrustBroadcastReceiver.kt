package com.quaterex.investing.services.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.OneTrustConsentHandler
import unnamed.OneTrustListener

/**
 * Forwards received broadcasts to [callback] and unregisters itself
 * when the observed lifecycle is destroyed.
 */
class OneTrustBroadcastReceiver(private val callback: OneTrustListener) : BroadcastReceiver(),
    DefaultLifecycleObserver {

    /**
     * Held weakly so this receiver does not keep the context alive after it is destroyed.
     */
    var activityReference: WeakReference<Context>? = null
    val isRegistered = AtomicBoolean(false)

    /**
     * Unregisters the receiver if it is currently registered.
     * Safe to call multiple times; silently ignores IllegalArgumentException.
     */
    fun unregister() {
        // getAndSet lets only one of repeated or concurrent calls reach unregisterReceiver; the
        // others return here.
        if (!isRegistered.getAndSet(false)) return
        try {
            activityReference?.get()?.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // Thrown when the receiver is not registered with the context
        } finally {
            // Cleared even when unregisterReceiver throws, so no stale context outlives this call.
            activityReference = null
        }
    }

    /**
     * Drops a registration left from an earlier activity before the receiver is registered again.
     */
    fun reset() {
        unregister()
    }

    /**
     * Ties unregistering to the end of the observed lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        unregister()
    }

    /**
     * Requires callback to also be a OneTrustConsentHandler; otherwise every broadcast throws
     * ClassCastException.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (callback as OneTrustConsentHandler).onConsentUpdated()
    }
}
