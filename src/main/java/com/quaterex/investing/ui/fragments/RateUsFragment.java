/*
 * Shows a rate-the-app prompt with three choices. Each tap records the choice in preferences,
 * sends an analytics event and then finishes the host activity. Rating and declining both set the
 * never-show-again flag; rating also launches the review flow obtained from Koin, and postponing
 * stores the current time under the later key.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;

import com.crypto.currency.R;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import ratereview.ReviewFlow;

import org.koin.java.KoinJavaComponent;

public class RateUsFragment extends BaseFragment implements View.OnClickListener {

	private static final String PREF_RATE_US_LATER = "pref_rateus_to_later_key";
	private static final String PREF_RATE_US_NEVER_SHOW_AGAIN = "pref_rateus_never_show_again";

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		PerfTrace mTrace = new PerfTrace(this, "onCreateView");
		mTrace.start();

		// The view is inflated and its three buttons are wired only once; later onCreateView calls
		// return the same view.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			rootView.findViewById(R.id.rate_app_button).setOnClickListener(this);
			rootView.findViewById(R.id.maybe_later_button).setOnClickListener(this);
			rootView.findViewById(R.id.no_thanks_button).setOnClickListener(this);

		}
		mTrace.stop();
		return rootView;
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.rate_us_fragment;
	}

	@Override public void onClick(final View view) {
		String GA_event_action;
		final Bundle params = new Bundle();
		params.putString("gtm_trigger", "gtmEventTrigger");
		params.putString("GA_event_category", "New Rate-Us Mechanism");

		switch (view.getId()) {
			case R.id.rate_app_button:
				// The flag is set before the review flow starts and regardless of how that flow
				// ends.
				mPrefsManager.putBoolean(PREF_RATE_US_NEVER_SHOW_AGAIN, true);
				GA_event_action = "Rate the app clicked";
				params.putString("GA_event_action", GA_event_action);
				new AnalyticsEventBuilder(mApp).setCategory("New Rate-Us Mechanism")
						.setLabel("\"Rate US\" Screen").setAction(GA_event_action).sendEvent();
				ReviewFlow rateAppLauncher = KoinJavaComponent.get(ReviewFlow.class);
				rateAppLauncher.rateApp(requireActivity());

				break;
			case R.id.maybe_later_button:
				GA_event_action = "Maybe later clicked";
				// Stores the wall-clock time of the tap in milliseconds, not a due time, so any
				// delay has to be worked out by whatever reads this key.
				mPrefsManager.putLong(PREF_RATE_US_LATER, System.currentTimeMillis());
				params.putString("GA_event_action", GA_event_action);
				new AnalyticsEventBuilder(mApp).setCategory("New Rate-Us Mechanism")
						.setLabel("\"Rate US\" Screen").setAction(GA_event_action).sendEvent();
				break;
			case R.id.no_thanks_button:
				GA_event_action = "No thanks clicked";
				mPrefsManager.putBoolean(PREF_RATE_US_NEVER_SHOW_AGAIN, true);
				params.putString("GA_event_action", GA_event_action);
				new AnalyticsEventBuilder(mApp).setCategory("New Rate-Us Mechanism")
						.setLabel("\"Rate US\" Screen").setAction(GA_event_action).sendEvent();
				break;
			default:
				break;
		}
		// Every click, including one with an unknown id, ends the host activity, so the prompt
		// closes after a single choice.
		getActivity().finish();
	}
}
