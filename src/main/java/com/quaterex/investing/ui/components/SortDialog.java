/*
 * A title-less dialog lists sort option names with a radio button on each row and the row at index
 * selected checked. The constructor only stores the names and the index. onCreate inflates the
 * layout, then initUI binds views and click handlers, then setData attaches the adapter, which
 * reads the stored list. Tapping a row passes its position to the registered OnChooseSort, if
 * there is one, and closes the dialog. The okOrCancel view only closes it. The listener is read at
 * tap time, so it can be registered before or after the dialog is shown.
 */
package com.quaterex.investing.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import java.util.List;

public class SortDialog extends Dialog {

    // -------------------------------------------------------------------------------------------
    // region Class Members
    // -------------------------------------------------------------------------------------------

    private ListView sortList;
    private TextViewExtended title;
    private TextViewExtended okOrCancel;

    /**
     * The adapter takes its row count and row labels from this list, so row positions are indexes
     * into it.
     */
    private List<String> sortNames;
    /**
     * Index of the row whose radio starts checked. A value outside the list leaves every row
     * unchecked.
     */
    private int selected;

    /**
     * Stays null until addOnChooseSortItemListener is called. In that state, a tap only dismisses.
     */
    private OnChooseSort onChooseSort;


    // endregion

    // -------------------------------------------------------------------------------------------
    // region Constructors
    // -------------------------------------------------------------------------------------------

    public SortDialog(Context context, List<String> sortNames, int selected) {
        super(context);
        this.sortNames = sortNames;
        this.selected = selected;

    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Private Methods
    // -------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this line has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_sort_dialog);
        // initUI must run first, because setData uses the sortList it looks up.
        initUI();
        setData();
    }

    private void initUI() {
        sortList = findViewById(R.id.sort_list);
        title = findViewById(R.id.title);
        okOrCancel = findViewById(R.id.ok_or_cancel);

        // The reported position is the tapped row's index in sortNames. The callback runs before
        // the dialog is dismissed.
        sortList.setOnItemClickListener((parent, view, position, id) -> {
            if (onChooseSort != null) {
                onChooseSort.onSortItemClick(position);
            }
            dismiss();
        });

        okOrCancel.setOnClickListener(view -> dismiss());
    }

    private void setData() {
        SortAdapter sortAdapter = new SortAdapter();
        sortList.setAdapter(sortAdapter);
    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Public Methods
    // -------------------------------------------------------------------------------------------

    public void addOnChooseSortItemListener(OnChooseSort onChooseSort){
        this.onChooseSort = onChooseSort;
    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Sort Adapter
    // -------------------------------------------------------------------------------------------

    public class SortAdapter extends BaseAdapter {

        // -------------------------------------------------------------------------------------------
        // region override Methods
        // -------------------------------------------------------------------------------------------

        @Override
        public int getCount() {
            return SortDialog.this.sortNames.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders. The click handler relies only on
            // position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored. Since no row is
            // reused, setting checked without ever unchecking is enough.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sort_item, parent, false);
            TextView name = convertView.findViewById(R.id.sort_text_name);
            AppCompatRadioButton radio = convertView.findViewById(R.id.radio);
            if (position == selected) {
                radio.setChecked(true);
            }
            name.setText(sortNames.get(position));
            return convertView;
        }

        // endregion
    }

    // endregion

    // -------------------------------------------------------------------------------------------
    // region Interface
    // -------------------------------------------------------------------------------------------

    public interface OnChooseSort {
        /**
         * Receives the index in sortNames of the row the user tapped.
         */
        void onSortItemClick(int position);
    }

    // endregion
}
