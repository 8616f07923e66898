/*
 * Pairs an icon image URL with the URL opened on click.
 */
package app.outbrain.widget

data class DisclosureIconModel(val iconUrl: String, val clickUrl: String)
