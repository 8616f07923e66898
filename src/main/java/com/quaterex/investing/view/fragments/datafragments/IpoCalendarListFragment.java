/*
 * Loads IPO calendar entries for one category from the API and shows them in a RecyclerView, or
 * shows a full-height empty view when there is no data or the call fails. A fetch starts when the
 * fragment becomes visible to the user. If it has no context yet, the fetch is deferred through
 * shouldSendRequest and sent from onCreateView. The pending call is kept in request and cleared
 * when it completes. onPause cancels a pending call and sets resendOnResume so that onResume sends
 * it again, and hiding the fragment cancels the call and drops any pending resend.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.view.adapters.IpoCalendarAdapter;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.network.api.InvestingApiService;
import com.quaterex.investing_base.controller.network.api.ServiceFactory;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.responses.IpoCalendarResponse;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.IntentKeys;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IpoCalendarListFragment extends BaseFragment {

	RecyclerView eventsList;
	ProgressBar dataLoader;
	private View rootView;
	private View noDataView;

	Call<IpoCalendarResponse> request;
	String categoryType;
	IpoCalendarAdapter adapter;


	/**
	 * Set when the fragment became visible before it had a context, so that onCreateView sends the
	 * request once the view exists.
	 */
	boolean shouldSendRequest = false;
	/**
	 * Set only when onPause actually cancels a pending call, so a call that already finished is
	 * not repeated on resume.
	 */
	private boolean resendOnResume = false;
	private TextViewExtended noDataText;

	/**
	 * Sizes the empty view to the screen height without the drawer, measured from rootView. It
	 * runs on every showHideNoData call, so the size follows the current root.
	 */
	private void initNoDataView() {
        ((AppCompatImageView) noDataView.findViewById(R.id.no_data_image)).setImageResource(R.drawable.ic_ipo_calendar);
		int mainlayoutH = getScreenHeightWithoutDrawer(rootView);
		ViewGroup.LayoutParams lp = noDataView.getLayoutParams();
		lp.height = mainlayoutH;
		noDataView.setLayoutParams(lp);
	}

	private void initUI() {
		eventsList = rootView.findViewById(R.id.events_list);
		dataLoader = rootView.findViewById(R.id.loader);
		noDataView = rootView.findViewById(R.id.no_data);
		noDataText = rootView.findViewById(R.id.no_data_title);
		eventsList.setLayoutManager(new LinearLayoutManager(getContext()));

		eventsList.setHasFixedSize(false);

		noDataText.setText(meta.getTerm(R.string.no_ipo_title));
	}

	public static IpoCalendarListFragment newInstance(String categoryType) {

		Bundle args = new Bundle();
		args.putString(IntentKeys.CATEGORY_TYPE, categoryType);
		IpoCalendarListFragment fragment = new IpoCalendarListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Makes exactly one of the empty view and the list visible, and always hides the loader, which
	 * ends the loading state.
	 */
	final void showHideNoData(boolean showNoData) {
		initNoDataView();
		noDataView.setVisibility(showNoData ? View.VISIBLE : View.GONE);
		eventsList.setVisibility(showNoData ? View.GONE : View.VISIBLE);
		dataLoader.setVisibility(View.GONE);
	}


	@Override
	public int getFragmentLayout() {
		return R.layout.data_list_calendar;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (getArguments() != null) {
			// Stays null when there are no arguments or the key is absent. requestDataFromServer
			// sends it as the "category" parameter.
			categoryType = getArguments().getString(IntentKeys.CATEGORY_TYPE, null);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root view is kept across view recreation, so inflation and view lookup happen only
		// once and later calls return the same views.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			initUI();
		}
		if (shouldSendRequest) {
			requestDataFromServer(mApp);
		}
		return rootView;
	}

	@Override
	public void onPause() {
		// Only a call still in flight is cancelled and flagged for resend. A null request means
		// the last call already completed.
		if (request != null) {
			request.cancel();
			request = null;
			resendOnResume = true;
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (resendOnResume) {
			resendOnResume = false;
			requestDataFromServer(mApp);
		}
	}

	/**
	 * Builds the query parameters, enqueues the call and stores it in request. The response
	 * callback fills the list or shows the empty view. The preference, which defaults to true,
	 * picks the IPO filter countries over the default countries. Either list is joined with
	 * commas, so two entries A and B are sent as "A,B".
	 */
	public void requestDataFromServer(InvestingApplication mApp) {
		Map<String, String> params = new HashMap<>();
		params.put("category", categoryType);
		params.put("screen_ID", "" + ScreenType.IPO_CALENDAR.getScreenId());
		if (mApp.getBooleanSetting(R.string.pref_ipo_filter_default, true)) {
			params.put("countries", AppUtils.join(mApp.getIpoFilterCountries(), ","));
		} else {
			params.put("countries", AppUtils.join(mApp.getDefaultCountries(), ","));
		}

		InvestingApiService service =  ServiceFactory.createService(mApp, InvestingApiService.class, false);
		request = service.getIpoCalendar(params);

		request.enqueue(new Callback<IpoCalendarResponse>() {
			@Override
			public void onResponse(@NonNull Call<IpoCalendarResponse> call, @NonNull Response<IpoCalendarResponse> response) {
				IpoCalendarResponse body = response.body();

				// A null context means the fragment is detached, so views are left untouched. An
				// empty data list shows the empty view instead of a blank list.
				if (body != null && getContext() != null) {
					adapter = new IpoCalendarAdapter(body);
					eventsList.setAdapter(adapter);

					showHideNoData(body.getData().size() == 0);
				} else if (getContext() != null) {
					showHideNoData(true);
				}
				request = null;
			}

			@Override
			public void onFailure(@NonNull Call<IpoCalendarResponse> call, @NonNull Throwable t) {
				// Cancellation comes from onPause or from hiding the fragment, and both paths
				// already handled request, so the callback does nothing.
				if (call.isCanceled()) {
					return;
				}
				if (getContext() != null) {
					showHideNoData(true);
				}
				request = null;
			}
		});
	}

	/**
	 * Returns true only when the layout-manager check passes and the scroll call is made. Any
	 * exception, such as eventsList still being null before the view is created, is logged and
	 * gives false.
	 */
	public boolean scrollToTop() {
		try {
			LinearLayoutManager llm = (LinearLayoutManager) eventsList.getLayoutManager();
			if (llm.H() > 0) {
				eventsList.j(0);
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
			// Without a context the request cannot be built yet, so it is deferred to
			// onCreateView.
			if (getContext() != null) {
				requestDataFromServer(mApp);
			} else {
				shouldSendRequest = true;
			}
		} else {
			// Hiding the fragment drops a pending resend and cancels any call in flight, so
			// nothing loads while it is not visible.
			resendOnResume = false;
			if (request != null) {
				request.cancel();
				request = null;
			}
		}
	}
}
