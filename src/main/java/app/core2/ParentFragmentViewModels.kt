/*
 * Provides a lazily resolved view model shared with an ancestor fragment of a given class, with a
 * static entry point for Java callers.
 */
package app.core2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.quaterex.investing.utilities.InvalidSharedParentFragmentNameException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

object ParentFragmentViewModels {
    @JvmStatic
    fun <T : ViewModel, F : Fragment> parentViewModel(
        fragment: Fragment,
        type: Class<T>,
        ownerProducer: () -> Class<F>,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ): Lazy<T> {
        // NONE mode skips locking, so use it from one thread; the search runs on first access,
        // starts at fragment.parentFragment and throws if no ancestor of exactly that class exists
        // then.
        return lazy(LazyThreadSafetyMode.NONE) {
            val ownerKClass = ownerProducer().kotlin
            findParentFragmentByClass(
                fragment.parentFragment,
                ownerKClass
            )?.let {
                fragment.resolveViewModel(
                    it,
                    type.kotlin,
                    qualifier,
                    parameters
                )
            } ?: throw InvalidSharedParentFragmentNameException(ownerKClass.simpleName)
        }
    }
}
