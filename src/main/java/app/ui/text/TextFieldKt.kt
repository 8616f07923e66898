package app.ui.text

import androidx.compose.ui.Modifier
import app.theme.AppTheme
import getQuarterlyProduct.FieldColors
import getQuarterlyProduct.FieldDefaults
import getQuarterlyProduct.TextFields
import getQuarterlyProduct.TextStyles
import graphics.Shape
import observeCloseEvent.ChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import observeCloseEvent.ScopeUpdateScope
import observeCloseEvent.StateFactory
import preferences.InteractionSource
import preferences.InteractionSources
import shape.CornerSizes
import androidx.compose.foundation.text.KeyboardActions
import text.input.KeyboardOptions
import transformation.TextTransformation
import androidx.compose.ui.text.TextStyle
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

public fun textFieldCore(
    modifier: Modifier?,
    value: String?,
    onValueChange: Function1<String, Unit>,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function2<Composer, Int, Unit>?,
    leadingIcon: Function2<Composer, Int, Unit>?,
    trailingIcon: Function2<Composer, Int, Unit>?,
    singleLine: Boolean,
    visualTransformation: TextTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    isError: Boolean,
    maxLines: Int,
    interactionSource: InteractionSource?,
    shape: Shape?,
    colors: FieldColors?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int
): Unit {
    var modifier = modifier
    var value = value
    var enabled = enabled
    var readOnly = readOnly
    var textStyle = textStyle
    var label = label
    var placeholder = placeholder
    var leadingIcon = leadingIcon
    var trailingIcon = trailingIcon
    var singleLine = singleLine
    var visualTransformation = visualTransformation
    var keyboardOptions = keyboardOptions
    var keyboardActions = keyboardActions
    var isError = isError
    var maxLines = maxLines
    var interactionSource = interactionSource
    var shape = shape
    var colors = colors
    var dirty = changed
    var dirty1 = changed1
    // Each argument owns a 3-bit slot in dirty or dirty1, starting at bit 1. Within a slot, 4
    // means changed and 2 means same, and 6 is used for omitted arguments. Bit 0 of changed marks
    // a restart call.
    val composer0 = composer!!.startRestartGroup(-2026093145)
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (composer0.changed(modifier)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or (if (composer0.changed(value)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or (if (composer0.changedInstance(onValueChange)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or (if (composer0.changed(enabled)) 2048 else 1024)
    }
    if ((defaults and 16) != 0) {
        dirty = dirty or 24576
    } else if ((changed and 57344) == 0) {
        dirty = dirty or (if (composer0.changed(readOnly)) 16384 else 8192)
    }
    // textStyle, keyboardActions, shape and colors have no fixed default. When omitted they first
    // read "same" here, and their slot is cleared once the default is taken from the composition.
    if ((changed and 458752) == 0) {
        dirty = dirty or (if ((defaults and 32) == 0 && composer0.changed(textStyle)) 131072 else 65536)
    }
    if ((defaults and 64) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 3670016) == 0) {
        dirty = dirty or (if (composer0.changedInstance(label)) 1048576 else 524288)
    }
    if ((defaults and 128) != 0) {
        dirty = dirty or 12582912
    } else if ((changed and 29360128) == 0) {
        dirty = dirty or (if (composer0.changedInstance(placeholder)) 8388608 else 4194304)
    }
    if ((defaults and 256) != 0) {
        dirty = dirty or 100663296
    } else if ((changed and 234881024) == 0) {
        dirty = dirty or (if (composer0.changedInstance(leadingIcon)) 67108864 else 33554432)
    }
    if ((defaults and 512) != 0) {
        dirty = dirty or 805306368
    } else if ((changed and 1879048192) == 0) {
        dirty = dirty or (if (composer0.changedInstance(trailingIcon)) 536870912 else 268435456)
    }
    if ((defaults and 1024) != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 14) == 0) {
        dirty1 = changed1 or (if (composer0.changed(singleLine)) 4 else 2)
    }
    if ((defaults and 2048) != 0) {
        dirty1 = dirty1 or 48
    } else if ((changed1 and 112) == 0) {
        dirty1 = dirty1 or (if (composer0.changed(visualTransformation)) 32 else 16)
    }
    if ((defaults and 4096) != 0) {
        dirty1 = dirty1 or 384
    } else if ((changed1 and 896) == 0) {
        dirty1 = dirty1 or (if (composer0.changed(keyboardOptions)) 256 else 128)
    }
    if ((changed1 and 7168) == 0) {
        dirty1 = dirty1 or (if ((defaults and 8192) == 0 && composer0.changed(keyboardActions)) 2048 else 1024)
    }
    if ((defaults and 16384) != 0) {
        dirty1 = dirty1 or 24576
    } else if ((changed1 and 57344) == 0) {
        dirty1 = dirty1 or (if (composer0.changed(isError)) 16384 else 8192)
    }
    if ((defaults and 32768) != 0) {
        dirty1 = dirty1 or 196608
    } else if ((changed1 and 458752) == 0) {
        dirty1 = dirty1 or (if (composer0.changed(maxLines)) 131072 else 65536)
    }
    if ((defaults and 65536) != 0) {
        dirty1 = dirty1 or 1572864
    } else if ((changed1 and 3670016) == 0) {
        dirty1 = dirty1 or (if (composer0.changed(interactionSource)) 1048576 else 524288)
    }
    if ((changed1 and 29360128) == 0) {
        dirty1 = dirty1 or (if ((defaults and 131072) == 0 && composer0.changed(shape)) 8388608 else 4194304)
    }
    if ((changed1 and 234881024) == 0) {
        dirty1 = dirty1 or (if ((defaults and 262144) == 0 && composer0.changed(colors)) 67108864 else 33554432)
    }
    // Skips the body when no argument changed and the composer allows skipping
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0xb6db6db) == 38347922 && composer0.skipping()) {
        composer0.skipToGroupEnd()
    } else {
        composer0.startDefaults()
        // On a restart with valid defaults, the values computed last time are kept. The
        // composition-derived slots are still cleared so the inner field compares those values
        // itself.
        if ((changed and 1) != 0 && !composer0.defaultsInvalid()) {
            composer0.skipToGroupEnd()
            if ((defaults and 32) != 0) {
                dirty = dirty and 458752.inv()
            }
            if ((defaults and 8192) != 0) {
                dirty1 = dirty1 and 7168.inv()
            }
            if ((defaults and 131072) != 0) {
                dirty1 = dirty1 and 29360128.inv()
            }
            if ((defaults and 262144) != 0) {
                dirty1 = dirty1 and 234881024.inv()
            }
        } else {
            // Applies the default value of every omitted argument
            if ((defaults and 1) != 0) {
                modifier = Modifier
            }
            if ((defaults and 2) != 0) {
                value = null
            }
            if ((defaults and 8) != 0) {
                enabled = true
            }
            if ((defaults and 16) != 0) {
                readOnly = false
            }
            if ((defaults and 32) != 0) {
                textStyle = composer0.consume(TextStyles.localTextStyle())
                dirty = dirty and 458752.inv()
            }
            if ((defaults and 64) != 0) {
                label = null
            }
            if ((defaults and 128) != 0) {
                placeholder = null
            }
            if ((defaults and 256) != 0) {
                leadingIcon = null
            }
            if ((defaults and 512) != 0) {
                trailingIcon = null
            }
            if ((defaults and 1024) != 0) {
                singleLine = false
            }
            if ((defaults and 2048) != 0) {
                visualTransformation = TextTransformation.none()
            }
            if ((defaults and 4096) != 0) {
                keyboardOptions = KeyboardOptions.defaults()
            }
            if ((defaults and 8192) != 0) {
                keyboardActions = KeyboardActions()
                dirty1 = dirty1 and 7168.inv()
            }
            if ((defaults and 16384) != 0) {
                isError = false
            }
            if ((defaults and 32768) != 0) {
                // Int.MAX_VALUE puts no limit on the number of lines.
                maxLines = Int.MAX_VALUE
            }
            if ((defaults and 65536) != 0) {
                // The omitted interactionSource is remembered, so the same instance is reused at
                // this call site on every recomposition.
                composer0.startReplaceGroup(1038691571)
                var source = composer0.rememberedValue()
                if (source === Composer.empty()) {
                    source = InteractionSources.create()
                    composer0.updateRememberedValue(source)
                }
                interactionSource = source as InteractionSource
                composer0.endReplaceGroup()
            }
            if ((defaults and 131072) != 0) {
                // This is the theme's default shape with both bottom corners made square.
                shape = AppTheme.shapes(composer0, AppTheme.stableFlags).defaultShape()
                    .copy(bottomEnd = CornerSizes.zero(), bottomStart = CornerSizes.zero())
                dirty1 = dirty1 and 29360128.inv()
            }
            if ((defaults and 262144) != 0) {
                colors = FieldDefaults.colors(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer0, 0, 0, 48, 2097151,
                )
                dirty1 = dirty1 and 234881024.inv()
            }
        }
        composer0.endDefaults()
        // The text is seeded from value only when first remembered, and null becomes "". Later
        // value arguments do not reset it, so the field shows what was last typed.
        composer0.startReplaceGroup(1038699812)
        var state = composer0.rememberedValue()
        if (state === Composer.empty()) {
            state = StateFactory.mutableStateOf(value ?: "")
            composer0.updateRememberedValue(state)
        }
        val internalTextValue = state as MutableState<String>
        composer0.endReplaceGroup()
        val valueText = internalTextValue.value
        composer0.startReplaceGroup(1038704234)
        // The wrapper is rebuilt only when onValueChange's slot reads changed (256). Otherwise the
        // remembered lambda keeps the earlier callback.
        val onValueChangeChanged = (dirty and 896) == 256
        var onValueChange2 = composer0.rememberedValue()
        if (onValueChangeChanged || onValueChange2 === Composer.empty()) {
            // Stores the edited text locally before passing it on
            onValueChange2 = { text: String -> updateTextValue(internalTextValue, onValueChange, text) }
            composer0.updateRememberedValue(onValueChange2)
        }
        val value2 = onValueChange2 as Function1<String, Unit>
        composer0.endReplaceGroup()
        // The inner field takes an extra Int argument after maxLines. interactionSource, shape and
        // colors therefore sit one slot higher there, which is why their slots are shifted by 3
        // bits.
        val shiftedDirty1 = dirty1 shl 3
        // In the inner field's first flag word, valueText and value2 take the first two slots and
        // are left at 0. modifier moves from slot 0 to slot 2 via the shift by 6, and enabled
        // through trailingIcon keep their positions.
        TextFields.textField(
            valueText,
            value2,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            singleLine,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            isError,
            maxLines,
            0,
            interactionSource,
            shape,
            colors,
            composer0,
            (dirty shl 6 and 896) or (dirty and 7168) or (dirty and 57344) or (dirty and 458752) or
                (dirty and 3670016) or (dirty and 29360128) or (dirty and 234881024) or (dirty and 1879048192),
            (dirty1 and 14) or (dirty1 and 112) or (dirty1 and 896) or (dirty1 and 7168) or (dirty1 and 57344) or
                (dirty1 and 458752) or (shiftedDirty1 and 29360128) or (shiftedDirty1 and 234881024) or
                (shiftedDirty1 and 1879048192),
            65536,
        )
    }
    // A null scope means nothing read in this group can trigger a restart, so no restart lambda is
    // registered.
    val endRestartGroup: ScopeUpdateScope? = composer0.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart re-runs with the original arguments and flags. Bit 0 is added in
    // textFieldRecompose so defaults are not recomputed.
    endRestartGroup.updateScope { restartComposer, _ ->
        textFieldRecompose(
            modifier,
            value,
            onValueChange,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            singleLine,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            isError,
            maxLines,
            interactionSource,
            shape,
            colors,
            changed,
            changed1,
            defaults,
            restartComposer,
        )
    }
}

