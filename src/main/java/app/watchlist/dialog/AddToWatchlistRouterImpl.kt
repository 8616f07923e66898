/*
 * Shows the add-to-watchlist dialog and turns its listener callback into a suspending result, with
 * a CompletableFuture wrapper for callers that cannot suspend. The model reaches the dialog as
 * arguments built by the bundle mapper. The listener then resumes the suspended call with whatever
 * effect the dialog reports.
 */
package app.watchlist.dialog

import addtowatchlist.AddToWatchlistEffect
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.addtowatchlist.dialog.AddToWatchlistDialogFragment
import app.addtowatchlist.dialog.AddToWatchlistDialogListener
import app.watchlist7.WatchlistAdder
import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.future.future
import logging.Logger

class AddToWatchlistRouterImpl(
    private val dataParser: AddToWatchlistBundleMapper,
) : WatchlistAdder {
    // Suspends until the shown dialog reports its result
    override suspend fun addToWatchlist(
        activity: Activity,
        data: AddToWatchlistDataModel,
    ): AddToWatchlistEffect = suspendCoroutine { continuation ->
        val dialog = AddToWatchlistDialogFragment()
        dialog.arguments = dataParser.toBundle(data)
        // The fragment manager used to show the dialog is only reachable from an
        // AppCompatActivity.
        if (activity is AppCompatActivity) {
            dialog.setDialogListener(ResumeCallback(continuation))
            dialog.show(activity.supportFragmentManager, "AddToWatchlistDialog")
        } else {
            Logger.logError(IllegalArgumentException("Unsupported host: $activity"))
            // No dialog can be shown, so the call ends as if it had been dismissed.
            continuation.resume(AddToWatchlistEffect.DismissDialog)
        }
    }

    override fun addToWatchlistAsync(
        activity: Activity,
        viewLifecycleOwner: LifecycleOwner,
        data: AddToWatchlistDataModel,
    ): CompletableFuture<AddToWatchlistEffect> {
        // The future is built in the lifecycle scope of the given owner, so its coroutine belongs
        // to that scope.
        return viewLifecycleOwner.lifecycleScope.future {
            addToWatchlist(activity, data)
        }
    }

    private class ResumeCallback(
        private val continuation: Continuation<AddToWatchlistEffect>,
    ) : AddToWatchlistDialogListener {
        /**
         * A continuation can be resumed only once, so a second onResult call from the dialog would
         * throw.
         */
        override fun onResult(addToWatchlistResultModel: AddToWatchlistEffect) {
            continuation.resume(addToWatchlistResultModel)
        }
    }
}
