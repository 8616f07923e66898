/*
 * Contract for building a Fragment from an instrument id.
 */
package navigation2

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createFragment(instrumentId: Long): Fragment
}
