/*
 * Shows a list of settings rows backed by a Koin-scoped SettingsViewModel and sends each click,
 * switch toggle or view-model event to the matching handler. onCreateView inflates the layout once
 * and keeps it across view recreation, wiring the RecyclerView adapter to the view model's
 * settings list; every call then re-attaches observers and asks for a refresh. Row clicks come in
 * through onClick by view tag, switch toggles through listActionListener by preference id, and
 * events through handleViewState. Results from the delete-account dialog, and activity results
 * with request code 101, lead to a refresh or to starting a service.
 */
package account.delete;

import dialog.AdUnitDialog;
import dialog.DialogActionListener;
import dialog.ThemeDialog;

import app.settings2.SettingsViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.PerfTrace;
import app.core.AppRestartManager;
import app.debug.settings.DebugSettingsActions;
import app.navigation13.DefaultHelper;
import app.snackbar.SnackbarHost;
import app.container.SheetLauncher;
import app.toolbar2.MainTabsApi;
import kotlin.Lazy;
import common.experiments.StringResourceProvider;
import preferences.SubscriptionManager;
import bonds.usecase.BondsUseCase;
import app.router.RateUsRouter;
import ui.settings.SettingsEvent;
import watchlist.list.ListActionListener;
import watchlist.list.WatchlistAdapter;
import alvotec.AlvoTecPinDialogHelper;
import widgets.LifecycleBinder;

import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

/**
 * Fragment showing a list of settings items.
 */
public class AccountSettingsFragment extends BaseFragment implements View.OnClickListener, LegacyAppBarOwner {

    /**
     * Kept after the view is destroyed, so non-null means the layout is already inflated and the
     * list is already set up.
     */
    private View rootView;
    /**
     * Its adapter is cast to WatchlistAdapter in handleViewState and onCreateView, so it must keep
     * the adapter set in setupRecyclerView.
     */
    private RecyclerView recyclerView;

    private final Handler handler = new Handler();
    private Runnable pendingCallback;

    /**
     * Created lazily on the first getValue and scoped to this fragment, so every handler below
     * talks to the same view model instance.
     */
    private final Lazy<SettingsViewModel> viewModelHolder = ViewModelCompat.viewModel(this, SettingsViewModel.class);

    /**
     * Each holder resolves its Koin binding lazily on first use; the field names do not match the
     * injected types, so follow the type when changing a call site.
     */
    private final Lazy<ThemeDialog> analyticsTrackerHolder = KoinJavaComponent.inject(ThemeDialog.class);
    private final Lazy<AdUnitDialog> navigationTrackerHolder = KoinJavaComponent.inject(AdUnitDialog.class);
    private final Lazy<DebugSettingsActions> accountManagerHolder = KoinJavaComponent.inject(DebugSettingsActions.class);
    private final Lazy<AppRestartManager> configHolder = KoinJavaComponent.inject(AppRestartManager.class);
    private final Lazy<SnackbarHost> alertsManagerHolder = KoinJavaComponent.inject(SnackbarHost.class);
    private final Lazy<SheetLauncher> watchlistManagerHolder = KoinJavaComponent.inject(SheetLauncher.class);
    private final Lazy<StringResourceProvider> privacyManagerHolder = KoinJavaComponent.inject(StringResourceProvider.class);
    private final Lazy<SubscriptionManager> subscriptionManagerHolder = KoinJavaComponent.inject(SubscriptionManager.class);
    private final Lazy<MainTabsApi> reloadManagerHolder = KoinJavaComponent.inject(MainTabsApi.class);

    /**
     * Runs only on the first inflate; later views reuse this adapter and only re-register the list
     * observer.
     */
    private void setupRecyclerView() {
        recyclerView = rootView.findViewById(2131364286);

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The fragment handles row clicks and listActionListener handles switches; that field is
        // already set here because field initializers run at construction, before any lifecycle
        // call.
        WatchlistAdapter settingsListAdapter = new WatchlistAdapter(this, listActionListener);

        // Bound to the view lifecycle, so submissions stop when this view is destroyed and must be
        // re-registered for a new one.
        viewModelHolder.getValue().getSettingsList().observe(getViewLifecycleOwner(), settingsListAdapter::submitList);

        recyclerView.setAdapter(settingsListAdapter);
    }

    /**
     * Called on every onCreateView; observers from an earlier view were removed when that view's
     * lifecycle ended, so they do not pile up.
     */
    private void observeViewModel() {
        viewModelHolder.getValue().getSettingsEventsFlow().observe(getViewLifecycleOwner(), this::handleViewState);
        viewModelHolder.getValue().getSettingsItems().observe(getViewLifecycleOwner(), this::onDataListChanged);
    }

