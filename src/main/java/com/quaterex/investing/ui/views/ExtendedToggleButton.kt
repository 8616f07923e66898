/*
 * A custom toggle view that inflates its own layout and reads optional XML attributes for the
 * label, icon tint and starting checked state. Each click on the root flips the state, swaps the
 * icon and text color, and reports the new state with the view's tag to the one registered
 * listener. The `checked` flag is the shared state: showChecked and showUnchecked both redraw and
 * set it, so applyState and toggleState only pick which to call.
 */
package com.quaterex.investing.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.crypto.currency.R
import com.quaterex.investing.databinding.ToggleButtonExtendedBinding

class ExtendedToggleButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

  private val binding = ToggleButtonExtendedBinding.inflateAndAttach(LayoutInflater.from(context), this, true)

  private var checkedIcon: Drawable? = null
  private var uncheckedIcon: Drawable? = null
  /**
   * Defaults to unchecked and is overwritten by the `checked` attribute before the first draw.
   */
  private var checked = false

  /**
   * Only one listener is kept, so setListener replaces any earlier one. Clicks before a listener
   * is set still toggle, but nothing is reported.
   */
  private var listener: OnCheckedListener? = null

  /**
   * initAttributes must run before applyState, or the XML checked value and icons would not be
   * shown on the first draw.
   */
  init {
    initAttributes(attrs)
    setupClickListener()
    applyState()
  }

  private fun initAttributes(attributeSet: AttributeSet?) {
    attributeSet?.let {
      val attributes = context.obtainStyledAttributes(it, R.styleable.ExtendedToggleButton)

      attributes.getString(R.styleable.ExtendedToggleButton_dictionary_string)?.let { dictionaryString ->
        setDictionaryText(dictionaryString)
      }

      // Icons are tinted only when a color other than the default was given
      val color = attributes.getColor(R.styleable.ExtendedToggleButton_iconColorEtb, Color.WHITE)
      // With no color attribute, or one set to white, both icons stay null, so setImageDrawable
      // clears the icon in both states.
      if (color != Color.WHITE) {
         checkedIcon = ContextCompat.getDrawable(context, R.drawable.bg_extended_toggle_button_icon_checked)
              ?.apply { setTint(color) }
        uncheckedIcon = ContextCompat.getDrawable(context, R.drawable.bg_extended_toggle_button_icon_unchecked)
                ?.apply { setTint(color) }
      }

      checked = attributes.getBoolean(R.styleable.ExtendedToggleButton_checked, false)

      // The TypedArray is recycled only after every attribute has been read from it.
      attributes.recycle()
    }
  }

  private fun setupClickListener() {
    binding.root.setOnClickListener { handleClick(it) }
  }

  private fun handleClick(it: View) {
    toggleState()
    // This runs after the toggle, so the listener gets the new state. For example, clicking an
    // unchecked button reports true.
    listener?.onChecked(checked, tag)
  }

  private fun applyState() {
    // Redraws the current state without changing it. The two branches cover both values of the
    // flag.
    when {
      !checked -> showUnchecked()
      checked -> showChecked()
    }
  }

  private fun showChecked() {
    binding.buttonIcon.setImageDrawable(checkedIcon)
    binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
    checked = true
  }

  private fun showUnchecked() {
    binding.buttonIcon.setImageDrawable(uncheckedIcon)
    binding.buttonText.setTextColor(ContextCompat.getColor(context, R.color.tertiary_3_text))
    checked = false
  }

  /**
   * Inverts the state, because each show method also writes the opposite value into `checked`.
   */
  private fun toggleState() {
    when {
      !checked -> showChecked()
      checked -> showUnchecked()
    }
  }

  private fun setDictionaryText(dictionaryString: String) {
    binding.buttonText.setDictionaryText(dictionaryString)
  }

  fun setListener(listener: OnCheckedListener) {
    this.listener = listener
  }

  interface OnCheckedListener {
    fun onChecked(checked: Boolean, tag: Any?)
  }
}
