package instrument.navigation3

import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Factory for creating instrument screen fragments.
 */
interface InstrumentFragmentFactory {

    /**
     * Creates a fragment for the instrument screen.
     *
     * @param instrumentId The instrument ID
     * @param deepLink Optional deep link
     * @return The created fragment instance
     */
    fun createFragment(instrumentId: Long, deepLink: Uri?): Fragment
}
