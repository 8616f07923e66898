/*
 * Maps a SolsaTor value to a Fragment, which may be null.
 */
package app.fragments

import androidx.fragment.app.Fragment
import solsator.SolsaTor

interface FragmentFactory {
    fun createFragment(type: SolsaTor): Fragment?
}
