/*
 * Asks the billing view model for products and shows a progress bar while waiting. On success it
 * places a purchase fragment in its child container, passing the incoming arguments plus the
 * products and an experiment variant. On error it shows a snackbar and triggers back navigation.
 * While started it hides the activity's support action bar and shows it again on stop. The root
 * view is inflated once and returned again on later onCreateView calls.
 */
package app.subscription.ui;

import app.analytics3.PerfTrace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import adfree.viewmodel.BillingViewModel;
import app.snackbar.SnackbarHost;
import com.quaterex.investing.R;
import com.quaterex.investing.services.subscription.model.InvestingProducts;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;

import kotlin.Lazy;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class PurchaseSubscriptionFragment extends BaseFragment implements LegacyAppBarOwner {

	/**
	 * Resolved on first getValue, with Koin scoping the view model to this fragment.
	 */
	private final Lazy<BillingViewModel> viewModel = ViewModelCompat.viewModel(this, BillingViewModel.class);
	/**
	 * Fetched from Koin on first getValue, not at construction.
	 */
	private final Lazy<SnackbarHost> snackbarManager = KoinJavaComponent.inject(SnackbarHost.class);

	/**
	 * Kept across view recreation so onCreateView inflates the layout only once.
	 */
	private View rootView;
	private ProgressBar progressBar;

	private void showErrorAndExit(String message) {
		snackbarManager.getValue().show(meta.getTerm(R.string.subscription_error), null, 0, null);
		// Once the snackbar is shown, back navigation closes this screen. It is skipped when the
		// fragment is detached, leaving only the snackbar.
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	private void observeViewModel() {
		// Both observers are attached before the fetch starts, so the resulting state or error is
		// delivered to them.
		viewModel.getValue().getInvestingPlanState().observe(this, this::openPurchaseFragment);
		viewModel.getValue().getErrorMessage().observe(this, this::showErrorAndExit);
		viewModel.getValue().fetchInvestingProducts();

		// The bar stays visible until showPurchaseFragment hides it. The error path leaves it
		// shown but navigates back.
		if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
	}

	private void openPurchaseFragment(InvestingProducts products) {
		Bundle bundle = new Bundle();

		// Copying the incoming arguments lets the caller's extras reach the purchase fragment
		// alongside the products.
		if (this.getArguments() != null) {
			bundle.putAll(this.getArguments());
		}

		// The purchase fragment can only read this data through this exact key string.
		bundle.putSerializable("google products data", products);
		showPurchaseFragment(bundle);
	}

	private void showPurchaseFragment(Bundle bundle) {
		// The variant is added before fromBundle reads the bundle, so either fragment built below
		// receives it.
		bundle.putInt("VARIANT_KEY", viewModel.getValue().getLandingPageExperiment());

		Fragment fragment = PurchaseFragment.fromBundle(bundle);
		// fromBundle may return null; PurchaseFragment2 then receives the same bundle instead.
		if (fragment == null) {
			fragment = new PurchaseFragment2();
			fragment.setArguments(bundle);
		}

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// Replacing under one container and tag means a later emission swaps out the previous
		// purchase fragment instead of stacking another.
		transaction.replace(R.id.fragment_container, fragment, "purchaseFragment");
		transaction.commit();

		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.purchase_subscription_fragment;
	}

	@Override
	public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
		// Listeners are set on every present item, but only the item whose resource id is
		// portfolio_add_11 acts, and it triggers back.
		for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
			if (actionBarManager.getItemView(i) != null) {
				// A final copy of the loop index is needed for the lambda to capture it.
				final int index = i;
				actionBarManager.getItemView(i).setOnClickListener(view -> {
					if (actionBarManager.getItemResourceId(index) == R.drawable.portfolio_add_11) {
						getActivity().onBackPressed();
					}
				});
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final PerfTrace trace = new PerfTrace(this, "onCreateView");
		trace.start();

		// Inflated with no parent and attachToRoot false, so the returned view can be attached by
		// the fragment framework.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), null, false);
			progressBar = rootView.findViewById(R.id.progressBar);
		}

		observeViewModel();

		trace.stop();
		return rootView;
	}

	@Override
	public void onStart() {
		final PerfTrace trace = new PerfTrace(this, "onStart");
		trace.start();
		super.onStart();

		((AppCompatActivity) getActivity()).getSupportActionBar().hide();

		trace.stop();
	}

	@Override
	public void onStop() {
		((AppCompatActivity) getActivity()).getSupportActionBar().show();
		// The action bar is shown again before the superclass stop runs, undoing the hide done in
		// onStart.
		super.onStop();
	}

	@Override
	public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
		// Only one item is registered. Its click handler is wired before the view is returned.
		View view = actionBarManager.initItems(new int[]{R.drawable.portfolio_add_11});
		handleActionBarClicks(actionBarManager);                //set onClick listeners
		return view;
	}
}
