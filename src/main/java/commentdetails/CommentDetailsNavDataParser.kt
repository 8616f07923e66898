package commentdetails

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import com.quaterex.investing.feature.comments.activity.CommentDetailsActivity
import com.quaterex.investing.feature.comments.model.CommentDetailsNavigationData

/**
 * Puts a comment's navigation data into the intent that opens CommentDetailsActivity, and reads it
 * back there; an intent without it parses to null.
 */
class CommentDetailsNavDataParser {

    fun createIntent(context: Context, navData: CommentDetailsNavigationData): Intent =
        Intent(context, CommentDetailsActivity::class.java).putExtra(KEY_NAV_DATA, navData)

    fun parse(intent: Intent): CommentDetailsNavigationData? =
        IntentCompat.getParcelableExtra(intent, KEY_NAV_DATA, CommentDetailsNavigationData::class.java)

    private companion object {
        const val KEY_NAV_DATA = "comment_details_nav_data"
    }
}
