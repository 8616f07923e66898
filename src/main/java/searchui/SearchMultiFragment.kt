package searchui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.quaterex.investing.R
import com.quaterex.investing.ui.components.ActionBarManager
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner
import com.quaterex.investing.view.components.EditTextExtended
import searchfragments.MultiSearchFragment

/**
 * The search pager as a screen of the current tab (SearchNavigatorImpl opens it there). Its action
 * bar holds back and the search field, whose text goes to the page on screen 300 ms after typing
 * stops, as SearchActivity feeds the same pager.
 */
class SearchMultiFragment : MultiSearchFragment(), LegacyAppBarOwner {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSearch: Runnable? = null

    override fun prepareActionBar(actionBarManager: ActionBarManager): View {
        val bar = actionBarManager.initItems(intArrayOf(R.drawable.ic_ab_action_back, R.layout.search_view_new))
        bar.setBackgroundResource(R.color.searchViewBg)

        val field = actionBarManager.getItemViewById(R.layout.search_view_new)
        val searchText = field.findViewById<EditTextExtended>(R.id.searchText)
        val clearButton = field.findViewById<View>(R.id.searchClear)
        searchText.hint = meta.getTerm(R.string.search_hint_bar)
        clearButton.setOnClickListener { searchText.setText("") }
        // The bar is built again when the screen comes back; the last query stays in the field.
        query?.let { searchText.setText(it) }

        searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                pendingSearch?.let(handler::removeCallbacks)
                pendingSearch = Runnable {
                    clearButton.visibility = if (TextUtils.isEmpty(editable)) View.INVISIBLE else View.VISIBLE
                    query = editable?.toString()
                    searchController.search(query)
                }.also { handler.postDelayed(it, 300) }
            }
        })
        searchText.requestFocus()
        return bar
    }

    override fun handleActionBarClicks(actionBarManager: ActionBarManager) {
        for (i in 0 until actionBarManager.getItemsCount()) {
            if (actionBarManager.getItemResourceId(i) == R.drawable.ic_ab_action_back) {
                actionBarManager.getItemView(i)?.setOnClickListener { requireActivity().onBackPressed() }
            }
        }
    }

    override fun onDestroyView() {
        pendingSearch?.let(handler::removeCallbacks)
        super.onDestroyView()
    }
}
