/*
 * Holds keyboard settings for a text field and turns them into ImeOptions, replacing each
 * Unspecified or null setting with a concrete default only at conversion time. The fields keep the
 * raw values, so equals, hashCode and toString see them as given. Platform options passed to
 * either constructor are discarded.
 */
package text.input

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.intl.LocaleList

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
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType.Unspecified,
    val imeAction: ImeAction = ImeAction.Unspecified,
    platformImeOptions: PlatformImeOptions? = null,
    val showKeyboardOnFocus: Boolean? = null,
    val hintLocales: LocaleList? = null
) {

    /**
     * autoCorrect has no default, so this constructor is picked only when that name is given; its
     * value is stored as autoCorrectEnabled and every other argument passes through unchanged.
     */
    @Deprecated("Use the constructor that takes autoCorrectEnabled")
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrect: Boolean,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Unspecified,
        platformImeOptions: PlatformImeOptions? = null,
        showKeyboardOnFocus: Boolean? = null,
        hintLocales: LocaleList? = null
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
    val platformImeOptions: PlatformImeOptions?
        get() = null

    /**
     * A null setting means autocorrect on; it is off only when false is set explicitly.
     */
    private fun getAutoCorrectEnabledOrDefault(): Boolean =
        autoCorrectEnabled ?: true

    /**
     * Unspecified maps to None, so there is no automatic capitalization unless one is chosen.
     */
    private fun getCapitalizationOrDefault(): KeyboardCapitalization {
        val value = capitalization
        return if (value == KeyboardCapitalization.Unspecified) {
            KeyboardCapitalization.None
        } else {
            value
        }
    }

    /**
     * Null becomes an empty list so ImeOptions always gets a non-null LocaleList.
     */
    private fun getHintLocalesOrDefault(): LocaleList =
        hintLocales ?: LocaleList.Empty

    /**
     * Unspecified becomes Text, so both companion instances produce a text keyboard.
     */
    private fun getKeyboardTypeOrDefault(): KeyboardType {
        val value = keyboardType
        return if (value == KeyboardType.Unspecified) {
            KeyboardType.Text
        } else {
            value
        }
    }

    /**
     * Unspecified becomes ImeAction.Default; an explicit action such as Done passes through.
     */
    internal fun getImeActionOrDefault(): ImeAction {
        val value = imeAction
        return if (value == ImeAction.Unspecified) {
            ImeAction.Default
        } else {
            value
        }
    }

    /**
     * singleLine comes from the caller; the null fills the platform options slot and
     * showKeyboardOnFocus is not carried over. For example, Default.toImeOptions(true) gives None,
     * autocorrect true, Text, ImeAction.Default and an empty locale list.
     */
    internal fun toImeOptions(singleLine: Boolean): ImeOptions {
        return ImeOptions(
            singleLine,
            getCapitalizationOrDefault(),
            getAutoCorrectEnabledOrDefault(),
            getKeyboardTypeOrDefault(),
            getImeActionOrDefault(),
            null,
            getHintLocalesOrDefault()
        )
    }

    /**
     * Compares raw fields, so autoCorrectEnabled null and true are unequal even though both yield
     * the same ImeOptions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (platformImeOptions != other.platformImeOptions) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false

        return true
    }

    /**
     * Combines the same seven fields as equals with multiplier 31 and 0 for nulls, so equal
     * options hash equally.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (platformImeOptions?.hashCode() ?: 0)
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(" +
            "capitalization=$capitalization, " +
            "autoCorrectEnabled=$autoCorrectEnabled, " +
            "keyboardType=$keyboardType, " +
            "imeAction=$imeAction, " +
            "platformImeOptions=$platformImeOptions, " +
            "showKeyboardOnFocus=$showKeyboardOnFocus, " +
            "hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Every setting is left unspecified; conversion supplies all defaults.
         */
        val Default = KeyboardOptions()

        /**
         * Differs from Default only in autoCorrectEnabled = false; the explicit keyboard type
         * equals the default argument.
         */
        val DefaultAutoCorrectOff = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Unspecified
        )
    }
}
