/*
 * Shows the IPO calendar list for one category, fetched over Retrofit and rendered through a
 * CalendarAdapter. The category comes from the arguments set by newInstance and is read in
 * onAttach; onCreateView inflates the layout once and reuses it afterwards. Loads start when the
 * fragment becomes visible, on resume after a pause, or, when visibility arrived before a context
 * existed, through pendingRefresh on the next onCreateView. The running request is kept in
 * ipoCall, cancelled on pause or when hidden, and callbacks compare against it so stale results
 * are dropped. When the ad readiness check is not ready, the adapter receives a loadAd callback
 * that reaches initFooterAd, which builds the footer ad once its container is laid out.
 */
package calendar;

import app.listadapters.CalendarAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.PerfTrace;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.DefaultCountriesRepository;
import app.core2.DateFormatter;
import app.network.retrofit.RetrofitProvider2;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.IpoCalendarResponse;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpoCalendarFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View emptyStateView;
    private TextViewExtended emptyStateText;
    /**
     * Sent as the "category" request parameter, and "upcoming" switches the adapter's upcoming
     * mode; it must be non-null before a non-empty response arrives, since onResponse calls equals
     * on it.
     */
    private String categoryType;
    private CalendarAdapter adapter;
    /**
     * Set when the fragment became visible before it had a context; onCreateView then runs the
     * deferred load, and a handled response clears it.
     */
    private boolean pendingRefresh = false;
    /**
     * Inflated once and kept across view recreation, so initUI and its view lookups run only on
     * the first onCreateView.
     */
    private View rootView;
    /**
     * The in-flight request; callbacks act only while their call is still this one, and cancelling
     * sets it to null so late results are ignored.
     */
    private Call<IpoCalendarResponse> ipoCall;
    /**
     * The pref_ipo_filter_default preference decides which of these two country sources supplies
     * the countries parameter.
     */
    private final Lazy<CalendarFilterCountriesRepository> ipoRepository = KoinJavaComponent.inject(CalendarFilterCountriesRepository.class);
    private final Lazy<DefaultCountriesRepository> calendarFilterStore = KoinJavaComponent.inject(DefaultCountriesRepository.class);

    /**
     * Its readiness decides whether the adapter receives the loadAd callback.
     */
    private final Lazy<AdReadinessCheck> adConfig = KoinJavaComponent.inject(AdReadinessCheck.class);

    private final Lazy<RetrofitProvider2> serviceFactory = KoinJavaComponent.inject(RetrofitProvider2.class);

    @Override
    public int getFragmentLayout() {
        return R.layout.earnings_calendar_screen_layout;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            categoryType = getArguments().getString("CATEGORY_TYPE", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace trace = new PerfTrace(this, "onCreateView");
        trace.start();
        // Reusing rootView keeps the earlier adapter and list state when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initUI();
        }
        // Runs a load that setUserVisibleHint deferred because the fragment had no context yet.
        if (pendingRefresh) {
            loadIpoCalendar();
        }
        trace.stop();
        return rootView;
    }

    @Override
    public void onPause() {
        // Clearing the call as well as cancelling it makes any late callback fail the call ==
        // ipoCall check.
        if (ipoCall != null) {
            ipoCall.cancel();
            ipoCall = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The reload is needed because onPause cancelled any running request; it runs only when
        // the inherited isFromOnPause flag is set.
        if (isFromOnPause) {
            loadIpoCalendar();
        }
        super.onResume();

    }

    /**
     * Shows either the empty state or the list, never both, always hides the progress bar, and
     * resets the empty-state icon each time.
     */
    private void updateVisibility(boolean isEmpty) {
        setEmptyIcon();
        emptyStateView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    private void initUI() {

        recyclerView = rootView.findViewById(R.id.screen_recycler_view);
        progressBar = rootView.findViewById(R.id.progress);
        emptyStateView = rootView.findViewById(R.id.errorViewContainer);
        emptyStateText = rootView.findViewById(R.id.errorMsg);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        emptyStateText.setText(meta.getTerm(R.string.no_upcoming_listing));

    }

    private void setEmptyIcon() {
        final AppCompatImageView icStar = emptyStateView.findViewById(R.id.errorImage);
        icStar.setImageResource(R.drawable.empty_state_noupcomingipos);
    }

    public static IpoCalendarFragment newInstance(String categoryType) {
        final Bundle args = new Bundle();
        args.putString("CATEGORY_TYPE", categoryType);
        final IpoCalendarFragment fragment = new IpoCalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean scrollToTop() {
        try {
            // Returns true only when the list is scrolled past the first item and a smooth scroll
            // to the top has started; before initUI, recyclerView is null and the caught exception
            // leads to false.
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                recyclerView.smoothScrollToPosition(0);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void loadIpoCalendar() {
        // Skips loading while the lifecycle is INITIALIZED or DESTROYED, the only states below
        // CREATED.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("category", categoryType);

        // The IPO calendar screen id is turned into a string by concatenating it with an empty
        // string.
        paramsMap.put("screen_ID", ScreenType.IPO_CALENDAR.getScreenId() + "");
        // With the default-filter preference on, which is assumed when unset, countries come from
        // the default repository, otherwise from the filter-countries repository; either list is
        // joined with commas, e.g. [5, 72] gives "5,72".
        if (mPrefsManager.getBoolean("pref_ipo_filter_default", true)) {
            paramsMap.put("countries", DateFormatter.join(calendarFilterStore.getValue().getCountries(CalendarTypes.IPO), ","));
        } else
            paramsMap.put("countries", DateFormatter.join(ipoRepository.getValue().getCountries(CalendarTypes.IPO), ","));

        // Replacing ipoCall makes any earlier request's callbacks fail the identity checks below.
        ipoCall = serviceFactory.getValue().getService(RequestClient.class).getIpoCalendarScreen(paramsMap);
        ipoCall.enqueue(new Callback<IpoCalendarResponse>() {
            @Override
            public void onFailure(@NonNull Call<IpoCalendarResponse> call, @NonNull Throwable t) {
                // Failures of cancelled or replaced requests are ignored
                if (call == ipoCall) {
                    updateVisibility(true);
                }
            }

            @Override
            public void onResponse(@NonNull Call<IpoCalendarResponse> call, @NonNull Response<IpoCalendarResponse> response) {
                // A missing body or an unsuccessful status falls to the else branch, which shows
                // the empty state only for the current call.
                if (response.body() != null && response.isSuccessful()) {
                    boolean isEmpty = true;
                    // Responses of cancelled or replaced requests are ignored
                    if (call == ipoCall) {
                        LinkedList data = null;
                        // Only the first data element is used; addHeaders and addFooterAd run on
                        // its screen data before the rows are copied into a new LinkedList.
                        if (response.body().data != null && !response.body().data.isEmpty() && response.body().data.get(0) != null)
                            data = new LinkedList<>(response.body().data.get(0).screen_data.addHeaders().addFooterAd().data);
                        if (data != null && data.size() > 0) {
                            // The first non-empty response creates the adapter; later ones replace
                            // its events so the RecyclerView keeps the same adapter.
                            if (adapter == null) {
                                // When ads are already ready no loader is passed; otherwise the
                                // adapter gets loadAd to fill a footer container.
                                adapter = new CalendarAdapter(
                                        getContext(),
                                        data,
                                        categoryType.equals("upcoming"),
                                        adConfig.getValue().isReady() ? null : this::loadAd
                                );
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.setIpoEvents(data);
                            }
                            isEmpty = false;
                        }
                        updateVisibility(isEmpty);
                        progressBar.setVisibility(View.GONE);
                        // A deferred refresh counts as done only after a handled response for the
                        // current call.
                        pendingRefresh = false;
                    }
                } else if (call == ipoCall) {
                    updateVisibility(true);
                }
            }

            // Requests a footer ad for the IPO calendar screen with MMT "0" and a section name
            // derived from the screen's MMT value.
            private void loadAd(FrameLayout layout) {
                IpoCalendarFragment fragment = IpoCalendarFragment.this;
                ScreenType screenType = ScreenType.IPO_CALENDAR;
                fragment.initFooterAd(layout, screenType.getScreenId() + "", "0", DateFormatter.getSectionName(mApp,screenType.getMMT() + ""));
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visible with a context loads now, visible without one defers through pendingRefresh, and
        // hidden cancels and clears the running call.
        if (isVisibleToUser) {
            if (getContext() != null) {
                loadIpoCalendar();
            } else {
                pendingRefresh = true;
            }
        } else if (ipoCall != null) {
            ipoCall.cancel();
            ipoCall = null;
        }
    }

    /**
     * doOnLayout waits until the container is laid out, so its width can size the footer box ad; a
     * missing ad view hides the container, otherwise the ad replaces its children and receives
     * targeting parameters and a relayout-on-load listener.
     */
    private void initFooterAd(FrameLayout mLayout, String screeId, String mMt, String section) {
        ViewKt.doOnLayout(mLayout, layout1 -> {
            AdView adView = adViewsFactory.getValue().createFooterBoxAd(mLayout.getWidth());
            adView.initialize(requireContext());
            if (adView.getView() != null) {
                mLayout.setVisibility(View.VISIBLE);
                mLayout.removeAllViews();
                mLayout.addView(adView.getView());
                Map<String, String> params = getBottomAdCustomParams(screeId, mMt,section );
                // AdParameters entries are merged last, so they overwrite same-named keys from
                // getBottomAdCustomParams.
                params.putAll(new AdParameters(IpoCalendarFragment.this, screeId).getParameters());

                adView.setListener(new FooterAdListener(this, mLayout));
                adView.setCustomParameters(params);
            } else {
                mLayout.setVisibility(View.GONE);
            }
            // The Kotlin function type expects a return value, so null is returned for Unit.
            return null;
        });
    }

    @NonNull
    private Map<String, String> getBottomAdCustomParams(String screeId, String mMt, String section) {
        final Map<String, String> customParams = new HashMap<>();
        customParams.put("MMT_ID", mMt);
        customParams.put("Screen_ID", screeId);
        customParams.put("Section", section);
        customParams.putAll(getCustomTargetingMap());
        return customParams;
    }
}
