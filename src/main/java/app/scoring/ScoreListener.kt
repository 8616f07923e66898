/*
 * Callback for score updates; the score and symbol name may be null.
 */
package app.scoring

import app.numberformat.FormattedNumberModel
import welbevio.FairValueScore

interface ScoreListener {
    fun onScoreUpdate(instrument: FormattedNumberModel, fairValueScore: FairValueScore?, symbolName: String?)

}
