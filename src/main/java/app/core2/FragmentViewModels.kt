/*
 * Helpers to get a Koin view model scoped to a chosen store owner, and to find an ancestor
 * fragment of an exact class that can serve as that owner.
 */
package app.core2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.android.compat.ViewModelCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun <T : ViewModel> Fragment.resolveViewModel(
    owner: ViewModelStoreOwner,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
): T {
    // The receiver fragment is not used here; only owner sets the view model's scope.
    return ViewModelCompat.getViewModel(
        owner,
        clazz.java,
        qualifier,
        parameters = parameters,
    )
}

// Walks up the parent chain until a fragment of exactly [fragmentClass] is found.
fun <F : Fragment> findParentFragmentByClass(
    currentParent: Fragment?,
    fragmentClass: KClass<F>?,
): Fragment? {
    if (fragmentClass == null) {
        return null
    } else if (currentParent == null) {
        return null
    } else if (fragmentClass == currentParent::class) {
        return currentParent
    }
    return findParentFragmentByClass(currentParent.parentFragment, fragmentClass)
}
