/*
 * Lets the user choose which watchlist portfolio a home-screen widget shows, or create one when
 * there is none. onCreateView fills the selected-name label from the launch intent extra or from
 * the repository's selected watchlist. Tapping the row opens a single-choice dialog for logged-in
 * users and sends everyone else to sign-in. A pick moves the repository's selected flag, records
 * the id on mApp and requests quotes through a wakeful background service, whose reply broadcast
 * makes PortfolioWidgetProvider redraw. Portfolio creation uses the same register-then-send
 * pattern, and each of the three receivers unregisters itself when it fires and again in onPause.
 */
package com.quaterex.investing.widget;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import navigation.EntryPoint;

import com.crypto.currency.R;
import com.quaterex.investing.controller.PortfolioWidgetProvider;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.enums.PortfolioTypesEnum;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import identity.IdentityNavigator;

import utils.DimensionUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import portfolio.Portfolio;

import portfolio4.PortfolioRepository;

public class WidgetSettingsFragment extends BaseFragment {

    private RelativeLayout watchlistButton;
    private TextViewExtended watchlistSelectedItem;
    private ProgressBar progressBar;
    private EditText portfolioNameInput;
    /**
     * Parallel arrays filled by loadWatchlists: the same index in watchlistNames and watchlistIds
     * refers to the same portfolio, and the ids are numeric strings that later go through
     * Long.parseLong.
     */
    private String[] watchlistNames;
    private String[] watchlistIds;
    /**
     * Index into the arrays of the portfolio flagged as selected, used as the checked item of the
     * dialog; it is 0 when none is flagged.
     */
    private int selectedIndex;

    /**
     * Set only by watchlistDialogReceiver, so that receiver shows the dialog at most once per
     * fragment instance.
     */
    boolean dialogShown = false;

    private final PortfolioRepository portfolioRepository = KoinJavaComponent.get(PortfolioRepository.class);


