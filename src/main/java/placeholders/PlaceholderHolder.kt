/*
 * Keeps one empty anonymous implementation each of PrimaryContract and SecondaryContract in
 * private fields.
 */
package placeholders

import placeholders.contracts.PrimaryContract
import placeholders.contracts.SecondaryContract

class PlaceholderHolder {
    private val firstPlaceholder: PrimaryContract = object : PrimaryContract {}
    private val secondPlaceholder: SecondaryContract = object : SecondaryContract {}
}
