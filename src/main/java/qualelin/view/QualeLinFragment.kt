/*
 * Hosts a Compose screen inside a fragment: the view is a ComposeView whose content draws a
 * fixed-height, rounded, themed box holding OverviewTips. The instrument id comes from the
 * fragment arguments, read through a Koin-injected NavigationDataParser.
 */
package qualelin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.theme.AppTheme
import navigation2.NavigationDataParser
import org.koin.android.ext.android.inject
import app.position.ui.OverviewTips
import app.theme.ThemedPreview
import app.theme.resolveTheme

class QualeLinFragment : Fragment() {

    private val viewModel: NavigationDataParser by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed even if the fragment itself lives on.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        setContent {
            ThemedPreview {
                // Padding is applied before the background, so the rounded background is drawn
                // inset by the padding within the 465dp height.
                Box(
                    modifier = Modifier
                        .height(465.dp)
                        .padding(
                            start = 8.dp,
                            top = 16.dp,
                            end = 8.dp
                        )
                        .background(
                            AppTheme.colors.resolveTheme().backgroundColor.toColor(),
                            RoundedCornerShape(4.dp)
                        )
                ) {
                    // requireArguments() throws IllegalStateException when the fragment has no
                    // arguments; the pro flag is always true here.
                    OverviewTips(
                        instrumentId = viewModel.getInstrumentId(requireArguments()),
                        isProUser = true
                    )
                }
            }
        }
    }
}
