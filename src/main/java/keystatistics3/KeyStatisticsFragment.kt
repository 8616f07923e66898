/*
 * Shows either the key statistics block or the overview table in one child container, chosen by a
 * remote boolean flag once the view exists. Navigation data is read from the arguments in
 * onCreate. Each child is swapped in through showFragment, which hands over its data only after
 * the transaction commits. An error result from the key statistics child makes the fragment fall
 * back to the overview table.
 */
package keystatistics3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.keystatistics.navigation.KeyStatisticsArgs
import com.quaterex.investing.R
import com.quaterex.investing.features.overview.block.table.fragment.OverviewScreenTableBlockFragment
import com.quaterex.investing.features.overview.block.table.router.KeyStatisticsNavigationData
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import keystatistics2.KeyStatisticBlockFragment
import org.koin.android.ext.android.getKoinScope

class KeyStatisticsFragment : Fragment() {

    private var navigationData: KeyStatisticsNavigationData? = null

    private val featureToggles: SettingValueReader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<SettingValueReader>() }
    private val presenter: KeyStatisticsArgs by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<KeyStatisticsArgs>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        // If this yields null, both show methods do nothing and the container stays empty.
        navigationData = presenter.fromBundle(bundle)
        // This listener is registered before any child is added. When the key statistics child
        // reports an error under this request key, the overview table replaces it.
        childFragmentManager.setFragmentResultListener(KEY_STATISTICS_ERROR_RESULT_KEY, this) { _, _ ->
            showOverviewTable()
        }
    }

    /**
     * This id must match the container id that showFragment replaces into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FrameLayout(requireContext()).apply { id = R.id.fragmentContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (featureToggles.getBoolean(RemoteConfigKey.NEW_KEY_STATISTICS_ENABLED)) {
            showKeyStatisticsDialog()
        } else {
            showOverviewTable()
        }
    }

    private fun <T : Fragment> showFragment(
        fragment: T,
        runOnCommit: Runnable
    ) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .runOnCommit(runOnCommit)
            .commit()
    }

    private fun showKeyStatisticsDialog() = navigationData?.let {
        val fragment = KeyStatisticBlockFragment()
        showFragment(fragment) {
            fragment.openDeepLink(
                instrumentId = it.instrumentId,
                action = it.deepLinkAction,
                requestKey = KEY_STATISTICS_ERROR_RESULT_KEY,
            )
        }
    }

    private fun showOverviewTable() = navigationData?.let {
        val fragment = OverviewScreenTableBlockFragment()
        showFragment(fragment) {
            fragment.setTableData(
                tableData = it.data,
                instrumentId = it.instrumentId
            )
        }
    }

    private companion object {
        const val KEY_STATISTICS_ERROR_RESULT_KEY = "key_statistics_error_result_key"
    }
}
