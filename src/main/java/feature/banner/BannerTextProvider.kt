/*
 * Defines a source of banner text entries, given as a list of strings.
 */
package feature.banner

interface BannerTextProvider {
    val text: List<String>
}
