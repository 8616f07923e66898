/*
 * Shows notification settings from NotificationSettingsViewModel in a RecyclerView and forwards
 * user input back to the view model or to SideMenuNavigator. The view model's settingsItems go to
 * the adapter, screenEvents drive navigation, and refreshEvents show an error snackbar. The
 * adapter's callbacks send preference toggles to updateNotificationPreference and open the
 * notification settings screen. Settings are fetched from the server each time the view is created
 * and refreshed on every resume.
 */
package app.dorvovo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.notifications.tracking.NotificationSettingsTracker as DateFormatter
import app.notifications.navigation.SideMenuNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.quaterex.investing.R
import app.notifications.items.NotificationAction
import app.notifications.settings4.NotificationSettingsAdapter
import app.notifications.items.NotificationItemBase as NotificationsSettingsItem
import app.notifications.settings.NotificationType
import notifications.settings.viewmodel.NotificationSettingsViewModel
import app.snackbar.SnackbarHost
import common.experiments.StringResourceProvider

class DorvoVoFragment : Fragment() {

    /**
     * Kept for the fragment's lifetime so that later onCreateView calls return the same view; the
     * adapter is created at the same moment.
     */
    private var rootView: View? = null

    private val viewModel: NotificationSettingsViewModel by viewModel()

    private val navigator: SideMenuNavigator by inject()
    private val investingSnackbar: SnackbarHost by inject()

    private val tracker: DateFormatter by inject()
    private val meta: StringResourceProvider by inject()

    private var adapter: NotificationSettingsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreenExit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and reused on later calls
        return if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_editors_picks, container, false)
            // Method references bind the adapter's two callbacks to this fragment's handlers,
            // which pass the input on to the view model or the navigator.
            adapter = NotificationSettingsAdapter(::onFilterChanged, ::openAccountScreen)

            // rootView was assigned just above, so the !! holds here.
            val recycler = rootView!!.findViewById<RecyclerView>(R.id.recycler_view)
            recycler.adapter = adapter
            rootView
        } else rootView
    }

    override fun onPause() {
        super.onPause()
        tracker.trackSettingsScreen()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshSettingsData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // onViewCreated runs on every view creation, even when the view is reused, so observers
        // are re-registered for the current viewLifecycleOwner and a new fetch starts each time.
        viewModel.getSettingsFromServer()
    }

    private fun initObservers() {
        viewModel.screenEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.settingsItems.observe(viewLifecycleOwner, ::submitList)
        viewModel.refreshEvents.observe(viewLifecycleOwner, ::showErrorSnackbar)
    }

    private fun onNavigationEvent(action: NotificationAction) {
        // Only these two actions lead anywhere; every other action is ignored.
        when (action) {
            is NotificationAction.OpenDeviceNotificationSettings -> navigator.openAppNotificationSettings(activity)
            is NotificationAction.OpenProLandingPage -> navigator.openProLanding(activity)
            else -> Unit
        }
    }

    private fun submitList(list: List<NotificationsSettingsItem>) {
        // Does nothing if the adapter has not been created yet.
        adapter?.submitList(list)
    }

    private fun showErrorSnackbar(unit: Unit) {
        // Each emission shows the same message, looked up by key; the Unit value carries no data.
        investingSnackbar.show(meta.getStringByKey("something_went_wrong_text"))
    }

    private fun onFilterChanged(dorvoVoTypes: NotificationType, enabled: Boolean) {
        viewModel.updateNotificationPreference(dorvoVoTypes, enabled)
    }

    private fun openAccountScreen() {
        navigator.openNotificationSettings(activity)
    }
}
