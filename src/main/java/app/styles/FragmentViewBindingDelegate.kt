/*
 * Lazily binds a fragment's view through the binding class's static bind(View) method and caches
 * the result until the view lifecycle is destroyed. On the first uncached read it registers a
 * fragment-lifecycle observer that, on create, watches each new view lifecycle owner and attaches
 * a BindingClearObserver that nulls the cache. Reads must happen while the fragment has a view.
 */
package app.styles

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import androidx.viewbinding.ViewBinding

class FragmentViewBindingDelegate<T : ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    internal var binding: T? = null
    private var observerAdded = false
    /**
     * Resolved once by reflection; construction throws if the class has no public bind(View).
     */
    private val bindingClassMethod = bindingClass.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            if (!observerAdded) fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment,
                        Observer { viewLifecycleOwner: LifecycleOwner ->
                            viewLifecycleOwner.lifecycle.addObserver(
                                BindingClearObserver(
                                    this@FragmentViewBindingDelegate
                                )
                            )
                        })
                }
            })
            observerAdded = true

            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                (bindingClassMethod.invoke(null, thisRef.requireView()) as T).also {
                    binding = it
                }
            } else {
                // Reached when the view lifecycle is DESTROYED, the only state below INITIALIZED.
                throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
            }
        }
    }
}
