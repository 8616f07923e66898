package com.quaterex.investing.base.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.createScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Creates or retrieves existing scope of the specified [scopeId].
 *
 * @param scopeId scope id.
 * @return scope of specified [scopeId].
 */
fun Fragment.getOrCreateScope(scopeId: String): Scope {
    // The fragment's own scope is reused if one already exists.
    val localScope = getScopeOrNull() ?: createScope().also { scope ->
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY && !scope.closed) {
                    scope.close()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    // Linking to the activity scope lets definitions missing here resolve from there.
    activity?.getScopeOrNull()?.let {
        localScope.linkTo(it)
    }

    // This scope is shared by every caller with the same scopeId. It closes when the fragment that
    // created it is destroyed.
    val parentScope: Scope = getKoin().getScopeOrNull(scopeId)
        ?: getKoin().createScope(scopeId, named(scopeId)).apply {
            // Define and register the lifecycle observer. Use it to close the
            // scope when Lifecycle reaches DESTROYED
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY && !closed) {
                        close()
                        lifecycle.removeObserver(this)
                    }
                }
            }

            lifecycle.addObserver(observer)
            // Only the creating fragment's scope is linked.
            linkTo(localScope)
        }

    return parentScope
}
