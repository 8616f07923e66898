/*
 * Fragment that hosts a Compose screen: newInstance stores the SolsaTor in the fragment arguments,
 * and onCreateView reads it back into WelcomeContent.
 */
package dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.glossary.compose.WelcomeContent
import solsator.SolsaTor

/**
 * Shows WelcomeContent for the SolsaTor passed to newInstance.
 */
class DialogFragment : Fragment() {

    companion object {
        fun newInstance(type: SolsaTor): DialogFragment {
            return DialogFragment().apply {
                // The framework restores arguments when it recreates the fragment, so the type
                // survives recreation.
                arguments = bundleOf("DIALOG_TYPE" to type)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // The safe cast gives null when the fragment was not built through newInstance or
                // the entry is no SolsaTor.
                val type = arguments?.getSerializable("DIALOG_TYPE") as? SolsaTor
                WelcomeContent(solsaTor = type)
            }
        }
    }
}
