/*
 * Wraps the Google Play in-app review API in two asynchronous steps and reports completion through
 * a single callback. requestReview asks the review manager for a ReviewInfo. When that task
 * succeeds, the info is passed to launchReviewFlow, and onFinish(true) fires once that flow's task
 * completes. A failed request calls onFinish(false) instead and never launches a flow.
 */
package app.rating

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview {

    fun requestReview(activity: Activity, onFinish: (finished: Boolean) -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            onReviewInfoRequested(manager, activity, onFinish, task)
        }
    }

    private fun onReviewInfoRequested(
        manager: ReviewManager,
        activity: Activity,
        onFinish: (finished: Boolean) -> Unit,
        task: Task<ReviewInfo>,
    ) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener { onReviewFlowFinished(onFinish, it) }
        } else {
            onFinish(false)
        }
    }

    private fun onReviewFlowFinished(
        onFinish: (finished: Boolean) -> Unit,
        it: Task<Void>,
    ) {
        // The result of the review flow is ignored; completion is always reported.
        onFinish(true)
    }
}
