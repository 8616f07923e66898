package table;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.ids.ColorIds;
import com.quaterex.investing.ui.components.twoDirectionScrollView.adapters.BaseTableAdapter;
import com.quaterex.investing.utilities.misc.HexColorValidator;

import java.util.List;

/**
 * Cells of the historical data table. Row 0 of the data holds the column headers and column 0 the
 * first, fixed column (the table asks for them as row -1 and column -1). The price and change
 * columns of a row take that row's colour, the other cells the primary text colour; column widths
 * come from setColumnWidths, in text pixels measured at size 16, and are scaled to the screen.
 */
public class ZalvaRioAdapter<T> extends BaseTableAdapter {

    private static final int HEIGHT_DIP = 45;
    private static final int TEXT_SIZE_DIP = 16;
    private static final int PADDING_DIP = 12;

    private final Context context;
    private final boolean isRtl;
    private final int priceIndex;
    private final int changeIndex;
    private final float density;
    private T[][] data;
    private List<String> rowColors;
    private int[] columnWidths = new int[0];

    public ZalvaRioAdapter(Context context, T[][] data, boolean isRtl, List<String> rowColors, int priceIndex, int changeIndex) {
        this.context = context;
        this.data = data;
        this.isRtl = isRtl;
        this.rowColors = rowColors;
        this.priceIndex = priceIndex;
        this.changeIndex = changeIndex;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T[][] data) {
        this.data = data;
    }

    public void setRowColors(List<String> rowColors) {
        this.rowColors = rowColors;
    }

    public void setColumnWidths(int[] columnWidths) {
        this.columnWidths = columnWidths == null ? new int[0] : columnWidths;
    }

    /** Lays the table out again with the data, colours and widths set since. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getRowCount() {
        return data == null ? 0 : Math.max(0, data.length - 1);
    }

    @Override
    public int getColumnCount() {
        return data == null || data.length == 0 ? 0 : Math.max(0, data[0].length - 1);
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP);
        cell.setGravity(Gravity.CENTER_VERTICAL | (column == -1 ? Gravity.START : Gravity.END));
        int padding = Math.round(PADDING_DIP * density / 2);
        cell.setPadding(padding, 0, padding, 0);
        cell.setTypeface(null, row == -1 ? Typeface.BOLD : Typeface.NORMAL);
        T value = data[row + 1][column + 1];
        cell.setText(value == null ? "" : value.toString());
        int color = context.getColor(ColorIds.primary_text);
        int dataColumn = column + 1;
        if (row >= 0 && (dataColumn == priceIndex || dataColumn == changeIndex) && rowColors != null && row + 1 < rowColors.size()
                && rowColors.get(row + 1) != null) {
            color = HexColorValidator.parseColorNameToHex(context, rowColors.get(row + 1));
        }
        cell.setTextColor(color);
        // The whole table is mirrored for right-to-left layouts; each cell turns back to read normally.
        if (isRtl) {
            cell.setCameraDistance(1);
            cell.setRotationY(180);
        }
        return cell;
    }

    @Override
    public int getWidth(int column) {
        int index = column + 1;
        int textWidth = index < columnWidths.length ? columnWidths[index] : 0;
        return Math.round(textWidth * density + PADDING_DIP * density);
    }

    @Override
    public int getHeight(int row) {
        return Math.round(HEIGHT_DIP * density);
    }

    @Override
    public int getItemViewType(int row, int column) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
}
