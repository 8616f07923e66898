/*
 * Nulls the delegate's cached binding when the observed lifecycle is destroyed, so the next read
 * binds the current view.
 */
package app.styles

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

internal class BindingClearObserver<T : ViewBinding>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
