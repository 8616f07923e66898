/*
 * Holds mutable, mostly nullable fields for an instrument detail view; all start null or false
 * except tab, which defaults to InstrumentTab.OVERVIEW's screenId.
 */
package app.attribution

import app.instrument4.InstrumentTab

class DetailViewState {
    var id : Long? = null
    var title : String? = null
    var subtitle : String? = null
    var symbol : String? = null
    var exchange : String? = null
    var currency : String? = null
    var sector : String? = null
    var industry : String? = null
    var flag : Boolean = false
    var url : String? = null
    var label : String? = null
    var tab : Int? = InstrumentTab.OVERVIEW.screenId
}
