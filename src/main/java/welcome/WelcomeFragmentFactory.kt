/*
 * Supplies a welcome dialog fragment for a SolsaTor type only when WelcomePrefs reports that
 * type's welcome view as not yet shown, and null otherwise; it does not mark the view as shown
 * itself.
 */
package welcome

import androidx.fragment.app.Fragment
import app.fragments.FragmentFactory
import dialog2.DialogFragment
import solsator.SolsaTor
import welcome2.WelcomePrefs

class WelcomeFragmentFactory(
    private val welcomeViewHistoryRepository: WelcomePrefs
) : FragmentFactory {
    override fun createFragment(type: SolsaTor): Fragment? {
        return if (!welcomeViewHistoryRepository.isWelcomeViewShown(type)) {
            DialogFragment.newInstance(type)
        } else {
            null
        }
    }
}
