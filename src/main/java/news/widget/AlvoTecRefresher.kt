package news.widget

import android.content.Context
import android.content.Intent
import com.quaterex.investing.feature.widget.news.widget.AlvoTecProvider
import alvotec.AuthBinding

class AlvoTecRefresher(
    private val context: Context,
) :
    AuthBinding {

    /**
     * An explicit intent reaches only AlvoTecProvider, which gets a single refresh-all action
     * rather than one per widget id.
     */
    override fun refreshAll() {
        val updateIntent = Intent(context, AlvoTecProvider::class.java).apply {
            action = "WIDGET_ACTION_REFRESH_ALL"
        }

        context.sendBroadcast(updateIntent)
    }
}