    /**
     * Shows the watchlist dialog only while the fragment is attached, then drops the argument so
     * the request is not acted on again.
     */
    private BroadcastReceiver watchlistDialogReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this);

            if (getActivity() != null) {

                if (!dialogShown) {
                    showWatchlistDialog();
                    dialogShown = true;
                }

                getArguments().remove("WIDGET_OPEN_WATCHLIST_DIALOG");
            }

        }
    };

    /**
     * Treats the reply as a success only when the create flag is true and a portfolio_id is
     * present. On success it sets widget_selected_item to 1 on that portfolio's row, stores the id
     * on mApp and shows the typed name; portfolioNameInput still holds that text because the
     * create dialog was only cancelled. Progress is hidden on both paths so the watchlist button
     * is enabled again.
     */
    private BroadcastReceiver portfolioCreatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //unregister receiver
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(this);

            if (intent.getBooleanExtra("INTENT_CREATE_PORTFOLIO", false) && intent.hasExtra("portfolio_id")) {
                ContentValues cv = new ContentValues();
                cv.put("widget_selected_item", 1);
                mInvestingProvider.update(InvestingContract.PortfoliosDict.CONTENT_URI, cv, "_id=?", new String[]{intent.getStringExtra("portfolio_id")});
                mApp.setWidgetPortfolioId(intent.getStringExtra("portfolio_id"));

                watchlistSelectedItem.setText(portfolioNameInput.getText().toString());
                hideProgress();
            } else {
                hideProgress();
            }

            // The toast is chosen by the same condition as the branch above, so the message always
            // matches the outcome that was handled.
            if (intent.getBooleanExtra("INTENT_CREATE_PORTFOLIO", false) && intent.hasExtra("portfolio_id")) {
                Toast.makeText(context, meta.getTerm(R.string.portfolio_update_success), Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(context, meta.getTerm(R.string.something_went_wrong_text), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fires when the quotes requested by requestPortfolioQuotes have arrived. It sends an explicit
     * update broadcast to PortfolioWidgetProvider carrying login state, theme, layout direction
     * and the widget id, so the widget redraws with current settings.
     */
    private BroadcastReceiver quotesUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //unregister receiver
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

            Intent widgetIntent = new Intent(context, PortfolioWidgetProvider.class);
            widgetIntent.setAction("com.crypto.currency.WIDGET_ACTION_UPDATE");
            widgetIntent.putExtra("WIDGET_INTENT_APP_IS_LOGGED_IN", userState.getValue().isLoggedIn());
            widgetIntent.putExtra("WIDGET_INTENT_APP_IS_DARK_THEME", appSettings.isDarkTheme());
            widgetIntent.putExtra("WIDGET_INTENT_APP_IS_RTL", languageManager.getValue().isRtlLayout());
            widgetIntent.putExtra(WidgetProvider.WIDGET_ID_KEY, mApp.getWidgetId());

            getActivity().getApplicationContext().sendBroadcast(widgetIntent);
        }
    };


    @Override
    public int getFragmentLayout() {
        return R.layout.widget_settings_fragment;
    }

    /**
     * Returns the name of the watchlist flagged as selected. If none is flagged, it falls back to
     * getFirstPortfolio, marks that one as selected and persists it, so reading the name can write
     * to the repository. It returns null only when neither lookup finds a portfolio.
     */
    private String getSelectedWatchlistName() {
        Portfolio selectedPortfolio = portfolioRepository.getSelectedPortfolioByType(PortfolioTypesEnum.WATCHLIST);

        if (selectedPortfolio == null) {
            Portfolio defaultPortfolio = portfolioRepository.getFirstPortfolio();

            if (defaultPortfolio != null) {
                defaultPortfolio.setSelected(true);
                portfolioRepository.updatePortfolio(defaultPortfolio);

                return defaultPortfolio.getName();
            }

            return null;
        }

        return selectedPortfolio.getName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Times view setup only; the trace is stopped just before the view is returned.
        PerfTrace screenTrace = new PerfTrace(this, "onCreateView");
        screenTrace.start();

        View view = super.onCreateView(inflater, container, savedInstanceState);

        watchlistButton = (RelativeLayout) view.findViewById(R.id.watchlist_btn);
        final TextViewExtended watchlistTitle = (TextViewExtended) view.findViewById(R.id.watchlist_title);
        watchlistTitle.setText(meta.getTerm(R.string.watchlist));
        watchlistSelectedItem = (TextViewExtended) view.findViewById(R.id.watchlist_selected_item);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        String selectedPortfolioName;

        // The name passed in the launch intent wins over the repository. After the user picks a
        // watchlist in the dialog that extra is removed, so later lookups fall through to
        // getSelectedWatchlistName.
        if ((selectedPortfolioName = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME")) == null) {
            selectedPortfolioName = getSelectedWatchlistName();
        } else {
            selectedPortfolioName = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME");
        }

        // A null or empty name shows a prompt instead, chosen by login state: choose a watchlist,
        // or sign in.
        if (!TextUtils.isEmpty(selectedPortfolioName)) {
            watchlistSelectedItem.setText(selectedPortfolioName);
        } else {
            watchlistSelectedItem.setText(meta.getTerm(userState.getValue().isLoggedIn() ? R.string.Choose_watchlist : R.string.sign_in_watchlist));
        }

        // Logged-out users are sent to sign-in with the widget-settings entry point after the
        // sign-in source is recorded, and the host activity is finished.
        watchlistButton.setOnClickListener(v -> {
            if (userState.getValue().isLoggedIn()) {
                showWatchlistDialog();
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("WIDGET_SETTINGS_START_SIGN_IN_DIALOG", true);

                DimensionUtils.setSignInSource("Widget Settings");
                ((IdentityNavigator) KoinJavaComponent.get(IdentityNavigator.class)).navigateToSignIn(WidgetSettingsFragment.this, EntryPoint.WIDGET_SETTINGS);

                getActivity().finish();
            }
        });

        screenTrace.stop();
        return view;
    }

    @Override
    public void onPause() {
        // Unregistering a receiver that LocalBroadcastManager does not hold has no effect, so all
        // three can be removed unconditionally.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(watchlistDialogReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(portfolioCreatedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(quotesUpdateReceiver);

        super.onPause();
    }

    @Override
    public void onResume() {
        PerfTrace screenTrace = new PerfTrace(this, "onResume");
        screenTrace.start();

        super.onResume();

        // The launch flag opens the dialog straight away. Removing the extra keeps a later resume
        // of the same activity from opening it again.
        if (getActivity().getIntent().getBooleanExtra("WIDGET_OPEN_WATCHLIST_DIALOG", false)) {
            showWatchlistDialog();
            getActivity().getIntent().removeExtra("WIDGET_OPEN_WATCHLIST_DIALOG");
        }

        screenTrace.stop();
    }

    private void showWatchlistDialog() {
        // Reloads the arrays every time, so the dialog reflects repository changes made since the
        // last time it was shown.
        loadWatchlists();

        // The condition is true when the arrays are null or empty; with no watchlists the create
        // dialog is shown instead of an empty list.
        if ((watchlistIds != null && watchlistIds.length == 0) || watchlistIds == null) {
            showCreatePortfolioDialog();
            return;

        } else if (watchlistIds != null && watchlistIds.length > 0) {
            // When selectedIndex is 0, the first watchlist's row is marked for the widget and its
            // id stored, so the widget has a portfolio even if the user cancels. Example: three
            // watchlists with none flagged give selectedIndex 0, row watchlistIds[0] is updated,
            // and the dialog opens with the first item checked.
            if (selectedIndex <= 0) {
                ContentValues cv = new ContentValues();
                cv.put("widget_selected_item", 1);
                mInvestingProvider.update(InvestingContract.PortfoliosDict.CONTENT_URI, cv, "_id=?", new String[]{watchlistIds[0]});
                mApp.setWidgetPortfolioId(watchlistIds[0]);
            }
        }

        // The Holo dialog theme follows the app's dark-theme setting; the create dialog uses the
        // same rule.
        final int theme = (appSettings.isDarkTheme()) ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        String title = meta.getTerm(R.string.Choose_watchlist);

        AlertDialog.Builder d = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
        d.setTitle(title);
        d.setCancelable(true);
        //update listener for widget selected item to the new selected item
        d.setSingleChoiceItems(watchlistNames, selectedIndex, (dialog, which) -> {

            // On a pick, the selected flag moves from the currently selected portfolio to the
            // chosen one, and each update is skipped if its lookup returns null. Then the label
            // and widget id are updated and quotes are requested; the quotes reply is what
            // triggers the widget refresh.
            String wlId = watchlistIds[which];

            Portfolio selectedPortfolio = portfolioRepository.getSelectedPortfolio();
            Portfolio chosenPortfolio = portfolioRepository.getPortfolioById(Long.parseLong(wlId));

            if (selectedPortfolio != null) {
                selectedPortfolio.setSelected(false);
                portfolioRepository.updatePortfolio(selectedPortfolio);
            }
            if (chosenPortfolio != null) {
                chosenPortfolio.setSelected(true);
                portfolioRepository.updatePortfolio(chosenPortfolio);
            }

            watchlistSelectedItem.setText(watchlistNames[which]);
            mApp.setWidgetPortfolioId(wlId);
            requestPortfolioQuotes(wlId);

            new AnalyticsEventBuilder(getActivity()).setCategory("Widget").setAction("Switch Watchlist").sendEvent();

            // After a pick the stored selection is authoritative, so the launch name no longer applies.
            getActivity().getIntent().removeExtra("WIDGET_SELECTED_PORTFOLIO_NAME");

            // cancel rather than dismiss, so the cancel listener runs and recomputes the label
            // from the stored selection.
            dialog.cancel();
        });

        // The Done button takes the same cancel path, so the label refresh happens however the
        // dialog closes.
        d.setPositiveButton(meta.getTerm(getString(R.string.portfolio_add_popup_done)), (dialog, id) -> dialog.cancel());

        //update the selected item when dialog is cancelled.
        d.setOnCancelListener(dialog -> {
            // Recomputes the label with the same extra-then-repository lookup as onCreateView;
            // here only null falls back to the prompt text.
            String selectedPortfolio;

            if ((selectedPortfolio = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME")) == null) {
                selectedPortfolio = getSelectedWatchlistName();
            } else {
                selectedPortfolio = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME");
            }

            if (selectedPortfolio != null) {
                watchlistSelectedItem.setText(selectedPortfolio);
            } else {
                watchlistSelectedItem.setText(meta.getTerm(userState.getValue().isLoggedIn() ? R.string.Choose_watchlist : R.string.sign_in_watchlist));
            }

        });

        AlertDialog alert = d.create();

        // Shown with the dialog's own themed context, not the fragment's theme.
        alert.show();
    }


    /**
     * Resets selectedIndex, then fills both arrays in repository order. If several watchlists are
     * flagged, the last one wins. Example: [A, B (selected), C] gives names {A, B, C}, their ids
     * as strings, and selectedIndex 1.
     */
    private void loadWatchlists() {
        selectedIndex = 0;

        List<Portfolio> portfolios = portfolioRepository.getPortfoliosByType(PortfolioTypesEnum.WATCHLIST);

        if (portfolios.size() > 0) {
            watchlistNames = new String[portfolios.size()];
            watchlistIds = new String[portfolios.size()];

            for (int i = 0; i < portfolios.size(); i++) {

                watchlistNames[i] = portfolios.get(i).getName();

                if (portfolios.get(i).isSelected()) {
                    selectedIndex = i;
                }

                // The id is stored as a string to fit the where-clause arguments and the mApp
                // setter; it is parsed back to a long before repository and service calls.
                watchlistIds[i] = "" + portfolios.get(i).getId();
            }
        }
    }

    /**
     * Creates an empty portfolio dialog with portfolio name input.
     */
    public void showCreatePortfolioDialog() {

        // The dialog is not cancellable, so Back does not cancel it through the default path; the
        // key listener below dismisses it instead, and the soft input mode opens the keyboard for
        // the name field.
        final int theme = (appSettings.isDarkTheme()) ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;

        //inflate the dialog and the necessary views
        View view = getActivity().getLayoutInflater().inflate(R.layout.new_portfolio_dialog, null);
        portfolioNameInput = (EditText) view.findViewById(R.id.edt_add_portfolio);
        final TextViewExtended title = (TextViewExtended) view.findViewById(R.id.title);
        final TextViewExtended cancelButton = (TextViewExtended) view.findViewById(R.id.cancelButton);
        final TextViewExtended createButton = (TextViewExtended) view.findViewById(R.id.createButton);

        createButton.setText(meta.getTerm(getString(R.string.portfolio_create_popup_create)));

        //setup dialog details
        AlertDialog.Builder addPortfolioDialog = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
        addPortfolioDialog.setCancelable(false);
        addPortfolioDialog.setView(view);
        final AlertDialog alert = addPortfolioDialog.create();

        //setup dialog views details
        cancelButton.setText(meta.getTerm(getString(R.string.portfolio_create_popup_cancel)));
        cancelButton.setOnClickListener(v -> dismissDialog(alert, v));

        portfolioNameInput.setHint(meta.getTerm(getString(R.string.portfolio_create_popup_text)));
        title.setText(meta.getTerm(getString(R.string.portfolio_create_popup_title)));

        alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The dialog was just created, so this check always passes here.
        if (!alert.isShowing()) {
            alert.show();
        }

        // The create listener is attached after show; the button cannot be clicked before this
        // line runs on the main thread.
        createButton.setOnClickListener(v -> createPortfolio(alert, v));

        // Consumes only the Back key, dismissing the dialog; other keys return false and keep
        // their default handling.
        alert.setOnKeyListener((dialog, keyCode, event) ->

                keyCode == KeyEvent.KEYCODE_BACK && handleDialogKey(dialog, keyCode, event));
    }

    /**
     * Uses dismiss, not cancel, so Back closes the dialog without creating anything.
     */
    private static boolean handleDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * An empty name does nothing and leaves the dialog open. The receiver is registered before the
     * work is sent so the service's reply cannot arrive unheard. Progress stays visible until
     * portfolioCreatedReceiver hides it.
     */
    private void createPortfolio(AlertDialog customDialog, View v) {
        if (!TextUtils.isEmpty(portfolioNameInput.getText())) {
            showProgress();
            IntentFilter localIntentFilter = new IntentFilter("com.quaterex.investing.ACTION_CREATE_PORTFOLIO");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(portfolioCreatedReceiver, localIntentFilter);
            Intent intent = new Intent("com.quaterex.investing.ACTION_CREATE_PORTFOLIO");
            intent.putExtra("portfolioname", portfolioNameInput.getText().toString());
            WakefulIntentService.sendWakefulWork(getActivity(), intent);
            customDialog.cancel();
        }
    }

    /**
     * Closes the create dialog without sending any work; the view argument is only there to match
     * the click listener.
     */
    private static void dismissDialog(AlertDialog customDialog, View view) {
        customDialog.dismiss();
    }

    /**
     * Disables the watchlist button while a creation request is pending, so the dialog cannot be
     * reopened in the middle of it.
     */
    public void showProgress() {
        watchlistButton.setEnabled(false);
        if (progressBar != null) {
            progressBar.animate();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from portfolioCreatedReceiver on both success and failure, so the button is always
     * re-enabled once a reply arrives.
     */
    public void hideProgress() {
        watchlistButton.setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Registers quotesUpdateReceiver before sending the wakeful work so the reply is caught.
     * LocalBroadcastManager is backed by the application context, so this is the same instance
     * that onPause unregisters from. portfolioId must parse as a long; ids built by loadWatchlists
     * always do.
     */
    public void requestPortfolioQuotes(String portfolioId) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quaterex.investing.ACTION_GET_PORTFOLIO_QUOTES");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(quotesUpdateReceiver, intentFilter);

        Intent bgIntent = new Intent("com.quaterex.investing.ACTION_GET_PORTFOLIO_QUOTES");
        bgIntent.putExtra("portfolio_id", Long.parseLong(portfolioId));
        WakefulIntentService.sendWakefulWork(getActivity().getApplicationContext(), bgIntent);
    }

}
