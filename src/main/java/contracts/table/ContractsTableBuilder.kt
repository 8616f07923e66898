/*
 * Builds a contracts table of at most four rows, each with month, last, change and volume cells
 * inflated from one shared cell layout. populateContractsTable drives the work: for each contract
 * it calls addTextCell or addValueCell in column order. While handling the first contract, those
 * calls also fill the header row, so headers line up with columns. Change cells are colored
 * through the resolver. The month column is stretched and left-aligned in both the body and the
 * header row.
 */
package contracts.table

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.price.PriceChangeColorResolver
import com.quaterex.investing.R
import com.quaterex.investing.data.entities.Contract
import common.experiments.StringResourceProvider

/**
 * Contracts Table Builder creates and populates contract table
 */
class ContractsTableBuilder(private val metaDataHelper: StringResourceProvider,
                            private val contractsChangeValueMapper: PriceChangeColorResolver) {

    /**
     * The resolver maps the change text to a color resource, which is then turned into a color int
     * for this context.
     */
    private fun getChangeColor(change: String?, context: Context): Int {
        return ContextCompat.getColor(context, contractsChangeValueMapper.resolveChangeColor(change))
    }

    private fun addValueCell(position: Int, value: String?, columnKeyResId: Int, tableRow: TableRow, headerRow: TableRow,
                             context: Context) {
        // Headers are added only for the first contract, so each column gets exactly one header,
        // in call order.
        if (position == 0) {
            val view = createHeaderCell(columnKeyResId, context)
            headerRow.addView(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.chart_table_cell, null)
        val tv = view.findViewById<TextView>(R.id.tv_value)
        // A null value shows a dash but an empty string stays empty, unlike addTextCell. The color
        // is still resolved from the raw value.
        tv.text = value ?: "-"
        tv.setTextColor(getChangeColor(value, context))
        tableRow.addView(view)
    }

    private fun addTextCell(position: Int, value: String?, columnKeyResId: Int, tableRow: TableRow, headerRow: TableRow,
                            context: Context) {
        if (position == 0) {
            val view = createHeaderCell(columnKeyResId, context)
            headerRow.addView(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.chart_table_cell, null)
        // Both null and empty values render as a dash.
        val cellText: String = if (value.isNullOrEmpty()) "-" else value
        view.findViewById<TextView>(R.id.tv_value).text = cellText
        tableRow.addView(view)
    }

    private fun createHeaderCell(columnKeyResId: Int, context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.chart_table_cell, null)
        // Header cells hide the divider and use a fixed header color instead of a change color.
        view.findViewById<View>(R.id.v_divider).visibility = View.GONE
        val valueTextView = view.findViewById<TextView>(R.id.tv_value)
        valueTextView.text = metaDataHelper.getStringById(columnKeyResId)
        valueTextView.setTextColor(ContextCompat.getColor(context, R.color.c201))
        return view
    }

    private fun alignCellLeft(cellView: View) {
        // Width 0 with weight 1 lets the month cell take the remaining row width.
        cellView.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        val textView = cellView.findViewById<TextView>(R.id.tv_value)
        // The cast requires the parent of tv_value in the cell layout to be a LinearLayout.
        val params = textView.layoutParams as LinearLayout.LayoutParams
        params.gravity = Gravity.START
        textView.layoutParams = params
    }

    fun populateContractsTable(contracts: List<Contract>,
                               overviewScreenContractsTable: TableLayout,
                               context: Context): TableRow {
        // This table can only have 4 rows
        val headerRow = TableRow(context)
        // Six contracts give four rows and two contracts give two rows.
        val maxContacts = contracts.size.coerceAtMost(4)
        val gridData = arrayOfNulls<Array<String?>>(maxContacts)

        for (rowIdx in 0 until maxContacts) {
            gridData[rowIdx] = arrayOfNulls(4)
        }

        // populate the contract table
        for (idx in 0 until maxContacts) {
            val row = TableRow(context)

            val contract = contracts[idx]

            this.addTextCell(idx, contract.month, R.string.quotes_position_month, row, headerRow, context)
            this.addTextCell(idx, contract.last, R.string.quotes_last, row, headerRow, context)
            this.addValueCell(idx, contract.change, R.string.position_day_change, row, headerRow, context)
            this.addTextCell(idx, contract.volume, R.string.quotes_volume, row, headerRow, context)

            // Index 0 is the month cell because it is added first.
            val monthCellView = row.getChildAt(0)
            alignCellLeft(monthCellView)

            overviewScreenContractsTable.addView(row)
        }

        // align month text in header
        val monthCellView = headerRow.getChildAt(0)
        // This expects at least one contract, so that the header has a month cell to align.
        alignCellLeft(monthCellView)

        // The header row is returned without being added to the table, so the caller places it.
        return headerRow
    }
}
