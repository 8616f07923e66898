/*
 * Quote list row that shows one instrument's name, price, change, time, market clock and flags.
 * bind stores the QuoteComponent, the caller's QuoteViewHolder and the source, fills the views and
 * builds a serializable copy. animateUpdate, setMarketOpen and openInstrument all read those
 * fields, so bind has to run first. animateUpdate applies a live QuoteEvent with a 700 ms
 * background blink on the price, and openInstrument opens the instrument screen through the tablet
 * or phone activity with a bundle built from the bound data.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.view.QuoteViewHolder;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.fragments.base.CalendarFragmentTag;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.events.QuoteEvent;
import com.quaterex.investing_base.model.SerializibleQuoteComponent;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;

public class Quote extends LinearLayout {
	private static final String TAG = "Quote";
	public long quoteId;
	/**
	 * Set in bindQuote: true only when the component's earning alert text is "Yes" in any letter
	 * case; null or any other text gives false.
	 */
	public boolean earningAlert;
	private QuoteComponent quoteComponent;
	private SerializibleQuoteComponent serializableComponent;
	private String source;
	private boolean showCountryFlag = false;


	private QuoteViewHolder binding;

	public Quote(Context context) {
		super(context);
	}

	public Quote(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService
					(Context.LAYOUT_INFLATER_SERVICE);
			inflater.inflate(R.layout.quote_list_item, this);
		}
	}

	private void bindQuote() {

		binding.name.setText(quoteComponent.getPair_table_row_main_text());
		binding.subName.setText(quoteComponent.getPair_table_row_main_subtext());
		// INVISIBLE rather than GONE keeps the marker's space reserved whether or not it shows.
		binding.cfd.setVisibility(quoteComponent.is_cfd() ? View.VISIBLE : View.INVISIBLE);
		loadExchangeFlag();
		binding.last.setText(quoteComponent.getLast());
		binding.change.setText(getContext().getString(R.string.quote_change_value, quoteComponent.getChange(), quoteComponent.getChange_precent()));
		// The long literal makes the product long, so large timestamps do not overflow int
		// arithmetic.
		binding.time.setText(AppUtils.formatTime(quoteComponent.getLast_timestamp() * 1000L));

		try {
			// If the color text cannot be parsed for any reason, the change text falls back to the
			// c1 resource color.
			binding.change.setTextColor(Color.parseColor(quoteComponent.getPair_change_color()));
		} catch (Exception e) {
			binding.change.setTextColor(getResources().getColor(R.color.c1));
		}
		earningAlert = "Yes".equalsIgnoreCase(quoteComponent.getEarning_alert());
		setMarketOpen(quoteComponent.isExchange_is_open());


	}

	private boolean hasFlagDrawable(String flag) {
		// getIdentifier returns 0 when no drawable is named "d" plus the flag; for example, a flag
		// value x needs a drawable named dx.
		return getContext().getResources().getIdentifier("d"+flag, "drawable", getContext().getPackageName()) != 0;
	}

	private void createSerializable() {
		if (quoteComponent != null)
			serializableComponent = new SerializibleQuoteComponent(quoteComponent);
	}


	private void loadExchangeFlag() {
		final String imageURL = quoteComponent.getExchange_flag();

		// When the name is unknown, the image is cleared, so a reused row shows no flag from an
		// earlier bind.
		if (binding.exchangeFlag != null && getResources().getIdentifier(getContext().getPackageName() + ":drawable/d" + imageURL, null, null) != 0) {
			binding.exchangeFlag.setImageDrawable(getResources().getDrawable(getResources().getIdentifier(getContext().getPackageName() + ":drawable/d" + imageURL, null, null)));
		} else if (binding.exchangeFlag != null) {
			binding.exchangeFlag.setImageDrawable(null);
		}
	}


	public void animateUpdate(final QuoteEvent data, final Object view) {
		// Marks the row as having transient state so the list keeps this view instead of recycling
		// it during the blink; the delayed task clears the state.
		setHasTransientState(true);

		binding.last.setText(data.last);
		binding.last.setBackgroundColor(data.blinkColor);
		binding.change.setText(getContext().getString(R.string.quote_change_value, data.change, "(" + data.changePercent + ")"));
		binding.change.setTextColor(data.changeColor);
		binding.time.setText(AppUtils.formatTime(data.timestamp));


		// The Handler is bound to the calling thread's looper, so this must run on a looper
		// thread. After 700 ms it removes the blink, re-enables the list's vertical scroll bar and
		// clears transient state.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// The container argument is either a RecyclerView or treated as a ListView; a null
				// container skips the scroll bar step.
				if (view instanceof RecyclerView) {
					((RecyclerView) view).setVerticalScrollBarEnabled(true);
				} else if (view != null) {
					((ListView) view).setVerticalScrollBarEnabled(true);
				}


				binding.last.setBackgroundColor(Color.TRANSPARENT);

				AppLogger.log(TAG, binding.name.getText() + " Blinked" + (((boolean) binding.clock.getTag()) ? "" : ", While Market Is Closed! ***BUG***"));
				setHasTransientState(false);
			}
		}, 700);

	}

	public void bind(QuoteComponent quoteComponent, QuoteViewHolder binding, String source) {
		this.quoteComponent = quoteComponent;
		this.source = source;
		this.binding = binding;
		this.quoteId = quoteComponent.getId();
		ImageView flag = ((ImageView) findViewById(R.id.country_flag));
		// The country flag shows only when bindWithFlag turned it on and a matching drawable
		// exists; otherwise it is set to GONE. showCountryFlag keeps its last value across plain
		// bind calls.
		if (showCountryFlag && hasFlagDrawable(quoteComponent.getExchange_flag_ci())) {
			flag.setVisibility(VISIBLE);
			flag.setImageResource(getContext().getResources().getIdentifier("d"+ quoteComponent.getExchange_flag_ci(), "drawable",getContext().getPackageName()));
		} else {
			flag.setVisibility(GONE);
		}
		bindQuote();
		// Built after the fields are set, so openInstrument puts the latest copy in its bundle.
		createSerializable();
	}

	public void bindWithFlag(QuoteComponent quoteComponent, QuoteViewHolder binding, String source, boolean showCountryFlag) {
		this.showCountryFlag = showCountryFlag;
		bind(quoteComponent, binding, source);
	}

	public void openInstrument(String itemType, int parentScreenID) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);
		bundle.putLong("item_id", quoteId);
		bundle.putString("instrument_name", quoteComponent.getPair_table_row_main_text());
		bundle.putInt("PARENT_SCREEN_ID", parentScreenID);
		bundle.putSerializable("INFO_SECTION_DATA", serializableComponent);

		if (!TextUtils.isEmpty(itemType)) {
			bundle.putString("instrument_type", itemType);
		}

		// The context is cast directly, so it must be a LiveActivityTablet on tablets or a
		// LiveActivity on phones; the phone path also closes the drawer.
		if (AppUtils.isTablet) {
			LiveActivityTablet liveActivityTablet = (LiveActivityTablet) getContext();
			liveActivityTablet.getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, bundle);
		} else {
			((LiveActivity) getContext()).tabManager.openFragment(CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, bundle);
			((LiveActivity) getContext()).closeDrawer();

		}
	}

	public void setMarketOpen(boolean isMarketOpen) {

		// The open state is cached in the clock's tag, so the icon is reloaded only on the first
		// call or when the state changes.
		if (binding.clock.getTag() == null || ((boolean) binding.clock.getTag()) != isMarketOpen) {
			binding.clock.setImageResource(isMarketOpen ? R.drawable.icn_clock_open : R.drawable.icn_clock_closed);
			binding.clock.setTag(isMarketOpen);
		}
	}

	public long getQuoteId() {
		return quoteId;
	}
}
