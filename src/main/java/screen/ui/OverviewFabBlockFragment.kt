/*
 * Fragment that inflates the overview FAB block layout and lets its host fill the
 * talveRiaContainer with brokers. onCreateView inflates the view, and the binding delegate reads
 * views from it. setupItems then hands the injected StringResourceProvider and the host's
 * callbacks to showBrokers.
 */
package screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.styles.FragmentViewBindingDelegate
import com.quaterex.investing.R
import com.quaterex.investing.databinding.OverviewScreenFabBlockFragmentBinding
import common.experiments.StringResourceProvider
import org.koin.android.ext.android.inject

class OverviewFabBlockFragment : Fragment() {
    /**
     * Public so the host can reach the layout's views; the delegate builds the binding from this
     * fragment's view.
     */
    val binding: OverviewScreenFabBlockFragmentBinding by FragmentViewBindingDelegate(
        OverviewScreenFabBlockFragmentBinding::class.java,
        this
    )
    /**
     * Koin resolves this lazily on first access, which is in setupItems, where it becomes
     * showBrokers' metaDataHelper.
     */
    private val viewModel: StringResourceProvider by inject()

    /**
     * This method reads binding, so call it only after onCreateView has inflated the layout. The
     * three callbacks are passed to talveRiaContainer unchanged.
     */
    fun setupItems(
        onClickShowMore: () -> Unit,
        onClickItem: (String, Int) -> Unit,
        onLoaded: (List<String>) -> Unit
    ) {
        binding.talveRiaContainer.showBrokers(
            metaDataHelper = viewModel,
            onClickShowMore = onClickShowMore,
            onClickItem = onClickItem,
            onLoaded = onLoaded
        )
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.overview_screen_fab_block_fragment, container, false)
}
