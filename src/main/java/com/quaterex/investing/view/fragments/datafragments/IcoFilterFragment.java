/*
 * Settings screen for the ICO calendar filter. A switch turns filtering on or off and saves that
 * through mApp. While it is on, an "all" row marks every IcoCategory as checked in Realm, and a
 * custom row opens IcoFilterCustomListFragment in the same container. Ticks show which mode
 * applies, decided by scanning every category's checked flag, and a summary lists the names of the
 * checked categories. The view is built once and cached in rootView, but the summary is refreshed
 * on every onCreateView, so it shows what the custom list saved while this screen was away.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.IcoFilterPreferencesActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsPath;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.responses.IcoCategory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class IcoFilterFragment extends BaseFragment {

    private View rootView;
    private TextViewExtended icoSummary;
    private ImageView allTicker;
    private ImageView customTicker;

    private Realm realm;
    private final String ANALYTICS_SCREEN_NAME = "ICO Calendar Filters";
    private final String ANALYTICS_CUSTOM_SCREEN_NAME = "Custom";

    /**
     * Joins display names with ", ", so A, B and C give "A, B, C". The loop stops one short of the
     * end so the last name gets no trailing separator, and an empty array gives an empty result.
     */
    private String formatSummary(IcoCategory[] filters) {
        StringBuilder result = new StringBuilder();

        if (filters.length > 0){
            int i = 0;
            for (; i < filters.length-1; i++) {
                result.append(filters[i].getDisplayName()).append(", ");
            }
            result.append(filters[i].getDisplayName());
        }
        return result.toString();
    }

    private String getSelectedCategories(){
        // Lists only rows whose isChecked field is true, in the order the Realm query returns
        // them.
        RealmResults<IcoCategory> results = realm.where(IcoCategory.class).equalTo("isChecked", true).findAll();
        if (results != null){
            return formatSummary(new ArrayList<>(realm.copyFromRealm(results)).toArray(new IcoCategory[0]));
        } else {
            return formatSummary(new IcoCategory[0]);
        }
    }

    /**
     * The rows are copied out, flagged as checked and written back with insertOrUpdate inside one
     * transaction, and then the summary is redrawn to match.
     */
    private void setAllCategoriesAsChecked(){
        realm.beginTransaction();
        ArrayList<IcoCategory> categories = new ArrayList<>();
        RealmResults<IcoCategory> results = realm.where(IcoCategory.class).findAll();
        if (results != null){
            categories.addAll(realm.copyFromRealm(results));
        }
        for (IcoCategory category : categories){
            category.setChecked(true);
            realm.insertOrUpdate(category);
        }
        realm.commitTransaction();
        icoSummary.setText(getSelectedCategories());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.preference_filters_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmManager.getUIRealm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the cached view is reused, listeners and switch state are set up only on the
        // first call; later calls only refresh the summary at the end.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            TextViewExtended allCountries = rootView.findViewById(R.id.all_countries);
            RelativeLayout customCountries = rootView.findViewById(R.id.custom_layout);
            icoSummary = rootView.findViewById(R.id.custom_countries_summary);
            allTicker = rootView.findViewById(R.id.all_ticker);
            customTicker = rootView.findViewById(R.id.custom_ticker);
            SwitchCompat toolTipEnableSwitch = rootView.findViewById(R.id.filters_switch);

            // Rows of the layout that this screen does not use are hidden.
            rootView.findViewById(R.id.importance_category).setVisibility(View.GONE);
            rootView.findViewById(R.id.importances_container).setVisibility(View.GONE);
            rootView.findViewById(R.id.default_layout).setVisibility(View.GONE);
            rootView.findViewById(R.id.custom_bottom_line).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.default_ticker).setVisibility(View.GONE);

            ((TextViewExtended)rootView.findViewById(R.id.countries_category)).setText(meta.getTerm(R.string.mobile_app_category) + ":");

            toolTipEnableSwitch.setText(meta.getTerm(R.string.mobile_app_ico_calendar_filter));

            // The switch state is restored before its listener is attached, so restoring it does
            // not run the listener.
            toolTipEnableSwitch.setChecked(mApp.isIcoFilterEnabled());
            if (toolTipEnableSwitch.isChecked()) {
                rootView.findViewById(R.id.all_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.custom_layout).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.countries_category).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.importance_category).setVisibility(View.GONE);

                // Starts true and turns false at the first unchecked category, so with no
                // categories at all the "all" tick shows. Three categories with one unchecked show
                // the custom tick.
                boolean selected = true;

                RealmResults<IcoCategory> results = realm.where(IcoCategory.class).findAll();
                if (results != null){
                    ArrayList<IcoCategory> list = new ArrayList<>(realm.copyFromRealm(results));
                    for (IcoCategory category : list){
                        if (!category.isChecked()){
                            selected = false;
                            break;
                        }
                    }
                }

                if (selected) {
                    allTicker.setVisibility(View.VISIBLE);
                    customTicker.setVisibility(View.GONE);
                } else {
                    allTicker.setVisibility(View.GONE);
                    customTicker.setVisibility(View.VISIBLE);
                }

            } else {
                rootView.findViewById(R.id.all_layout).setVisibility(View.GONE);
                rootView.findViewById(R.id.custom_layout).setVisibility(View.GONE);
                rootView.findViewById(R.id.countries_category).setVisibility(View.GONE);
            }

            // Choosing "all" moves the tick at once and writes every checked flag to Realm.
            allCountries.setOnClickListener(v -> {
                allTicker.setVisibility(View.VISIBLE);
                customTicker.setVisibility(View.GONE);

                setAllCategoriesAsChecked();
            });

            customCountries.setOnClickListener(v -> {
                //Send Analytics event
                AnalyticsPath path = new AnalyticsPath();
                path.add(ANALYTICS_SCREEN_NAME);
                path.add(ANALYTICS_CUSTOM_SCREEN_NAME);
                AnalyticsTracker analyticsTracker = new AnalyticsTracker(getActivity());
                analyticsTracker.setScreenPath(path.toString());
                analyticsTracker.sendScreen();

                allTicker.setVisibility(View.GONE);
                customTicker.setVisibility(View.VISIBLE);
                // Sets the activity's static flag to record that the custom list is now showing.
                IcoFilterPreferencesActivity.showingCustomList = true;

                // On tablets, the menu fragment is told which fragment is now current, using the
                // same tag as the transaction below.
                if (AppUtils.isTablet) {
                    TabletMenuFragment tabletMenuFragment = (TabletMenuFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
                    tabletMenuFragment.setCurrentFragmentTag(TabletFragmentTagEnum.ICO_LIST_FILTER_FRAGMENT);
                }
                FragmentTransaction transaction;
                transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Replacing this fragment with a back stack entry lets Back return here, and the
                // cached rootView is reused when it does.
                transaction.replace(R.id.fragment_container, new IcoFilterCustomListFragment(),
                        TabletFragmentTagEnum.ICO_LIST_FILTER_FRAGMENT.name());
                transaction.addToBackStack(TabletFragmentTagEnum.ICO_LIST_FILTER_FRAGMENT.name());
                transaction.commit();
            });

            toolTipEnableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // On the first enable ever, every category is marked checked before the scan
                    // below, so the "all" tick shows.
                    if (mApp.isIcoFilterFirstTime()) {
                        mApp.setIcoFilterFirstTime(false);
                        setAllCategoriesAsChecked();
                    }
                    // Repeats the all-checked scan from view creation, so the ticks match Realm
                    // after enabling.
                    boolean selected = true;
                    RealmResults<IcoCategory> results = realm.where(IcoCategory.class).findAll();
                    if (results != null){
                        ArrayList<IcoCategory> list = new ArrayList<>(realm.copyFromRealm(results));
                        for (IcoCategory category : list){
                            if (!category.isChecked()){
                                selected = false;
                                break;
                            }
                        }
                    }

                    if (selected) {
                        allTicker.setVisibility(View.VISIBLE);
                        customTicker.setVisibility(View.GONE);
                    } else {
                        allTicker.setVisibility(View.GONE);
                        customTicker.setVisibility(View.VISIBLE);
                    }
                    rootView.findViewById(R.id.all_layout).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.custom_layout).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.countries_category).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.all_layout).setVisibility(View.GONE);
                    rootView.findViewById(R.id.custom_layout).setVisibility(View.GONE);
                    rootView.findViewById(R.id.countries_category).setVisibility(View.GONE);
                }
                // The new switch state is saved after the views are updated, whether the switch is
                // on or off.
                mApp.setIcoFilterEnabled(isChecked);
            });
        }
        icoSummary.setText(getSelectedCategories());
        return rootView;
    }
}