/**
 * The local state is written before the callback runs. This way the field shows the typed text
 * even if the caller ignores it.
 */
private fun updateTextValue(
    internalTextValue: MutableState<String>,
    onValueChange: Function1<String, Unit>,
    text: String,
): Unit {
    internalTextValue.value = text
    onValueChange.invoke(text)
}

private fun textFieldRecompose(
    modifier: Modifier?,
    value: String?,
    onValueChange: Function1<String, Unit>,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function2<Composer, Int, Unit>?,
    leadingIcon: Function2<Composer, Int, Unit>?,
    trailingIcon: Function2<Composer, Int, Unit>?,
    singleLine: Boolean,
    visualTransformation: TextTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    isError: Boolean,
    maxLines: Int,
    interactionSource: InteractionSource?,
    shape: Shape?,
    colors: FieldColors?,
    changed: Int,
    changed1: Int,
    defaults: Int,
    composer: Composer?,
): Unit {
    // Setting bit 0 marks this call as a restart, so the defaults computed in the previous pass
    // are reused while they are still valid.
    textFieldCore(
        modifier,
        value,
        onValueChange,
        enabled,
        readOnly,
        textStyle,
        label,
        placeholder,
        leadingIcon,
        trailingIcon,
        singleLine,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        isError,
        maxLines,
        interactionSource,
        shape,
        colors,
        composer,
        ChangedFlags.update(changed or 1),
        ChangedFlags.update(changed1),
        defaults,
    )
}
