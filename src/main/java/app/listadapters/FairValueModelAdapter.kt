/*
 * Shows a list of fair-value models, each row holding a localized name, a seek bar with a
 * formatted marker value and a checkbox. ListAdapter diffs submitted lists using the model name
 * for identity and full equality for content. A row counts as active only when its model has
 * metrics. Tapping the name or marker of an active row forwards the model to
 * FairValueViewModel.selectModel. Tapping the checkbox writes the selection straight into the
 * item's data, updates the seek bar and then calls onModelCheckboxClick.
 */
package app.listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.styles.setDebouncedClickListener
import app.viewmodels.FairValueViewModel
import com.quaterex.investing.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.databinding.FairValueModelItemViewholderBinding
import com.quaterex.investing.ui.fragments.valdaTo.UiFairValueModelItem
import localization.Localizer

/**
 * adapterWidth is passed unchanged to every seek bar's setProgress call.
 */
class FairValueModelAdapter(
    private val adapterWidth: Int,
    private val viewModel: FairValueViewModel,
    private val meta: MetaDataHelper,
    private val localizer: Localizer
) : ListAdapter<UiFairValueModelItem, FairValueModelAdapter.FairValueViewHolder>(FairValueDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FairValueViewHolder {
        val binding = FairValueModelItemViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FairValueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FairValueViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    inner class FairValueViewHolder(private val binding: FairValueModelItemViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UiFairValueModelItem) {

            val name = item.data.name
            val range = item.data.range
            val selected = item.data.selected
            // Rows without metrics are drawn in the disabled color and ignore taps on the name and
            // marker, though their checkbox still responds.
            val isActive = item.data.metrics.isNotEmpty()
            val color = if (isActive) R.color.surfaceAccent10 else R.color.fvTextDisabledOpacity60


            binding.valueText.text = meta.getTerm(name)
            binding.valueText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            // The marker label is the item's symbol followed by the localized marker value, drawn
            // in the same color as the name text.
            binding.seekBar.setMarkerText(item.symbol.plus(localizer.formatFloat(range.markerValue)), color) {
                if (isActive) viewModel.selectModel(item.data)
            }

            binding.seekBar.setProgress(range.minRange, range.maxRange, range.markerValue, selected, adapterWidth)
            binding.checkBox.isChecked = item.data.selected

            binding.valueText.setDebouncedClickListener {

                if (isActive) viewModel.selectModel(item.data)
            }

            binding.checkBox.setDebouncedClickListener {
                // This applies the checkbox's current on-screen state, not item.data.
                applyCheckState(item, binding.checkBox.isChecked)

            }
        }

        /**
         * Mutates item.data in place instead of submitting a new list and updates the checkbox and
         * seek bar directly; the view model is notified last, so the new flag is already set when
         * onModelCheckboxClick runs.
         */
        private fun applyCheckState(item: UiFairValueModelItem, newCheckState: Boolean) {
            item.data.selected = newCheckState
            binding.checkBox.isChecked = newCheckState
            binding.seekBar.showProgress(newCheckState)
            viewModel.onModelCheckboxClick()
        }
    }

    /**
     * Rows are matched by model name, so two models with the same name are treated as one item;
     * content changes are detected through the item's equals.
     */
    private class FairValueDiffCallback : DiffUtil.ItemCallback<UiFairValueModelItem>() {
        override fun areContentsTheSame(oldItem: UiFairValueModelItem, newItem: UiFairValueModelItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: UiFairValueModelItem, newItem: UiFairValueModelItem): Boolean {
            return oldItem.data.name == newItem.data.name
        }
    }
}
