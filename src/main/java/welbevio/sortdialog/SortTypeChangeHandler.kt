/*
 * Adapts the view model into an (Int) -> Unit callback passing each id to selectItem.
 */
package welbevio.sortdialog

import app.milezo.SortDialogViewModel

internal class SortTypeChangeHandler(
    private val vm: SortDialogViewModel
) : Function1<Int, Unit> {
    override fun invoke(sortTypeId: Int) {
        vm.selectItem(sortTypeId)
    }
}
