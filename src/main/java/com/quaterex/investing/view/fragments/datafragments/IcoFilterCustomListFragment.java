/*
 * Lets the user choose which ICO categories the calendar filter keeps, from a searchable
 * checklist. When the view is created, the IDs of categories stored as checked in Realm are loaded
 * into filteredCategoriesIDs, which holds the working selection. Row taps add or remove single
 * IDs, and checkAllCategories replaces the whole list. The adapter reads those IDs to draw each
 * row's tick, and its Filter narrows the rows shown to match the search text. The selection is
 * written back to Realm as each category's checked flag only in onStop or checkAllCategories, so
 * edits made before then exist only in memory.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.crypto.currency.R;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.responses.IcoCategory;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class IcoFilterCustomListFragment extends BaseFragment{

    private Realm realm;
    private ListView list;
    private EditText inputSearch;
    private ImageView clearSearch;
    private TextView noResults ;
    /**
     * getView and setCategoriesCheckedState both read this list, so it must be filled before the
     * list is bound.
     */
    protected ArrayList<String> filteredCategoriesIDs;
    private List<IcoCategory> allCategories;

    private Dialog validationDialog;
    private CategoriesAdapter listAdapter;
    /**
     * True when every category is selected; checkAllCategories chooses its branch from this value
     * and then flips it.
     */
    public boolean isSelected;

    /**
     * Clearing the text fires the TextWatcher, which filters with no constraint, so the full list
     * comes back and the clear button hides.
     */
    private void resetSearch(){
        inputSearch.setText("");
        noResults.setVisibility(View.GONE);
    }

    private void setAdapter() {
        allCategories = new ArrayList<>();
        RealmResults<IcoCategory> queryResults = realm.where(IcoCategory.class).findAll();
        if (queryResults != null){
            allCategories.addAll(realm.copyFromRealm(queryResults));
        }

        // The adapter's filter clears and refills its own copy of the list, so allCategories
        // always holds every row, even while a search is active.
        listAdapter = new CategoriesAdapter(getActivity(), 0, new ArrayList<>(allCategories));
        list.setAdapter(listAdapter);
    }

    /**
     * Sets each category's checked flag to whether its ID is in filteredCategoriesIDs, all inside
     * one transaction. For example, IDs ["a"] with categories a and b leave a checked and b
     * unchecked. The inner loop scans the whole ID list for every category.
     */
    private void setCategoriesCheckedState(){
        realm.beginTransaction();
        for (IcoCategory category : allCategories){

            boolean isInIdList = false;
            for (String id : filteredCategoriesIDs) {
                if (category.getId().equals(id)){
                    isInIdList = true;
                }
            }

            category.setChecked(isInIdList);
            // allCategories holds copies made by copyFromRealm, so setChecked alone changes
            // nothing stored until this write.
            realm.insertOrUpdate(category);
        }
        realm.commitTransaction();
    }

    /**
     * Shown when the user tries to untick the only selected category; its button only dismisses
     * it.
     */
    private void showValidationDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog));
        builder.setMessage(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_text))
                .setTitle(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_title))
                .setNeutralButton(meta.getTerm(R.string.settings_ecal_filter_select_at_least_one_ok), (dialog, id) -> validationDialog.dismiss());
        validationDialog = builder.create();
        validationDialog.show();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.filter_countries_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = RealmManager.getUIRealm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Only rows stored with isChecked true seed the selection, so it starts from the state of
        // the last save.
        ArrayList<IcoCategory> queryResults = new ArrayList<>();
        RealmResults<IcoCategory> realmResult = RealmManager.getUIRealm().where(IcoCategory.class).equalTo("isChecked", true).findAll();
        if (realmResult != null){
            queryResults.addAll(RealmManager.getUIRealm().copyFromRealm(realmResult));
        }

        filteredCategoriesIDs = new ArrayList<>();
        for (IcoCategory category : queryResults){
           filteredCategoriesIDs.add(category.getId());
        }


        list = rootView.findViewById(R.id.countries_list);

        // While a native ad is shown, bottom padding equal to the ad's height, left unclipped,
        // lets the last rows scroll up into view above that space.
        if (mApp.isNativeAdShown()){
            list.setPadding(0,0,0, getResources().getDimensionPixelSize(R.dimen.native_ad_height));
            list.setClipToPadding(false);
        }

        inputSearch = rootView.findViewById(R.id.filterSearchEditText);
        clearSearch = rootView.findViewById(R.id.filterSearchClear);
        noResults = rootView.findViewById(R.id.noResults);

        inputSearch.setHint(meta.getTerm(R.string.settings_filter_countries_Search_hint));
        inputSearch.clearFocus();

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                //set the state of the "clear search" button
                if(cs != null && cs.length() > 0)
                    clearSearch.setVisibility(View.VISIBLE);
                else
                    clearSearch.setVisibility(View.GONE);

                // Filtering runs asynchronously; publishResults later swaps in the matching rows.
                CategoriesAdapter adapter = (CategoriesAdapter) list.getAdapter();
                adapter.getFilter().filter(cs);
                list.setSelectionAfterHeaderView();
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        });

        clearSearch.setOnClickListener(v -> {
            resetSearch();
        });

        setAdapter();
        // This compares counts only: with 5 categories and 5 selected IDs it is true, with 4 it is
        // false. allCategories exists only after setAdapter, so this line must follow that call.
        isSelected = allCategories.size() == filteredCategoriesIDs.size() ? true : false;

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Leaving the screen saves the in-memory selection, so later reads of the isChecked flags
        // see it.
        setCategoriesCheckedState();
    }

    /**
     * Array adapter whose shown list is narrowed in place by a case-insensitive prefix search on
     * display names, while a private copy keeps every row.
     */
    class CategoriesAdapter extends ArrayAdapter<IcoCategory> {

        private LayoutInflater mInflater;
        private List<IcoCategory> mValues;
        private Filter mFilter;
        private List<IcoCategory> mOriginalValues;

        public CategoriesAdapter(Context context, int textViewResourceId, List<IcoCategory> objects) {
            super(context, textViewResourceId, objects);

            mInflater = LayoutInflater.from(context);

            // mValues is the same list passed to super, so clearing and refilling it changes what
            // ArrayAdapter counts and returns.
            mValues = objects;

            // This snapshot is taken before any filtering, and every search runs against it rather
            // than against the narrowed mValues.
            mOriginalValues = new ArrayList<>(mValues);

            mFilter = new Filter() {
                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // With an empty constraint, results.values is mOriginalValues, a separate
                    // list, so clearing mValues first does not empty it.
                    mValues.clear();
                    mValues.addAll(((List<IcoCategory>) results.values));
                    if (mValues.size() == 0) {
                        noResults.setVisibility(View.VISIBLE);
                    } else {
                        noResults.setVisibility(View.GONE);
                    }
                    notifyDataSetChanged();
                }

                @Override
                protected FilterResults performFiltering(CharSequence prefix) {
                    FilterResults results = new FilterResults();
                    if (prefix == null || prefix.length() == 0) {
                        results.count = mOriginalValues.size();
                        results.values = mOriginalValues;
                    } else {
                        List<IcoCategory> newValues = new ArrayList<>();

                        String filterString = prefix.toString().toLowerCase();
                        for (int i = 0; i < mOriginalValues.size(); i++) {
                            IcoCategory value = mOriginalValues.get(i);
                            String valueText = value.getDisplayName();

                            // Both sides are lower-cased and matched as a prefix: "ga" matches
                            // "Gaming" but not "Mobile Gaming".
                            if (valueText.toLowerCase().startsWith(filterString)) {
                                newValues.add(mOriginalValues.get(i));
                            }
                        }

                        results.count = newValues.size();
                        results.values = newValues;

                    }
                    return results;
                }
            };

        }

        @Override
        public Filter getFilter() {
            return mFilter;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = mInflater.inflate(R.layout.filter_item, parent, false);
                view.setTag(new CategoryHolder(view));
            } else {
                view = convertView;
            }

            final IcoCategory category = mValues.get(position);

            final CategoryHolder holder = (CategoryHolder) view.getTag();
            holder.text.setText(category.getDisplayName());

            // selected state
            holder.selected.setSelected(filteredCategoriesIDs.contains(category.getId()));

            // The listener is set again on every bind because recycled rows come back for other
            // categories. A tick can be removed only while more than one ID is selected, so
            // tapping can never empty the selection; tapping the last one shows the dialog
            // instead.
            holder.view.setOnClickListener(v -> {
                if (holder.selected.isSelected()) {
                    if (filteredCategoriesIDs.size() > 1) {
                        holder.selected.setSelected(false);
                        filteredCategoriesIDs.remove(category.getId());

                    } else
                        showValidationDialog();
                } else {
                    holder.selected.setSelected(true);
                    filteredCategoriesIDs.add(category.getId());

                }
            });

            return view;
        }

        class CategoryHolder {

            public View view;
            public TextView text;
            public ImageView selected;

            public CategoryHolder(View view) {
                this.view = view;
                text = view.findViewById(R.id.filterItemName);
                selected = view.findViewById(R.id.filterItemSelected);
            }
        }
    }

    /**
     * Toggles between all categories and a single one. Leaving "all" keeps only the first category
     * Realm returns, since at least one must stay selected, while entering "all" loads every ID.
     * Either way the result is written to Realm at once, the rows are redrawn, and the activity
     * rebuilds its options menu.
     */
    public void checkAllCategories() {
        if (isSelected) {
            isSelected = false;
            // Need to set the first category checked only when go out from all
            IcoCategory category = realm.where(IcoCategory.class).findFirst();
            if (category != null){
                filteredCategoriesIDs = new ArrayList<>();
                filteredCategoriesIDs.add(category.getId());
            }
        } else {
            isSelected = true;
            ArrayList<IcoCategory> queryResults = new ArrayList<>();

            RealmResults<IcoCategory> realmResult = realm.where(IcoCategory.class).findAll();
            if (realmResult != null){
                queryResults.addAll(realm.copyFromRealm(realmResult));
            }

            filteredCategoriesIDs = new ArrayList<>();
            for (IcoCategory category : queryResults){
                filteredCategoriesIDs.add(category.getId());
            }
        }
        setCategoriesCheckedState();
        listAdapter.notifyDataSetChanged();
        getActivity().invalidateOptionsMenu();
    }
}
