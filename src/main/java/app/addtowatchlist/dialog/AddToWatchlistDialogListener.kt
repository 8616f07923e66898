/*
 * Callback that receives the effect delivered when the dialog closes.
 */
package app.addtowatchlist.dialog

import addtowatchlist.AddToWatchlistEffect

interface AddToWatchlistDialogListener {
    fun onResult(addToWatchlistResultModel: AddToWatchlistEffect)
}
