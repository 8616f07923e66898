package text.input

/**
 * Configuration options for a keyboard and associated IME.
 *
 * @param capitalization Keeps information about capitalization behavior of the text input field.
 * @param autoCorrectEnabled Informs the keyboard whether to enable auto correct.
 * @param keyboardType Indicates the required keyboard type.
 * @param imeAction Indicates the required IME's action button type.
 * @param platformImeOptions Not stored; [platformImeOptions] is always null.
 * @param showKeyboardOnFocus Whether the keyboard is shown when a text input receives focus.
 * @param hintLocales Locales handed on to the IME options.
 */
class KeyboardOptions(
    val capitalization: Int = S0.x_2.b.d(),
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: Int = S0.y_2.b.i(),
    val imeAction: Int = S0.r_2.b.i(),
    platformImeOptions: S0.L_2? = null,
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: T0.e_2? = null
) {

    /**
     * autoCorrect has no default here, so calls that omit it resolve to the primary constructor
     * instead.
     */
    @Deprecated("Use the constructor that takes autoCorrectEnabled")
    constructor(
        capitalization: Int = S0.x_2.b.d(),
        autoCorrect: Boolean,
        keyboardType: Int = S0.y_2.b.i(),
        imeAction: Int = S0.r_2.b.i(),
        platformImeOptions: S0.L_2? = null,
        showKeyboardOnFocus: Boolean? = null,
        hintLocales: T0.e_2? = null
    ) : this(
        capitalization = capitalization,
        autoCorrectEnabled = autoCorrect,
        keyboardType = keyboardType,
        imeAction = imeAction,
        platformImeOptions = platformImeOptions,
        showKeyboardOnFocus = showKeyboardOnFocus,
        hintLocales = hintLocales
    )

    // The passed platform options are dropped, so this is always null.
    val platformImeOptions: S0.L_2?
        get() = null

    /**
     * A null setting means autocorrect is on.
     */
    private fun getAutoCorrectEnabledOrDefault(): Boolean =
        autoCorrectEnabled ?: true

    private fun getCapitalizationOrDefault(): Int {
        val value = capitalization
        // A capitalization still at the constructor default is swapped for another concrete value
        // before it reaches the IME options.
        return if (S0.x_2.i(value, S0.x_2.b.d())) {
            S0.x_2.b.b()
        } else {
            value
        }
    }

    private fun getHintLocalesOrDefault(): T0.e_2 =
        hintLocales ?: T0.e_2.d.b()

    private fun getKeyboardTypeOrDefault(): Int {
        val value = keyboardType
        // The keyboard type is resolved the same way: the constructor default counts as unset and
        // is replaced.
        return if (S0.y_2.n(value, S0.y_2.b.i())) {
            S0.y_2.b.h()
        } else {
            value
        }
    }

    internal fun getImeActionOrDefault(): Int {
        val value = imeAction
        // An ime action left at the constructor default is replaced in the same manner.
        return if (S0.r_2.m(value, S0.r_2.b.i())) {
            S0.r_2.b.a()
        } else {
            value
        }
    }

    /**
     * Unset fields are resolved to their defaults here, so the resulting options never carry the
     * placeholder values.
     */
    internal fun toImeOptions(singleLine: Boolean): S0.s_2 {
        return S0.s_2(
            singleLine,
            getCapitalizationOrDefault(),
            getAutoCorrectEnabledOrDefault(),
            getKeyboardTypeOrDefault(),
            getImeActionOrDefault(),
            null,
            getHintLocalesOrDefault(),
            null
        )
    }

    /**
     * The int fields are compared through their own helpers. Any change here must be mirrored in
     * hashCode so equal options keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (!S0.x_2.i(capitalization, other.capitalization)) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (!S0.y_2.n(keyboardType, other.keyboardType)) return false
        if (!S0.r_2.m(imeAction, other.imeAction)) return false
        if (platformImeOptions != other.platformImeOptions) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in the same order as equals, each multiplied by 31, and a null
        // contributes 0.
        var result = S0.x_2.j(capitalization)
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + S0.y_2.o(keyboardType)
        result = 31 * result + S0.r_2.n(imeAction)
        result = 31 * result + (platformImeOptions?.hashCode() ?: 0)
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=${S0.x_2.k(capitalization)}, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=${S0.y_2.p(keyboardType)}, " +
            "imeAction=${S0.r_2.o(imeAction)}, " +
            "platformImeOptions=$platformImeOptions, " +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Every field is left unset, so each one resolves to its default when converted.
         */
        val Default = KeyboardOptions()

        val DefaultAutoCorrectOff = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = S0.y_2.b.f()
        )
    }
}
