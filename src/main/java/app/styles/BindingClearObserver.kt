package app.styles

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import v2.a_2

internal class BindingClearObserver<T : a_2>(
    private val delegate: FragmentViewBindingDelegate<T>
) : DefaultLifecycleObserver {
    /**
     * Dropping the binding here makes the next access bind the new view instead of a stale one.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
