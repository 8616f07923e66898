/*
 * Pairs one instrument's fair-value preview with its quote preview.
 */
package fairvalue4

data class ObveDexModel(
    val fairValuePreviewData: FairValuePreviewData,
    val instrumentPreview: InstrumentPreview
)
