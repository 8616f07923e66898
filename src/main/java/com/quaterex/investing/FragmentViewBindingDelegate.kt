/*
 * Lazily binds a fragment's view through the binding class's static bind(View) method, found by
 * reflection once, and caches the result until the fragment's view lifecycle is destroyed. It
 * works as a property delegate: the first read registers lifecycle observers and binds, and later
 * reads return the cached binding.
 */
package com.quaterex.investing

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment,
) {
    private var binding: T? = null
    private var observersAdded = false
    /**
     * This is resolved in the constructor, so a binding class without a public bind(View) method
     * fails at creation, not at first access.
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {
        binding?.let { return it }
        // This is registered once per delegate. From onCreate it watches every new view lifecycle
        // owner, so a recreated view gets a fresh binding.
        if (!observersAdded) fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Drop the cached binding whenever the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
        observersAdded = true
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!"
        }
        // bind is static, so the receiver is null. requireView throws if the fragment has no view
        // yet.
        return (bindMethod.invoke(null, thisRef.requireView()) as T).also { binding = it }
    }
}
