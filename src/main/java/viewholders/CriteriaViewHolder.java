package viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaterex.investing.R;

/**
 * The views of one stock screener criteria row (R.layout.stock_screener_criteria_listitem on the screener's main
 * list, R.layout.criteria_item in the criteria search, R.layout.custom_criteria_card in a criterion's choices), kept as the row's tag: the row with its title, chosen value
 * or range and icons, the category header above it and the "add criteria" footer below the last row.
 */
public class CriteriaViewHolder {
    public View row;
    public View clickView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView valueView;
    public ImageView iconView;
    public ImageView arrowView;
    public ImageView removeView;
    public ImageView flagView;
    public View headerView;
    public TextView headerTitleView;
    public View footerView;
    public View footerButton;

    public CriteriaViewHolder(View view) {
        row = view.findViewById(R.id.row);
        clickView = view.findViewById(R.id.value_layout);
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.subtitle);
        valueView = view.findViewById(R.id.value);
        iconView = view.findViewById(R.id.icon);
        arrowView = view.findViewById(R.id.arrow);
        removeView = view.findViewById(R.id.close);
        flagView = view.findViewById(R.id.flag);
        headerView = view.findViewById(R.id.header);
        headerTitleView = view.findViewById(R.id.header_title);
        footerView = view.findViewById(R.id.footer);
        footerButton = view.findViewById(R.id.button);
    }
}
