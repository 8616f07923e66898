package text.slug

import app.numberformat.FormattedNumberModel

/** Instrument name, trimmed, lowercased and with spaces replaced by underscores. */
@JvmInline
value class InstrumentName(val value: String?) {

    /**
     * A null model or name gives null; " Gold Spot " becomes "gold_spot".
     */
    constructor(instrument: FormattedNumberModel?) : this(instrument?.name?.trim()?.lowercase()?.replace(' ', '_'))
}
