/*
 * Shows screener criteria (countries, exchanges, sectors, industries or equity types) as a list of
 * section headers and selectable rows. Each row can show an item count taken from the screen
 * fragment singleton and a tick when its key equals selectedKey. Country rows also show a flag.
 * Tapping a row stores a result Bundle on that fragment's returnBundle and then calls
 * showPreviousFragment, so that fragment must have an instance when the adapter is built and when
 * rows are clicked.
 */
package app.listadapters;

import colors.DrawableResolver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.entities.CountryData;
import com.quaterex.investing.data.enums.CriteriaType;
import com.quaterex.investing.data.responses.a_stock_screener.KeyValue;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.fragments.ZennoTecScreenFragment;

import viewholders.CriteriaViewHolder;

import app.edition2.LanguageSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class CriteriaAdapter extends BaseAdapter {
	
	private BaseActivity activity;
	private LayoutInflater inflater;
	private List<KeyValue> items;
	private CriteriaType criteriaType;
	private String selectedKey = "";
	private HashMap<String, Integer> counts;
	private Map<Integer, CountryData> countries;
	private LanguageSettings rtlHelper;

	public CriteriaAdapter(BaseActivity activity, List<KeyValue> items, String selectedKey, CriteriaType criteriaType, MetaDataHelper metaDataHelper, LanguageSettings rtlHelper) {
		this.activity = activity;
		this.items = items;
		this.selectedKey = selectedKey;
		this.criteriaType = criteriaType;
		this.rtlHelper = rtlHelper;
		inflater = LayoutInflater.from(activity);
		// The map is keyed by integer country id and is used to fall back to a remote flag image
		// when no bundled drawable matches.
		countries = metaDataHelper.getMarketsCountries();

		loadCounts();
	}

	/**
	 * The COUNTRY case leaves counts null, so country rows never get a count suffix. For the other
	 * types, the map is the fragment's live HashMap, shared rather than copied here.
	 */
	private void loadCounts() {
		switch (this.criteriaType){
			case COUNTRY:
				break;
			case EXCHANGES:
				counts = ZennoTecScreenFragment.getInstance().exchanges;
				break;
			case SECTORS:
				counts = ZennoTecScreenFragment.getInstance().sectors;
				break;
			case INDUSTRIES:
				counts = ZennoTecScreenFragment.getInstance().industries;
				break;
			case EQUITY:
				counts = ZennoTecScreenFragment.getInstance().equityTypes;
				break;
		}
	}

	private void onCriteriaClicked(final int position, String key, View v) {
		// The chosen name comes from the list item and the key from the bound row. Storing the
		// result before navigating back lets the previous screen read it when it resumes.
		ZennoTecScreenFragment.getInstance().returnBundle = buildResultBundle(items.get(position).name, key);
		ZennoTecScreenFragment.getInstance().showPreviousFragment();
	}

	/**
	 * The result always carries a name, a key and the criteria type under fixed string keys. The
	 * type entry is put only for the five listed enum constants.
	 */
	private Bundle buildResultBundle(String name, String key) {
		Bundle result = new Bundle();

		result.putString("CHOOSEN_CRITERIA_NAME", name);
		result.putString("CHOOSEN_CRITERIA_KEY", key);
		switch (criteriaType){
			case COUNTRY:
				result.putSerializable("CHOOSEN_CRITERIA_TYPE", CriteriaType.COUNTRY);
				break;
			case EXCHANGES:
				result.putSerializable("CHOOSEN_CRITERIA_TYPE", CriteriaType.EXCHANGES);
				break;
			case SECTORS:
				result.putSerializable("CHOOSEN_CRITERIA_TYPE", CriteriaType.SECTORS);
				break;
			case INDUSTRIES:
				result.putSerializable("CHOOSEN_CRITERIA_TYPE", CriteriaType.INDUSTRIES);
				break;
			case EQUITY:
				result.putSerializable("CHOOSEN_CRITERIA_TYPE", CriteriaType.EQUITY);
				break;
		}

		return result;

	}

	public void setItems(List<KeyValue> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CriteriaViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.custom_criteria_card, parent, false);
			holder = new CriteriaViewHolder(convertView);
			convertView.setTag(holder);
		}
		holder = (CriteriaViewHolder) convertView.getTag();

		String key = "";
		// An item with an empty key is a section header. Only its name is shown, and the
		// selectable row part is hidden.
		if(items.get(position).key.equals("")) {
			holder.headerView.setVisibility(View.VISIBLE);
			holder.row.setVisibility(View.GONE);
			holder.headerTitleView.setText(items.get(position).name);
		} else {
			String count = "";
			holder.headerView.setVisibility(View.GONE);
			holder.row.setVisibility(View.VISIBLE);
			if(this.counts != null && this.counts.containsKey(items.get(position).key))
				count += "" + this.counts.get(items.get(position).key);

			holder.titleView.setText(items.get(position).name);
			// A count of 12 displays as " (12)". With no count entry, the value view is set to an
			// empty string.
			holder.valueView.setText(count.length() > 0 ? (" (" + count + ")") : count);

			key += "" + items.get(position).key;
			if(key.equals(selectedKey))
				holder.iconView.setVisibility(View.VISIBLE);
			else
				holder.iconView.setVisibility(View.GONE);

			//country flags
			if(criteriaType == CriteriaType.COUNTRY) {
				// The flag is resolved in this order: a bundled drawable found by key, then a
				// remote image URL for the key parsed as an integer, otherwise the flag is
				// cleared. Country keys must therefore be numeric here.
				int resID = ((DrawableResolver) KoinJavaComponent.get(DrawableResolver.class)).getDrawableId(key);
				if(resID != 0)
					holder.flagView.setImageResource(resID);
				else if(countries.containsKey(Integer.parseInt(key)))
					activity.loadImage(holder.flagView, countries.get(Integer.parseInt(key)).getImageUrl());
				else
					holder.flagView.setImageDrawable(null);
			} else { // remove flag icon if criteria is NOT country
				// Non-country rows hide the flag and put a 35 px margin on the name: on the right
				// when isRtlEdition() is true, otherwise on the left.
				holder.flagView.setVisibility(View.GONE);
				// This cast requires titleView to sit inside a LinearLayout in
				// custom_criteria_card.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.titleView.getLayoutParams();
				if (rtlHelper.isRtlEdition()){
					layoutParams.setMargins(0, 0, 35, 0);
				}else{
					layoutParams.setMargins(35, 0, 0, 0);
				}
				holder.titleView.setLayoutParams(layoutParams);
			}

			// The key is copied to a final local so the click lambda captures this row's value.
			final String k = key;
			holder.clickView.setOnClickListener(view -> CriteriaAdapter.this.onCriteriaClicked(position, k, view));
		}

		return convertView;
	}
}
