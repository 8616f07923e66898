/*
 * Supplies the wrapped fragment on every call, so it can serve where a ViewModelStoreOwner
 * producer is expected.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GalroZaOwnerProvider(private val thisViewModel: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = thisViewModel
}