    /**
     * The highlight part runs for every event: only an OnShowLoading with isLoading true marks the
     * subscription-sync row, which is also the row id handled by syncActiveSubscription in
     * onClick. Any other event, e.g. OnShowLoading(false) or OnMessage, clears the highlight
     * first.
     */
    private void handleViewState(SettingsEvent snapshot) {
        WatchlistAdapter adapter = (WatchlistAdapter) recyclerView.getAdapter();
        if (snapshot instanceof SettingsEvent.OnShowLoading && ((SettingsEvent.OnShowLoading) snapshot).isLoading()) {
            adapter.setSelectedPref(2131952914);
        } else {
            adapter.clearSelection();
        }
        if (snapshot instanceof SettingsEvent.OnMessage) {
            // Only the message text is passed; the other snackbar arguments are left null or 0.
            alertsManagerHolder.getValue().show((((SettingsEvent.OnMessage) snapshot).getMessage()), null, 0, null);
        } else if (snapshot instanceof SettingsEvent.OnRestartApp) {
            configHolder.getValue().restartApp(true);
        }
    }

    /**
     * The list contents are ignored; any change to the items triggers a full refresh.
     */
    private void onDataListChanged(List prefItems) {
        viewModelHolder.getValue().refreshSettingsList();
    }

    /**
     * Only the fact that the delete-account dialog returned matters; the request key and bundle
     * are not read.
     */
    private void onDeleteAccountResult(@NonNull String requestKey, @NonNull Bundle result) {
        viewModelHolder.getValue().refreshSettingsList();
    }

    @Override
    public int getFragmentLayout() {
        return  2131558987;
    }

    @Override
    public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
        // Items whose view is null are skipped; only an item whose resource id is the back icon
        // reacts, by forwarding to the activity's back handling.
        for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
            if (actionBarManager.getItemView(i) == null) {
                continue;
            }

            // The lambda needs an effectively final copy of the loop index.
            final int finalI = i;

