/*
 * Abstract fragment that lists a calendar's countries, ticks the chosen ones and narrows the list
 * to names starting with the typed search. onCreateView copies the subclass's stored choice into
 * countriesIds, builds an adapter over shownCountries and fills it. A click toggles one id,
 * refuses to leave the set empty, then refreshes the rows and the select-all flag. Subclasses
 * supply the stored choice, its storage and the country list through the abstract methods.
 * getMetaDataCountries runs on every search and selection change, so the shown subclasses cache
 * its list.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.databinding.FilterCountriesActivityBinding;
import com.quaterex.investing.databinding.FilterItemBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.calendar.repository.CalendarCountriesRepository;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar2.CalendarCountry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.koin.java.KoinJavaComponent;

/**
 * The custom countries list of a calendar's filters: every country of the calendar, ticked when
 * chosen, with a search by name. At least one country stays chosen. The choice is kept in
 * countriesIds while the screen is shown; each calendar's subclass stores it.
 */
public abstract class BaseFilterCountriesFragment extends BaseFragment {

    /**
     * Both repositories are resolved from Koin when the fragment object is constructed, before any
     * lifecycle call.
     */
    protected final CalendarFilterCountriesRepository calendarFilterCountriesRepository = KoinJavaComponent.get(CalendarFilterCountriesRepository.class);
    protected final CalendarCountriesRepository calendarCountriesRepository = KoinJavaComponent.get(CalendarCountriesRepository.class);

    /** The calendar's countries, loaded once by getMetaDataCountries. */
    protected List<CalendarCountry> countries;
    /** The chosen countries' ids. */
    protected Set<Integer> countriesIds;
    /** Read by the activity to show the select-all action as active. */
    public boolean isAllCountriesSelected;

    private FilterCountriesActivityBinding binding;
    /**
     * Backing list of the list adapter. showCountries refills this same instance in place, so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    private final List<CalendarCountry> shownCountries = new ArrayList<>();

    public abstract String getScreenName();

    /**
     * The stored choice for this calendar. onCreateView copies it, so toggles change only
     * countriesIds until a subclass passes that set to setFilterCountries.
     */
    public abstract Set<Integer> getFilterCountries();

    public abstract void setFilterCountries(Set<Integer> ids);

    /**
     * Called on every refresh and every select-all check, so an implementation should return a
     * cached list.
     */
    public abstract List<CalendarCountry> getMetaDataCountries();

    @Override
    public int getFragmentLayout() {
        return R.layout.filter_countries_activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FilterCountriesActivityBinding.inflate(inflater, container, false);
        // A copy of the stored set. It must exist before updateAllCountriesSelected, which reads
        // it.
        countriesIds = new HashSet<>(getFilterCountries());
        updateAllCountriesSelected();

        binding.editText.setHint(meta.getTerm(R.string.settings_filter_countries_Search_hint));
        // The clear button starts hidden and onTextChanged shows it only while the search has
        // text. Clicking it empties the text, which fires onTextChanged again and restores the
        // full list.
        binding.imageButton.setVisibility(View.GONE);
        binding.imageButton.setOnClickListener(v -> binding.editText.setText(""));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.imageButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                showCountries(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Resource id 0 is passed because getView inflates its own row binding and never uses the
        // adapter's default row view.
        binding.listView.setAdapter(new ArrayAdapter<CalendarCountry>(requireContext(), 0, shownCountries) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is rebound instead of inflated, so each row sets its text and
                // tick from scratch.
                FilterItemBinding item = convertView != null
                        ? FilterItemBinding.bind(convertView)
                        : FilterItemBinding.inflate(inflater, parent, false);
                CalendarCountry country = getItem(position);
                item.textView.setText(country.getName());
                // INVISIBLE keeps the tick's layout space, so names stay aligned whether or not
                // they are ticked.
                item.imageView.setVisibility(countriesIds.contains(country.getId()) ? View.VISIBLE : View.INVISIBLE);
                return item.getRoot();
            }
        });
        // Position indexes the filtered shownCountries, not the full country list. While a search
        // is active, row 0 is the first match.
        binding.listView.setOnItemClickListener((parent, view, position, id) -> onCountryClick(shownCountries.get(position)));
        // An empty search matches every name, because every string starts with "".
        showCountries("");
        return binding.getRoot();
    }

    /** Chooses every country of the calendar. */
    public void selectAllCountries() {
        // Adding to a set ignores ids that are already chosen, so only the missing ones change the
        // selection.
        for (CalendarCountry country : getMetaDataCountries()) {
            countriesIds.add(country.getId());
        }
        onSelectionChanged();
    }

    private void onCountryClick(CalendarCountry country) {
        // remove returns false when the id was not chosen, and the click then adds it. With
        // countriesIds {5}, clicking 5 empties the set, so 5 is put back, the dialog shows and no
        // refresh is needed.
        if (!countriesIds.remove(country.getId())) {
            countriesIds.add(country.getId());
        } else if (countriesIds.isEmpty()) {
            countriesIds.add(country.getId());
            showValidationDialog();
            return;
        }
        onSelectionChanged();
    }

    private void onSelectionChanged() {
        // Remembered so the menu is rebuilt only when the all-selected state flips.
        boolean wasAllSelected = isAllCountriesSelected;
        updateAllCountriesSelected();
        ((ArrayAdapter<?>) binding.listView.getAdapter()).notifyDataSetChanged();
        // The select-all action shows the new state once the menu is built again.
        if (wasAllSelected != isAllCountriesSelected && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private void updateAllCountriesSelected() {
        boolean all = true;
        // With an empty country list the loop never runs and the flag stays true.
        for (CalendarCountry country : getMetaDataCountries()) {
            if (!countriesIds.contains(country.getId())) {
                all = false;
                break;
            }
        }
        isAllCountriesSelected = all;
    }

    /** Shows the countries whose names start with the searched text, ignoring case. */
    private void showCountries(String search) {
        // Both sides are lowercased in the default locale, so "fr" matches "France" but not "South
        // Africa".
        String prefix = search.toLowerCase(Locale.getDefault());
        shownCountries.clear();
        for (CalendarCountry country : getMetaDataCountries()) {
            if (country.getName().toLowerCase(Locale.getDefault()).startsWith(prefix)) {
                shownCountries.add(country);
            }
        }
        // Guards calls made before the adapter is set; the first fill then reaches the adapter
        // through the shared list when it is created.
        if (binding.listView.getAdapter() != null) {
            ((ArrayAdapter<?>) binding.listView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Shown when a click would leave no country chosen. The OK button only dismisses it, because
     * the selection was already restored.
     */
    private void showValidationDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_title))
                .setMessage(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_text))
                .setNeutralButton(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_ok), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
