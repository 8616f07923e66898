/*
 * Shows a contracts table block on an overview screen and reacts to contract data held in a view
 * model. The host hands in contracts through setContracts, which forwards them to the view model.
 * While the view is at least STARTED, the fragment collects the view model's contracts flow. Each
 * state either rebuilds the table or hides the whole block. A click on the header is passed on to
 * the optional listener.
 */
package app.overview.contracts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.overview.state.BlockState
import app.overview.state.ContractsLoadedState
import app.styles.FragmentViewBindingDelegate
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import com.quaterex.investing.data.entities.Contract
import com.quaterex.investing.databinding.OverviewScreenContractsBlockFragmentBinding
import contracts.table.ContractsTableBuilder
import kotlinx.coroutines.launch
import overview.contracts.OverviewContractsBlockViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContractsBlockFragment : Fragment(
    R.layout.overview_screen_contracts_block_fragment
) {

    private val binding by FragmentViewBindingDelegate(
        OverviewScreenContractsBlockFragmentBinding::class.java, this
    )

    private val viewModel by viewModel<OverviewContractsBlockViewModel>()
    
    /**
     * Resolved from the Koin scope on first use, so the lookup happens only once a non-empty list
     * is rendered.
     */
    private val tableBuilder by lazy { getKoinScope().get<ContractsTableBuilder>() }

    /**
     * Set by the host; while it is null, header clicks do nothing.
     */
    var listener: ContractsActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListener()
        initObservers()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so
            // binding is not touched after the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.contracts.collect(::handleState) }
            }
        }
    }

    private suspend fun handleState(state: BlockState) {
        when (state) {
            is ContractsLoadedState -> {
                binding.root.show()
                renderContracts(state.contracts)
            }
            else -> binding.root.hide()
        }
    }

    private fun renderContracts(contracts: List<Contract>) {
        val hasContracts = contracts.isNotEmpty()
        // This overrides the show() call made just before: a loaded state with zero contracts
        // still ends up hidden.
        binding.root.isVisible = hasContracts
        binding.apply {
            if (hasContracts) {
                // Old rows are cleared first, otherwise every emission would stack another table
                // into the container.
                contractsTable.removeAllViews()

                val contractsTableLayout = tableBuilder.populateContractsTable(
                    contracts = contracts,
                    overviewScreenContractsTable = contractsTable,
                    context = requireContext()
                )
                contractsTable.addView(contractsTableLayout, 0)
            }
        }
    }

    private fun bindClickListener() {
        binding.categoryHeader.setOnClickListener {
            listener?.onActionClick()
        }
    }

    fun setContracts(contracts: List<Contract>?) {
        // A null list is passed through unchanged; the view model decides what state it becomes.
        viewModel.updateContracts(contracts)
    }

    interface ContractsActionListener {
        fun onActionClick()
    }
}
