/*
 * Modal currency list with a live search box, used as a picker. The constructor builds the dialog
 * and its views once. Callers then call setItems, optionally setSelectedId, and show, because the
 * filter and the adapter read the items. Typing filters by case-insensitive substring of code or
 * full name, and tapping a row reports it to the OnItemPickedListener and closes the dialog.
 */
package app.tornelia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppSettings;
import app.markets5.CurrencyModel;

import colors.DrawableResolver;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import common.experiments.StringResourceProvider;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;

class SearchableDialog {
    /**
     * Both are resolved from Koin eagerly when the dialog is constructed.
     */
    private final AppSettings settings = KoinJavaComponent.get(AppSettings.class);
    private final StringResourceProvider stringResolver = KoinJavaComponent.get(StringResourceProvider.class);
    private Context context;
    private OnItemPickedListener listener;
    private Dialog dialog;
    private ItemAdapter adapter;
    /**
     * Full list from setItems; the adapter shows filteredItems.
     */
    private List<CurrencyModel> items;
    private List<CurrencyModel> filteredItems = new ArrayList<>();
    /**
     * Country id of the current selection; its row gets a check mark and a bold name.
     */
    private String selectedId;

    public SearchableDialog(Context context, OnItemPickedListener listener) {
        this.context = context;
        this.listener = listener;

        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(LayoutRes.searchDialog, null, false);

        ListView listView = view.findViewById(ViewId.searchList);

        // In the dark theme the dialog icon is hidden but still takes up its space.
        if (settings.isDarkTheme()) {
            view.findViewById(ViewId.dialogIcon).setVisibility(View.INVISIBLE);
        }

        ((TextView) view.findViewById(ViewId.dialogTitle)).setText(stringResolver.getStringById(StringRes.dialogTitle));
        TextView doneView = view.findViewById(ViewId.doneButton);
        doneView.setText(stringResolver.getStringById(StringRes.done));

        EditText editText = view.findViewById(ViewId.searchText);
        editText.setHint(stringResolver.getStringById(StringRes.searchHint));
        editText.setHintTextColor(context.getResources().getColor(ColorResources.hintColor));

        // Clearing sets the text to empty, which runs afterTextChanged and restores the full list.
        view.findViewById(ViewId.clearButton).setOnClickListener(v -> clearText(editText, v));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing eur keeps each currency whose code or full name contains eur
                // in any case, such as EUR.
                String newText = editable.toString();
                filteredItems.clear();

                for (CurrencyModel item : items) {
                    if (item.getCurrencyCode().toLowerCase().contains(newText.toLowerCase()) || item.getFullName().toLowerCase().contains(newText.toLowerCase())) {
                        filteredItems.add(item);
                    }
                }

                // An empty query shows every item.
                if (newText.equals("")) {
                    filteredItems.clear();
                    filteredItems.addAll(items);
                }

                adapter.notifyDataSetChanged();
            }
        });

        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this order
        // matters.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background lets the layout's own background show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        adapter = new ItemAdapter();
        listView.setAdapter(adapter);

        // Done only closes the dialog; no pick is reported.
        doneView.setOnClickListener(this::dismiss);
    }

    private static void clearText(EditText editText, View view) {
        editText.setText("");
    }

    private void dismiss(View v) {
        dialog.dismiss();
    }

    /**
     * Resets the filter so every item is listed.
     */
    public void setItems(List<CurrencyModel> items) {
        this.items = items;
        filteredItems.clear();
        filteredItems.addAll(items);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void show() {
        dialog.show();
    }

    public interface OnItemPickedListener {
        void onItemPicked(CurrencyModel pair);
    }

    public class ItemAdapter extends BaseAdapter {
        LayoutInflater inflater = LayoutInflater.from(context);

        @Override
        public int getCount() {
            return filteredItems.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on each call, so the bold typeface of the selected row never
            // carries over to other rows.
            View view = inflater.inflate(LayoutRes.searchDialogItem, parent, false);

            AppCompatImageView imageView = (ExtendedImageView) view.findViewById(ViewId.itemFlag);
            TextViewExtended name = view.findViewById(ViewId.itemName);
            TextView code = (TextViewExtended) view.findViewById(ViewId.itemCode);
            ImageView checkView = view.findViewById(ViewId.itemCheck);

            final CurrencyModel pair = filteredItems.get(position);

            name.setText(pair.getFullName());
            code.setText(pair.getCurrencyCode());

            // Selection matches by country id, which is the value the fragment passes to
            // setSelectedId.
            if (pair.getCountryId().equals(selectedId)) {
                checkView.setVisibility(View.VISIBLE);
                name.setTypeface(name.getTypeface(), Typeface.BOLD);
            } else {
                checkView.setVisibility(View.INVISIBLE);
            }

            // DrawableResolver is fetched from Koin for each row; a 0 id falls back to the default
            // flag.
            int drawableId = ((DrawableResolver) KoinJavaComponent.get(DrawableResolver.class)).getDrawableId(pair.getCountryId());

            if (drawableId != 0) {
                imageView.setImageResource(drawableId);
            } else {
                imageView.setImageResource(DrawableResources.defaultFlag);
            }

            view.setOnClickListener(v -> onItemClick(pair, v));

            return view;
        }

        /**
         * The listener is optional, and the dialog closes after a pick either way.
         */
        private void onItemClick(CurrencyModel pair, View v) {
            if (listener != null) {
                listener.onItemPicked(pair);
            }

            dialog.dismiss();
        }
    }
}
