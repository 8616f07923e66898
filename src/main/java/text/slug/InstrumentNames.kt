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

/** The instrument's name as InstrumentName gives it, e.g. " Gold Spot " becomes "gold_spot". */
fun FormattedNumberModel?.toSnakeCaseName(): String? = InstrumentName(this).value

/** A name already in snake case, as screen paths take it. */
val String.identity: String get() = this

fun String.identity(): String = this

/** A name its caller has already put in snake case, as screen paths take it. */
fun InstrumentSlug(name: String): String = name
