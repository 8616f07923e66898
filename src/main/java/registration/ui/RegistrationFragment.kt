/*
 * Shows a Compose screen inside a fragment: a ComposeView wraps TorlaDex in ThemedPreview and
 * passes it the instrument id parsed from the fragment arguments, with isUserPro fixed at true.
 */
package registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.instrument.navigation.InstrumentNavigationDataParser
import app.cylenix.TorlaDex
import app.theme.ThemedPreview
import org.koin.android.ext.android.inject

class RegistrationFragment : Fragment() {
    private val instrumentNavigationDataParser: InstrumentNavigationDataParser by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ThemedPreview {
                // requireArguments throws if the fragment has no arguments, so it must be created
                // with a bundle the parser can read.
                TorlaDex(
                    torlaDexId = instrumentNavigationDataParser.getInstrumentId(requireArguments()),
                    isUserPro = true
                )
            }
        }
    }
}
