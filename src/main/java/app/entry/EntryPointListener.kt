/*
 * Callback receiving an entry point name plus optional extra information.
 */
package app.entry

interface EntryPointListener {
    fun onEntryPoint(entryPoint: String, metaInfo: String?)
}
