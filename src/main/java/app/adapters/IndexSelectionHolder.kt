/*
 * Shows the chosen market index in a list row and, on tap, opens a dialog for picking another.
 * bindItem records the index and shows its localized term name; tapping the row builds a fresh
 * dialog binding, highlights the recorded index, wires the option views and shows the dialog. A
 * pick goes to the IndexClickListener given at construction and closes the dialog; nothing in this
 * class changes the row's title or selectedIndex, which change only on the next bind.
 */
package app.adapters

import android.app.Dialog
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.premarket.adapter.IndexClickListener
import app.premarket.adapter.MarketIndex
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.databinding.PremarketSelectionDialogBinding
import com.quaterex.investing.textview.TextViewExtended
import premarket2.PremarketItemSelectorModel

class IndexSelectionHolder(itemView: View, private val indexSelectionListener: IndexClickListener) :
    BaseHolder<PremarketItemSelectorModel>(itemView), View.OnClickListener {

    /**
     * Fetched again on every bind from the application context, which outlives the row's view.
     */
    private var metaDataHelper: MetaDataHelper? = null

    private val titleView: TextViewExtended = itemView.findViewById(R.id.index_name)

    private var selectedTermName: String? = null
    /**
     * Both are set by bindItem; selectedIndex decides which option highlightSelectedIndex marks,
     * so it stays null until the first bind.
     */
    private var selectedIndex: MarketIndex? = null

    init {
        itemView.setOnClickListener(this)
    }

    /**
     * Routes seven option views to one listener; fourthSeparator and fourthCode both pick DOW30,
     * so either area of that row selects it.
     */
    private fun bindDialogClicks(dialogBinding: PremarketSelectionDialogBinding, dialog: Dialog) {
        val listener = View.OnClickListener { view: View? ->
            onIndexClicked(this, dialog, view!!)
        }
        dialogBinding.fourthSeparator.setOnClickListener(listener)
        dialogBinding.sixthSeparator.setOnClickListener(listener)
        dialogBinding.secondSeparator.setOnClickListener(listener)
        dialogBinding.fourthCode.setOnClickListener(listener)
        dialogBinding.firstSeparator.setOnClickListener(listener)
        dialogBinding.fifthSeparator.setOnClickListener(listener)
        dialogBinding.thirdSeparator.setOnClickListener(listener)
    }

    /**
     * Every wired view matches a branch, so each tap reports exactly one index and then dismisses
     * the dialog, leaving this row's own selection as it was.
     */
    private fun onIndexClicked(holder: IndexSelectionHolder, dialog: Dialog, view: View) {
        // Each index's row is the view bindDialogClicks listens to, in the order highlightSelectedIndex marks them.
        when (view.id) {
            R.id.secondSeparator -> holder.indexSelectionListener.onIndexSelected(MarketIndex.NASDAQ)
            R.id.firstSeparator -> holder.indexSelectionListener.onIndexSelected(MarketIndex.NASDAQ_100)
            R.id.thirdSeparator -> holder.indexSelectionListener.onIndexSelected(MarketIndex.SP500)
            R.id.fourthSeparator, R.id.fourthCode -> holder.indexSelectionListener.onIndexSelected(MarketIndex.DOW30)
            R.id.fifthSeparator -> holder.indexSelectionListener.onIndexSelected(MarketIndex.ETFS)
            R.id.sixthSeparator -> holder.indexSelectionListener.onIndexSelected(MarketIndex.ALL_US_SHARES)
        }
        dialog.dismiss()
    }

    /**
     * Builds a new dialog on each tap; the title bar is removed and the binding is highlighted and
     * wired before setContentView, since Dialog accepts window features only before content is
     * set.
     */
    private fun showIndexDialog() {
        val dialog = Dialog(itemView.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = PremarketSelectionDialogBinding.inflate(LayoutInflater.from(itemView.context))
        highlightSelectedIndex(binding)
        bindDialogClicks(binding, dialog)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.drawable.selection_dialog_bg)
        dialog.show()
    }

    /**
     * For example, an item holding DOW30 stores DOW30 and shows whatever term MetaDataHelper
     * returns for DOW30.term.
     */
    override fun bindItem(item: PremarketItemSelectorModel) {
        val index: MarketIndex = item.index
        selectedIndex = index
        metaDataHelper = MetaDataHelper.getInstance(itemView.context.applicationContext)
        selectedTermName = metaDataHelper?.let { it.getTerm(index.term) }
        titleView.text = selectedTermName
    }

    /**
     * Runs on a freshly inflated binding, so it only switches one option on, showing its icon and
     * bolding its label; nothing is reset.
     */
    fun highlightSelectedIndex(view: PremarketSelectionDialogBinding) {
        // Matched by the index; a null selection highlights nothing.
        when (selectedIndex) {
            MarketIndex.NASDAQ -> {
                view.secondIcon.visibility = View.VISIBLE
                view.firstCode.setTypeface(null, Typeface.BOLD)
            }
            MarketIndex.NASDAQ_100 -> {
                view.firstIcon.visibility = View.VISIBLE
                view.firstName.setTypeface(null, Typeface.BOLD)
            }
            MarketIndex.SP500 -> {
                view.thirdIcon.visibility = View.VISIBLE
                view.thirdName.setTypeface(null, Typeface.BOLD)
            }
            MarketIndex.DOW30 -> {
                view.fourthIcon.visibility = View.VISIBLE
                view.fourthName.setTypeface(null, Typeface.BOLD)
            }
            MarketIndex.ETFS -> {
                view.fifthIcon.visibility = View.VISIBLE
                view.fifthCode.setTypeface(null, Typeface.BOLD)
            }
            MarketIndex.ALL_US_SHARES -> {
                view.sixthIcon.visibility = View.VISIBLE
                view.sixthName.setTypeface(null, Typeface.BOLD)
            }
            null -> {}
        }
    }

    /**
     * Any tap on the row opens the picker, whichever view was clicked.
     */
    override fun onClick(v: View?) {
        showIndexDialog()
    }
}
