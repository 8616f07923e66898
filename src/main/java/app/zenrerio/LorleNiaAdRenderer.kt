/*
 * Defines a renderer that shows an ad from possibly null model data inside a given container view,
 * tagged with an analytics label and optional pair name.
 */
package app.zenrerio

import android.content.Context
import android.view.ViewGroup
import app.lorlenia.LorleNiaData

interface LorleNiaAdRenderer {

    /**
     * show Trade Now ad view
     */
    fun show(context: Context, lorleNiaModel: LorleNiaData?, lorleNiaAdContainer: ViewGroup,
             analyticsLabel: String, pairName : String?)
}
