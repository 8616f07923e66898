/*
 * Gives a fragment a named Koin scope tied to its lifecycle: the fragment's own scope is fetched
 * or created and linked to the activity's scope, then the named scope is fetched or created and
 * linked to the fragment scope, so lookups fall back from named to fragment to activity. Scopes
 * created here close on ON_DESTROY unless already closed.
 */
@file:JvmName("FragmentScopeKt")

package app.di70

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.createScope
import org.koin.androidx.scope.getScopeOrNull
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Fragment.getOrCreateScope(scopeId: String): Scope {
    val scope = getScopeOrNull() ?: createScope().also { fragmentScope ->
        // Close the fragment scope together with the fragment
        lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !fragmentScope.closed) {
                    fragmentScope.close()
                }
            }
        )
    }
    activity?.getScopeOrNull()?.let { activityScope ->
        scope.linkTo(activityScope)
    }
    // A scope already registered under this id is returned as it is, with no new observer or link.
    return getKoin().getScopeOrNull(scopeId) ?: getKoin().createScope(scopeId, named(scopeId)).also {
        val newScope = it
        // Close the named scope together with the fragment
        lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY && !newScope.closed) {
                        newScope.close()
                        lifecycle.removeObserver(this)
                    }
                }
            }
        )

        it.linkTo(scope)
    }
}