            actionBarManager.getItemView(i).setOnClickListener(v -> {
                int resId = actionBarManager.getItemResourceId(finalI);

                // The id is read at click time, so it reflects the items set up by
                // prepareActionBar.
                if (resId == 2131231002) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the floating-logs switches pass in listActionListener; the
        // service is started whatever the resultCode is.
        if (requestCode == 101) {
            accountManagerHolder.getValue().startFloatingLogsService(getActivity());
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Makes the host activity rebuild its options menu now that this fragment is attached.
        if (context instanceof Activity) {
            ((Activity) context).invalidateOptionsMenu();
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed as an int, so a clicked view without an Integer tag throws; a tag
        // matching no case does nothing.
        switch ((int) v.getTag()) {
            case 2131952851: {
                JavaDI.get(AlvoTecPinDialogHelper.class).showPinDialog(getLifecycle());
                break;
            }
            case 2131952852: {
                JavaDI.get(LifecycleBinder.class).bind(getLifecycle());
                break;
            }
            case 2131952854: {
                analyticsTrackerHolder.getValue().show(new DialogActionListener());
                break;
            }
            case 2131952859: {
                accountManagerHolder.getValue().copyFirebaseInstallationId();
                break;
            }
            case 2131952860: {
                accountManagerHolder.getValue().copyInstallationToken();
                break;
            }
            case 2131952861: {
                accountManagerHolder.getValue().copyMessagingToken();
                break;
            }
            case 2131952862: {
                accountManagerHolder.getValue().copyDeviceId();
                break;
            }
            case 2131952867: {
                // Added through the child fragment manager so that its delete_account_key result
                // reaches the listener registered in onCreate.
                getChildFragmentManager().beginTransaction().add(DeleteAccountDialog.Companion.newInstance(), null).commit();
                break;
            }
            case 2131952868: {
                accountManagerHolder.getValue().openEditions(requireActivity());
                break;
            }
            case 2131952878: {
                JavaDI.get(BondsUseCase.class).execute();
                break;
            }
            case 2131952890: {
                accountManagerHolder.getValue().openNetworkSettings(requireActivity());
                break;
            }
            case 2131952896: {
                accountManagerHolder.getValue().openSettingsScreen();
                break;
            }
            case 2131952900: {
                accountManagerHolder.getValue().openUiDemo(requireActivity());
                break;
            }
            case 2131952904: {
                subscriptionManagerHolder.getValue().open();
                break;
            }
            case 2131952906: {
                // Restores the defaults first, then refreshes so the rows show the reset values.
                KoinJavaComponent.<DefaultHelper>get(DefaultHelper.class).restoreDefaults(requireActivity());
                viewModelHolder.getValue().refreshSettingsList();
                break;
            }
            case 2131952907: {
                watchlistManagerHolder.getValue().show();
                break;
            }
            case 2131952908: {
                accountManagerHolder.getValue().openPurchasePreview();
                break;
            }
            // This is the same row id that handleViewState marks while loading.
            case 2131952914: {
                viewModelHolder.getValue().syncActiveSubscription();
                break;
            }
            case 2131952922: {
                KoinJavaComponent.<RateUsRouter>get(RateUsRouter.class).show();
                break;
            }
            case 2131952927: {
                accountManagerHolder.getValue().showOneTrustSettings(requireActivity());
                break;
            }
            case 2131952929: {
                navigationTrackerHolder.getValue().show(new DialogActionListener());
                break;
            }
            case 2131953185: {
                mApp.setDebugLogsEnabled(true);
                ((BaseActivity) getActivity()).handlePurchasePopUp();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate with this fragment as lifecycle owner, so it outlives view
        // recreation and results are delivered once the fragment is started.
        getChildFragmentManager().setFragmentResultListener("delete_account_key", this, this::onDeleteAccountResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Times only this method; stop is called just before the view is returned.
        PerfTrace onCreateViewPerfTrace = new PerfTrace(this, "onCreateView");

        onCreateViewPerfTrace.start();

        // Inflate the layout for this fragment
        if (rootView == null) {
            // rootView is kept across view recreation, so list setup runs only on the first
            // inflate. Observers and loadSettings run on every call.
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            setupRecyclerView();
        } else {
            // On view recreation the kept adapter only needs the list observer re-bound to the new
            // view lifecycle owner.
            viewModelHolder.getValue().getSettingsList().observe(getViewLifecycleOwner(), ((WatchlistAdapter) recyclerView.getAdapter())::submitList);
        }
        observeViewModel();

        // Runs on every view creation; onResume refreshes again, so a first show asks twice.
        viewModelHolder.getValue().refreshSettingsList();

        onCreateViewPerfTrace.stop();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pendingCallback != null) {

            handler.removeCallbacks(pendingCallback);
            pendingCallback = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause calls follow then retry on MainTabsApi, and onResume calls expand then open,
        // keeping the tab bar calls paired with the fragment's visibility.
        reloadManagerHolder.getValue().follow();
        reloadManagerHolder.getValue().retry();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadManagerHolder.getValue().expand();
        reloadManagerHolder.getValue().open();
        // Refreshing on resume picks up changes made while the fragment was not in the foreground.
        viewModelHolder.getValue().refreshSettingsList();
    }

    @Override
    public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
        // Two items: the back icon, which handleActionBarClicks matches, and the default action at
        // index 1 with no icon (-1).
        View rootView = actionBarManager.initItems(new ActionBarManager.ActionBarItem[]{
                new ActionBarManager.ActionBarItem(2131231002, 2131361904),
                new ActionBarManager.ActionBarItem(-1, actionBarManager.getDefaultActionId(1))});

        // The title text is resolved through the injected string provider.
        actionBarManager.setTitleText(privacyManagerHolder.getValue().getStringById(2131953162));

        return rootView;
    }

    /**
     * Switch toggles are routed by preference id: the listed ids go to dedicated handlers, and any
     * other id is stored generically through updatePreference(prefResId, isChecked).
     */
    private final ListActionListener listActionListener = new ListActionListener() {
        @Override
        public void onSwitchChanged(boolean isChecked, int prefResId) {
            switch (prefResId) {
                case 2131952871:
                    accountManagerHolder.getValue().setInterstitialDisabled(isChecked, requireActivity());
                    break;
                case 2131952886:
                    viewModelHolder.getValue().updatePelbeTo(isChecked);
                    break;
                case 2131952911:
                    viewModelHolder.getValue().updateSocketLogs(isChecked);
                    break;
                case 2131952917:
                    // Passes request code 101 so that onActivityResult can start the service, then
                    // refreshes so the switch shows the stored state.
                    accountManagerHolder.getValue().setAdsFloatingLogsEnabled(isChecked, requireActivity(), 101);
                    viewModelHolder.getValue().refreshSettingsList();
                    break;
                case 2131952919:
                    accountManagerHolder.getValue().setAnalyticsFloatingLogsEnabled(isChecked, requireActivity(), 101);
                    viewModelHolder.getValue().refreshSettingsList();
                    break;
                case 2131952924:
                    viewModelHolder.getValue().onAlwaysOnChanged(isChecked);
                    break;
                default:
                    viewModelHolder.getValue().updatePreference(prefResId, isChecked);
            }
        }

        @Override
        public void onItemLongClick() {
            try {
                // Shows a fixed number as the snackbar text; any Exception raised while showing it
                // is printed and ignored.
                alertsManagerHolder.getValue().show(String.valueOf(1551), null, 0, null);
            } catch (Exception e) {
                // swallow
                e.printStackTrace();
            }
        }
    };
}
