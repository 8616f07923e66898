/*
 * Shows a brokers block made of a category header and an expandable list from
 * ExpandableListViewFactory, which is added only when showBrokers runs. The caller's show-more,
 * item-click and loaded callbacks go into the list. A click on the header forwards to the same
 * show-more callback. The list also receives hideView, so it can hide the whole block on its own.
 */
package com.quaterex.investing.features.overview.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.expandablelist.ExpandableListViewFactory
import common.experiments.StringResourceProvider
import com.quaterex.investing.R
import com.quaterex.investing.databinding.TalveRiaContainerBinding

class TalveRiaContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = TalveRiaContainerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun showBrokers(metaDataHelper: StringResourceProvider, onClickShowMore: () -> Unit, onClickItem: (String, Int) -> Unit, onLoaded: (List<String>) -> Unit) {

        // The block is made visible before the list is added, because hideView may have hidden it
        // earlier.
        binding.root.isVisible = true
        binding.category.setCategoryTitle(metaDataHelper.getStringById(R.string.overview_find_brokers))
        // Each call appends a new list view to the container; nothing that was added before is
        // removed.
        binding.container.addView(ExpandableListViewFactory(context).createView(metaDataHelper.getStringById(R.string.overview_start_trading_with_fast_trading_pro_brokers), onClickShowMore, ::hideView, onClickItem, onLoaded))
        binding.category.setOnClickListener { onShowMoreClicked(onClickShowMore, it) }
    }

    private fun hideView() {
        binding.root.isVisible = false
    }

    private fun onShowMoreClicked(onClickShowMore: () -> Unit, view: View) {
        onClickShowMore()
    }
}
