/*
 * Exposes a single mutable Double value for implementers to read and write.
 */
package analytics15

interface NumericSetting {
    var value: Double
}
