/*
 * Feeds BaseTableAdapter its cells from a list of string arrays, shifting each requested row and
 * column by one so that index 0 of the list and of each array form the header row and the name
 * column. Every cell is one TextView type, restyled on each getView call. textAt builds the text
 * that both getView and getWidth use. setPeriodLengths changes that text and the header height,
 * then notifies the table.
 */
package tables;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.edition2.LanguageSettings;
import app.res.ids.ColorIds;

import com.quaterex.investing.ui.components.twoDirectionScrollView.adapters.BaseTableAdapter;

import java.util.List;

/**
 * Cells of a financial statement table. The first row holds the period dates and the first column
 * the line names (the table asks for them as row -1 and column -1). Period lengths, when set, are
 * shown under the dates of columns 1..n. Each column is as wide as its widest text.
 */
public class StatementTableAdapter extends BaseTableAdapter {

    private static final int HEIGHT_DIP = 45;
    private static final int TEXT_SIZE_DIP = 14;
    private static final int PADDING_DIP = 16;

    private final Context context;
    private final List<String[]> rows;
    private final boolean isRtl;
    private final float density;
    /**
     * Null until set; entry i goes under table column i, which is array element i + 1.
     */
    private List<String> periodLengths;

    public StatementTableAdapter(Context context, List<String[]> rows, LanguageSettings languageSettings) {
        this.context = context;
        this.rows = rows;
        // The statement table is mirrored in RTL editions, as FinancialsFragment does with the table.
        this.isRtl = languageSettings.isRtlEdition();
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setPeriodLengths(List<String> periodLengths) {
        this.periodLengths = periodLengths;
        notifyDataSetChanged();
    }

    private String textAt(int row, int column) {
        String[] cells = rows.get(row + 1);
        // Rows shorter than the first row show "-" in their missing cells; a header "Q4" with
        // period "3M" becomes "Q4\n3M".
        String text = column + 1 < cells.length ? cells[column + 1] : null;
        if (row == -1 && column >= 0 && periodLengths != null && column < periodLengths.size() && periodLengths.get(column) != null) {
            text = (text == null ? "" : text) + "\n" + periodLengths.get(column);
        }
        return text == null ? "-" : text;
    }

    @Override
    public int getRowCount() {
        return Math.max(0, rows.size() - 1);
    }

    @Override
    public int getColumnCount() {
        // The first array's length sets the column count, so extra elements in later arrays are
        // never shown.
        return rows.isEmpty() ? 0 : Math.max(0, rows.get(0).length - 1);
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        // Every style is set again because a recycled view may come from any other cell.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP);
        cell.setGravity(Gravity.CENTER_VERTICAL | (column == -1 ? Gravity.START : Gravity.END));
        int padding = Math.round(PADDING_DIP * density / 2);
        cell.setPadding(padding, 0, padding, 0);
        cell.setTypeface(null, row == -1 || column == -1 ? Typeface.BOLD : Typeface.NORMAL);
        cell.setTextColor(context.getColor(ColorIds.primary_text));
        cell.setText(textAt(row, column));
        if (isRtl) {
            cell.setCameraDistance(1);
            cell.setRotationY(180);
        }
        return cell;
    }

    @Override
    public int getWidth(int column) {
        // Measures every line of every cell in the column, header included, on each call, so the
        // width follows the text after setPeriodLengths. The added padding equals the two halves
        // set in getView.
        Paint paint = new Paint();
        paint.setTextSize(TEXT_SIZE_DIP * density);
        float widest = 0;
        for (int row = -1; row < getRowCount(); row++) {
            for (String line : textAt(row, column).split("\n")) {
                widest = Math.max(widest, paint.measureText(line));
            }
        }
        return Math.round(widest + PADDING_DIP * density);
    }

    @Override
    public int getHeight(int row) {
        // The header gets two lines of height whenever period lengths are set and non-empty, to
        // fit the date and the length.
        int lines = row == -1 && periodLengths != null && !periodLengths.isEmpty() ? 2 : 1;
        return Math.round(HEIGHT_DIP * density * lines);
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
