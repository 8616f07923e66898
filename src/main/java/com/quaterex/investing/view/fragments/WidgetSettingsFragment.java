/*
 * Lets the user choose which non-local watchlist is flagged isWidgetPortfolio in Realm, then
 * stores its id on the app object and requests that portfolio's quotes. The label shows the name
 * from the activity intent extra when present, otherwise from Realm, where getWidgetPortfolioName
 * flags the first non-local watchlist if none is flagged yet. Tapping the button opens the picker
 * when logged in, or starts sign-in otherwise. With no watchlists loaded, the picker is replaced
 * by a create-portfolio dialog. Each receiver is registered just before the work it listens for is
 * sent, and onPause unregisters all of them.
 */
package com.quaterex.investing.view.fragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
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

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SignInOutActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class WidgetSettingsFragment extends BaseFragment {

    private RelativeLayout watchlistButton;
    TextViewExtended selectedItemText;
    private ProgressBar progressBar;
    boolean dialogShown = false;
    /**
     * Parallel arrays filled by loadPortfolios: index i in both refers to the same portfolio, and
     * selectedIndex and the picker's "which" index into them.
     */
    private String[] portfolioNames;
    private String[] portfolioIds;
    private int selectedIndex;
    EditText portfolioNameInput;

    /**
     * Registered on demand (tablet onResume, create button, fetchPortfolioQuotes) and all
     * unregistered in onPause.
     */
    private BroadcastReceiver portfoliosReceiver = new PortfoliosReceiver(this);
    private BroadcastReceiver createPortfolioReceiver = new CreatePortfolioReceiver(this);
    private BroadcastReceiver portfolioQuotesReceiver = new PortfolioQuotesReceiver(this);

    @Override
    public int getFragmentLayout() {
        return R.layout.widget_settings_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getFragmentLayout().
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        watchlistButton = (RelativeLayout) rootView.findViewById(R.id.watchlist_btn);
        TextViewExtended watchlistTitle = (TextViewExtended) rootView.findViewById(R.id.watchlist_title);
        watchlistTitle.setText(meta.getTerm(R.string.watchlist));
        selectedItemText = (TextViewExtended) rootView.findViewById(R.id.watchlist_selected_item);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        String widgetPortfolioName;

        // The intent extra wins; Realm is queried, and may be written, only when the extra is
        // absent.
        if (getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME") == null) {
            widgetPortfolioName = getWidgetPortfolioName();
        } else {
            widgetPortfolioName = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME");
        }
        if (!TextUtils.isEmpty(widgetPortfolioName)) {
            selectedItemText.setText(widgetPortfolioName);

        } else {
            // A null or empty name falls back to a prompt whose text depends on login state.
            selectedItemText.setText(meta.getTerm(mApp.isLoggedIn() ? R.string.Choose_watchlist : R.string.sign_in_watchlist));
        }

        watchlistButton.setOnClickListener(v -> {
            if (mApp.isLoggedIn()) {
                showPortfolioPicker();
            } else {
                // Tablet: clears the pending login flags and shows the login fragment in the same
                // activity. Phone: starts SignInOutActivity and finishes this activity.
                if (AppUtils.isTablet) {
                    AppUtils.loginRedirectPending = false;
                    AppUtils.loginResultPending = false;

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("WIDGET_SETTINGS_START_SIGN_IN_DIALOG", true);

                    ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, bundle);
                } else {
                    Intent signIn = new Intent(getActivity(), SignInOutActivity.class);
                    signIn.putExtra("WIDGET_SETTINGS_START_SIGN_IN_DIALOG", true);
                    startActivity(signIn);
                    getActivity().finish();
                }
            }
        });
        return rootView;

    }

    /**
     * Returns the first watchlist flagged isWidgetPortfolio. If none is flagged, it flags the
     * first non-local watchlist in a write transaction and returns that name. Returns null when no
     * non-local watchlist exists.
     */
    private String getWidgetPortfolioName() {
        Realm realmPrivate = RealmManager.getUIRealm();
        RealmQuery<RealmPortfolioItem> mRealmLogged = realmPrivate.where(RealmPortfolioItem.class).equalTo("type", PortfolioTypesEnum.WATCHLIST.name());
        mRealmLogged.equalTo("isWidgetPortfolio", true);
        RealmPortfolioItem realmPortfolioItem = mRealmLogged.findFirst();
        String portfolioName = null;

        if (realmPortfolioItem == null) {
            realmPortfolioItem = realmPrivate.where(RealmPortfolioItem.class)
                    .equalTo("type", PortfolioTypesEnum.WATCHLIST.name())
                    .equalTo("isLocal", false)
                    .findFirst();

            if (realmPortfolioItem != null) {
                // Realm changes to a managed object must happen inside a transaction.
                realmPrivate.beginTransaction();
                realmPortfolioItem.setWidgetPortfolio(true);
                realmPrivate.commitTransaction();

                portfolioName = realmPortfolioItem.getName();
            }

        } else {
            portfolioName = realmPortfolioItem.getName();
        }

        return portfolioName;
    }

    /**
     * selectedIndex starts at 0 and takes the index of each flagged item, so the last flagged one
     * wins; with three watchlists and only index 2 flagged, it ends at 2.
     */
    private void loadPortfolios() {
        selectedIndex = 0;
        Realm realm = RealmManager.getUIRealm();
        RealmQuery<RealmPortfolioItem> portfolios = realm.where(RealmPortfolioItem.class);
        portfolios.equalTo("type", PortfolioTypesEnum.WATCHLIST.name());
        portfolios.equalTo("isLocal", false);

        RealmResults<RealmPortfolioItem> portfoliosArray = portfolios.findAll();
        if (portfoliosArray != null && portfoliosArray.size() > 0) {
            portfolioNames = new String[portfoliosArray.size()];
            portfolioIds = new String[portfoliosArray.size()];
            for (int i = 0; i < portfoliosArray.size(); i++) {
                portfolioNames[i] = portfoliosArray.get(i).getName();
                if (portfoliosArray.get(i).isWidgetPortfolio()) {
                    selectedIndex = i;
                }
                // Ids are kept as strings here and parsed back to long in the picker and in
                // fetchPortfolioQuotes.
                portfolioIds[i] = "" + portfoliosArray.get(i).getId();
            }
        }
    }

    final void showPortfolioPicker() {
        loadPortfolios();
        if (portfolioIds == null || portfolioIds.length == 0 || portfolioIds == null) {
            // No watchlists loaded: offer to create one instead of showing an empty picker.
            showCreatePortfolioDialog();
        } else {
            // When selectedIndex is 0 (the first item is flagged, or none is), the first portfolio
            // is written as widget_selected_item through the content provider and stored as the
            // app's widget portfolio id.
            if (portfolioIds != null && portfolioIds.length > 0 && selectedIndex <= 0) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("widget_selected_item", 1);
                getActivity().getContentResolver().update(InvestingContract.PortfoliosDict.CONTENT_URI, contentValues, "_id=?",
                        new String[]{portfolioIds[0]});
                mApp.setWidgetPortfolioId(portfolioIds[0]);
            }

            // Holo dialog theme chosen to match the app's dark or light setting.
            int dialogTheme = (mApp.isDarkTheme()) ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
            final String title = meta.getTerm(R.string.Choose_watchlist);

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), dialogTheme));
            builder.setTitle(title);
            builder.setCancelable(true);
            // Choosing an item updates Realm, the label, the stored id and the quotes request,
            // then cancels the dialog.
            builder.setSingleChoiceItems(portfolioNames, selectedIndex, (dialog, which) -> {
                final String id = portfolioIds[which];

                Realm realm = RealmManager.getUIRealm();
                // Clears the flag on the first flagged item and sets it on the chosen one within a
                // single transaction.
                realm.executeTransaction(r -> {
                    RealmPortfolioItem oldPortfolioItem =
                            realm.where(RealmPortfolioItem.class).equalTo("isWidgetPortfolio", true).findFirst();

                    RealmPortfolioItem newPortfolioItem =
                            realm.where(RealmPortfolioItem.class).equalTo("id", Long.parseLong(id)).findFirst();

                    if (oldPortfolioItem != null) {
                        oldPortfolioItem.setWidgetPortfolio(false);
                    }

                    if (newPortfolioItem != null) {
                        newPortfolioItem.setWidgetPortfolio(true);
                    }
                });

                selectedItemText.setText(portfolioNames[which]);
                // The extra is overwritten only if it already exists, so later reads of it (cancel
                // listener, next onCreateView) see the new choice.
                if (getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME") != null) {
                    getActivity().getIntent().putExtra("WIDGET_SELECTED_PORTFOLIO_NAME", portfolioNames[which]);
                }
                mApp.setWidgetPortfolioId(id);

                fetchPortfolioQuotes(id);

                AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
                analyticsTracker.setCategory(getString(R.string.analytics_event_widget));
                analyticsTracker.setAction(getString(R.string.analytics_event_widget_switch));

                analyticsTracker.sendEvent();

                // cancel() runs the OnCancelListener below, which refreshes the label.
                dialog.cancel();
            });

            // The Done button also cancels, so the same listener runs.
            builder.setPositiveButton(meta.getTerm(getString(R.string.portfolio_add_popup_done)), (dialog, which) -> dialog.cancel());
            // Recomputes the label from the intent extra or Realm; a null name shows the prompt
            // text.
            builder.setOnCancelListener(dialog -> {
                String selectedItem;
                if (getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME") == null) {
                    selectedItem = getWidgetPortfolioName();
                } else {
                    selectedItem = getActivity().getIntent().getStringExtra("WIDGET_SELECTED_PORTFOLIO_NAME");
                }
                if (selectedItem != null) {
                    selectedItemText.setText(selectedItem);
                } else {
                    selectedItemText.setText(meta.getTerm(mApp.isLoggedIn() ? R.string.Choose_watchlist : R.string.sign_in_watchlist));
                }
            });
            builder.create().show();
        }
    }

    /**
     * The receiver is registered before the work is sent so the reply broadcast has a listener;
     * both use the application context.
     */
    public void fetchPortfolioQuotes(String id) {
        IntentFilter filter;
        filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_GET_PORTFOLIO_QUOTES");
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(portfolioQuotesReceiver, filter);
        Intent i = new Intent("com.quaterex.investing.ACTION_GET_PORTFOLIO_QUOTES");
        i.putExtra("portfolio_id", Long.parseLong(id));
        WakefulIntentService.sendWakefulWork(getActivity().getApplicationContext(), i);
    }

    /**
     * Asks for portfolios including pairs; onResume registers portfoliosReceiver for the reply.
     */
    public void requestPortfolios() {
        Intent i = new Intent("com.quaterex.investing.ACTION_GET_PORTFOLIOS");
        i.putExtra("INTENT_INCLUDE_PAIRS", true);
        WakefulIntentService.sendWakefulWork(getActivity(), i);
    }

    /**
     * Shows a dialog to name a new portfolio. It is built non-cancelable, so only the Cancel
     * button, the Back key handler and a successful create close it.
     */
    public void showCreatePortfolioDialog() {

        int dialogTheme = (mApp.isDarkTheme()) ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.new_portfolio_dialog, null);
        portfolioNameInput = (EditText) view.findViewById(R.id.edt_add_portfolio);

        TextViewExtended titleView = (TextViewExtended) view.findViewById(R.id.title);
        TextViewExtended cancelButton = (TextViewExtended) view.findViewById(R.id.cancelButton);
        TextViewExtended createButton = (TextViewExtended) view.findViewById(R.id.createButton);
        createButton.setText(meta.getTerm(getString(R.string.portfolio_create_popup_create)));

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), dialogTheme)).setCancelable(false)
                .setView(view);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        cancelButton.setText(meta.getTerm(getString(R.string.portfolio_create_popup_cancel)));
        cancelButton.setOnClickListener(v -> alertDialog.dismiss());

        portfolioNameInput.setHint(meta.getTerm(getString(R.string.portfolio_create_popup_text)));

        titleView.setText(meta.getTerm(getString(R.string.portfolio_create_popup_title)));

        // Forces the soft keyboard open so the name can be typed at once.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        createButton.setOnClickListener(v -> {

            // An empty name is ignored and the dialog stays open. Otherwise progress is shown, the
            // receiver is registered, creation is queued, and the dialog closes.
            if (!TextUtils.isEmpty(portfolioNameInput.getText())) {
                showProgress();
                IntentFilter filter;
                filter = new IntentFilter("com.quaterex.investing.ACTION_CREATE_PORTFOLIO");
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(createPortfolioReceiver, filter);
                Intent i = new Intent("com.quaterex.investing.ACTION_CREATE_PORTFOLIO");
                i.putExtra("portfolioname", portfolioNameInput.getText().toString());
                WakefulIntentService.sendWakefulWork(getActivity(), i);
                alertDialog.cancel();
            }
        });
        // setCancelable(false) blocks the default Back behaviour, so Back is handled here by
        // dismissing and consuming the key.
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                return true;
            }

            return false;
        });
    }

    /**
     * Disables the watchlist button while the progress bar is shown; hideProgress re-enables it.
     */
    public void showProgress() {
        watchlistButton.setEnabled(false);
        if (progressBar != null) {
            progressBar.animate();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        watchlistButton.setEnabled(true);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Unregistering a receiver that was never registered with LocalBroadcastManager is a
        // silent no-op, so all three are removed unconditionally.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(portfoliosReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(createPortfolioReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(portfolioQuotesReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tablet reads a fragment argument and first requests portfolios; the argument is not
        // cleared, so each resume repeats the request. Phone reads the activity intent, opens the
        // picker directly and removes the extra so a later resume does not reopen it.
        if (AppUtils.isTablet) {
            if (getArguments() != null && getArguments().getBoolean("WIDGET_OPEN_WATCHLIST_DIALOG", false)) {
                requestPortfolios();
                IntentFilter filter;
                filter = new IntentFilter("com.quaterex.investing.ACTION_GET_PORTFOLIOS");
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(portfoliosReceiver, filter);
            }
        } else {
            if (getActivity().getIntent().getBooleanExtra("WIDGET_OPEN_WATCHLIST_DIALOG", false)) {
                showPortfolioPicker();
                getActivity().getIntent().removeExtra("WIDGET_OPEN_WATCHLIST_DIALOG");
            }
        }
    }
}
