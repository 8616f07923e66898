/*
 * Fragment that shows one dividend calendar screen. When it becomes visible, it requests dividend
 * data over Retrofit for the screen id and selected countries, then fills a RecyclerView through a
 * CalendarAdapter or shows an empty state. The in-flight call is kept in a field, so callbacks
 * from a replaced or cancelled call are ignored; the call is cancelled when the page is hidden or
 * paused. A visibility change that arrives before a context exists is deferred to onCreateView
 * through a pending flag. The adapter may ask for a footer ad, which is built after its frame is
 * laid out and carries DividendAdParams and DividendAdListener.
 */
package calendar;

import app.analytics3.PerfTrace;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.DefaultCountriesRepository;
import app.core2.DateFormatter;
import app.listadapters.CalendarAdapter;
import app.network.retrofit.RetrofitProvider2;
import app.screen.bundle.ScreenDataBundle;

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

import calendar2.CalendarEventType;

import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.DividendCalendarResponse;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.AdLayoutCallback;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DividendCalendarFragment extends BaseFragment {

    /**
     * Inflated once and then kept, so later view creations reuse the same view tree and the
     * adapter already set on it.
     */
    private View rootView;
    private CalendarAdapter adapter;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private View emptyStateView;
    private TextViewExtended emptyStateText;
    /**
     * Screen descriptor unpacked in onAttach. Its id drives the request and the ad targeting, and
     * DividendAdParams reads this field directly.
     */
    CalendarEventType requestParams;

    /**
     * The latest request. Callbacks act only while their call is still this object, so clearing or
     * replacing the field silences older calls.
     */
    private Call<DividendCalendarResponse> dividendCall;

    /**
     * Set when the page became visible without a context. onCreateView then starts the load, and
     * only a handled successful response clears the flag.
     */
    private boolean pendingLoad = false;

    private final Lazy<CalendarFilterCountriesRepository> filterStore = KoinJavaComponent.inject(CalendarFilterCountriesRepository.class);
    private final Lazy<DefaultCountriesRepository> dividendFilterStore = KoinJavaComponent.inject(DefaultCountriesRepository.class);
    private final Lazy<AdReadinessCheck> adSettings = KoinJavaComponent.inject(AdReadinessCheck.class);
    private final Lazy<RetrofitProvider2> retrofitFactory = KoinJavaComponent.inject(RetrofitProvider2.class);
    private final Lazy<ScreenDataBundle> argumentsFactory = KoinJavaComponent.inject(ScreenDataBundle.class);

    /**
     * Puts the three ids under fixed keys, then adds the base fragment's targeting map, whose
     * entries replace any clashing key.
     */
    private Map<String, String> getBottomAdCustomParams(@NonNull String langId, @NonNull String objId, @NonNull String zone) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("MMT_ID", objId);
        customParams.put("Screen_ID", langId);
        customParams.put("Section", zone);
        customParams.putAll(getCustomTargetingMap());

        return customParams;
    }

    /**
     * Needs rootView already inflated. Binds the list, spinner and empty-state views and sets the
     * localized empty-state text.
     */
    private void initUI() {

        recyclerView = rootView.findViewById(R.id.calendar_data_list);
        progressBar = rootView.findViewById(R.id.progress_bar);
        emptyStateView = rootView.findViewById(R.id.calendar_empty_state);
        emptyStateText = rootView.findViewById(R.id.empty_state_text);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);

        emptyStateText.setText(meta.getTerm(R.string.calendar_empty));
    }

    private void showEmptyStateImage() {
        AppCompatImageView imageView = emptyStateView.findViewById(R.id.no_results_img);
        imageView.setImageResource(R.drawable.empty_calendar_view_icon);
    }

    /**
     * Packs the screen into the arguments bundle; onAttach unpacks it back into requestParams.
     */
    public static DividendCalendarFragment newInstance(CalendarEventType screen) {
        Bundle bundle = JavaDI.get(ScreenDataBundle.class).packScreen(screen);
        DividendCalendarFragment fragment = new DividendCalendarFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadDividendCalendar() {
        // Returns without a request while the lifecycle is still below CREATED.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) return;

        Map<String, String> params = new HashMap<>();
        params.put("screen_ID", requestParams.getId() + "");

        // This preference is true when unset and chooses the default country list over the
        // filtered list for the dividend type. Either list is joined with a comma separator.
        if (mPrefsManager.getBoolean("pref_dividend_filter_default", true)) {
            params.put("countries", DateFormatter.join(dividendFilterStore.getValue().getCountries(CalendarTypes.DIVIDEND), ","));
        } else {
            params.put("countries", DateFormatter.join(filterStore.getValue().getCountries(CalendarTypes.DIVIDEND), ","));
        }

        // Replacing the field before enqueueing makes any earlier call fail the identity checks
        // below. The earlier call itself is not cancelled here.
        dividendCall = retrofitFactory.getValue().getService(RequestClient.class).getDividendCalendarScreen(params);
        dividendCall.enqueue(new Callback<DividendCalendarResponse>() {
            @Override
            public void onFailure(@NonNull Call<DividendCalendarResponse> call, @NonNull Throwable t) {
                t.printStackTrace();
                // Failures from stale or cancelled calls are dropped. For the current call, the
                // empty state replaces the spinner.
                if (call == dividendCall) {
                    showContent(true);
                }
            }

            @Override
            public void onResponse(@NonNull Call<DividendCalendarResponse> call, @NonNull Response<DividendCalendarResponse> response) {
                // A null body, an unsuccessful status or a stale call changes no view and leaves
                // pendingLoad as it was.
                if (response.body() != null && response.isSuccessful() && call == dividendCall) {

                    boolean isEmpty = true;
                    // Only the first data entry is used, expanded with its headers and footer.
                    // Missing, empty or null-first data gives null, which leads to the empty
                    // state.
                    final LinkedList events = (response.body().data != null && !response.body().data.isEmpty() && response.body().data.get(0) != null) ?
                            new LinkedList<>(response.body().data.get(0).addHeadersAndFooter()) : null;

                    if (events != null && events.size() > 0) {

                        // The adapter is created on the first non-empty result, and later results
                        // only swap its events, so the ad callback is fixed at that first
                        // creation.
                        if (adapter == null) {

                            Context context = getContext();
                            // A footer ad callback is passed only when the readiness check reports
                            // not ready; otherwise the adapter gets null.
                            AdLayoutCallback adCallback = !adSettings.getValue().isReady() ? adLayout -> {
                                initFooterAd(adLayout, requestParams.getId() + "", "0", DateFormatter.getSection(mApp, "29"));
                            } : null;
                            adapter = new CalendarAdapter(context, events, adCallback);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.setDividendEvents(events);
                        }

                        isEmpty = false;
                    }

                    showContent(isEmpty);
                    progressBar.setVisibility(View.GONE);
                    pendingLoad = false;
                }
            }
        });
    }

    /**
     * Always sets the empty-state image and hides the spinner. The flag decides whether the empty
     * state or the list is shown.
     */
    private void showContent(boolean showEmpty) {
        showEmptyStateImage();
        emptyStateView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.calendar_fragment;
    }

    /**
     * Waits until the frame is laid out, so its measured width can size the footer box ad. Without
     * an ad view the frame is hidden. Otherwise the frame's children are replaced by the ad, whose
     * targeting is the bottom-ad map overlaid by DividendAdParams values.
     */
    public void initFooterAd(@NonNull FrameLayout footerAdLayout, @NonNull String langId, @NonNull String objId, @NonNull String zone) {
        ViewKt.doOnLayout(footerAdLayout, view -> {
            AdView adView = adViewsFactory.getValue().createFooterBoxAd(footerAdLayout.getWidth());

            adView.initialize(requireContext());

            if (adView.getView() != null) {
                footerAdLayout.setVisibility(View.VISIBLE);
                footerAdLayout.removeAllViews();
                footerAdLayout.addView(adView.getView());

                Map<String, String> customParams = getBottomAdCustomParams(langId, objId, zone);
                customParams.putAll(new DividendAdParams(this).getParameters());
                adView.setListener(new DividendAdListener(this, footerAdLayout));
                adView.setCustomParameters(customParams);
            } else {
                footerAdLayout.setVisibility(View.GONE);
            }

            // Returns null to satisfy the Kotlin function type that doOnLayout expects.
            return null;
        });
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            requestParams = JavaDI.get(ScreenDataBundle.class).unpackScreen(getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // Inflation and initUI run only on the first call; later calls return the kept view.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);

            initUI();
        }

        // Runs the load that setUserVisibleHint deferred for lack of a context.
        if (pendingLoad) {
            loadDividendCalendar();
        }

        perfTrace.stop();

        return rootView;
    }

    @Override
    public void onPause() {
        // After cancelling and clearing the field, the cancellation callback and any late response
        // fail the identity check and leave the views alone.
        if (dividendCall != null) {
            dividendCall.cancel();
            dividendCall = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reloads only when BaseFragment's isFromOnPause flag is set, since onPause dropped any
        // in-flight call.
        if (isFromOnPause) {
            loadDividendCalendar();
        }
        super.onResume();
    }

    /**
     * Returns true only when the list is past its first item and a smooth scroll back starts. Any
     * exception, such as a null list before the view exists, gives false.
     */
    public boolean scrollToTop() {
        try {
            if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                recyclerView.smoothScrollToPosition(0);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            // in case we reach this point before the page is loaded completely
            if (getContext() != null) {
                loadDividendCalendar();
            } else {
                pendingLoad = true;
            }
        } else {
            // Hiding the page cancels the in-flight request, so its callbacks are ignored.
            if (dividendCall != null) {
                dividendCall.cancel();
                dividendCall = null;
            }
        }
    }
}
