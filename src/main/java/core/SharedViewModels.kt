package core

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.core2.findParentFragmentByClass
import app.core2.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * The view model shared with the enclosing fragment of the class [parentFragmentClass] gives, or
 * with the activity when it gives none or no such parent encloses this fragment. Resolved on first
 * use.
 */
inline fun <reified T : ViewModel> Fragment.sharedParentFragmentOrActivityViewModel(
    noinline parentFragmentClass: () -> KClass<out Fragment>?,
    noinline parameters: (() -> ParametersHolder)? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    @Suppress("UNCHECKED_CAST")
    val parentClass = parentFragmentClass() as KClass<Fragment>?
    val owner: ViewModelStoreOwner = findParentFragmentByClass(parentFragment, parentClass) ?: requireActivity()
    resolveViewModel(owner, T::class, null, parameters)
}
