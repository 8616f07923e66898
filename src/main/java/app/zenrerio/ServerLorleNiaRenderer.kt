package app.zenrerio

import android.content.Context
import android.view.ViewGroup
import lorlenia.ads.LorleNiaAdHelper
import app.lorlenia.LorleNiaData

class ServerLorleNiaRenderer(
        private val lorleNiaViewFromServer: LorleNiaAdHelper
) : LorleNiaAdRenderer {
    override fun show(context: Context, lorleNiaModel: LorleNiaData?, lorleNiaAdContainer: ViewGroup,
                      analyticsLabel: String, pairName: String?) {
        // Passes every argument unchanged to LorleNiaAdHelper, including a null model or pair
        // name.
        lorleNiaViewFromServer.showLorleNiaAd(context, lorleNiaModel, lorleNiaAdContainer, analyticsLabel, pairName)
    }
}
