/*
 * Callback contract for receiving a single String identifier via submitId.
 */
package app.idlistener

interface IdListener {
    fun submitId(id: String)
}
