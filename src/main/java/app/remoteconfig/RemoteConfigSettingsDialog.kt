/*
 * Shows a dialog for editing one remote config setting, which newInstance passes in as fragment
 * arguments. onCreateView reads the setting and shows its key and type. onViewCreated wires the
 * three clickable views and picks a keyboard input type from the setting's type. Saving runs
 * validateInput and shows a snackbar if the text fails. Otherwise it hands the raw text to the
 * parent fragment's listener. Reset also notifies the listener, and both save and reset then
 * dismiss the dialog.
 */
package app.remoteconfig

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quaterex.investing.R
import com.quaterex.investing.databinding.DialogRemoteConfigSettingsBinding
import app.ui.KeyboardUtils as DateFormatter
import org.koin.android.ext.android.getKoinScope
import app.analytics3.PerfTrace
import common.settings.RemoteConfigKey as RemoteConfigSettings
import common.settings.SettingType
import app.snackbar.SnackbarHost

class RemoteConfigSettingsDialog : DialogFragment() {

    private lateinit var binding: DialogRemoteConfigSettingsBinding
    /**
     * Read from the arguments in onCreateView. The click handlers and configureInputType rely on
     * that having run first, which holds because they are only wired in onViewCreated.
     */
    private lateinit var setting: RemoteConfigSettings
    private lateinit var currentValue: String

    /**
     * Set in onAttach from the parent fragment and cleared in onDetach, so the ?. calls in the
     * click handlers do nothing once the dialog is detached.
     */
    private var listener: RemoteConfigSettingsDialogListener? = null

    /**
     * Resolved from the Koin scope only on first use, which happens when a validation error is
     * shown.
     */
    private val investingSnackbar: SnackbarHost by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SnackbarHost>(SnackbarHost::class, null, null)
    }

    companion object Factory {
        /**
         * These two keys must match the ones read in onCreateView. bundleOf accepts only types a
         * Bundle can hold, so the setting must be one of them.
         */
        fun newInstance(setting: RemoteConfigSettings, settingCurrentValue: String): RemoteConfigSettingsDialog {
            val dialog = RemoteConfigSettingsDialog()
            dialog.arguments =
                bundleOf(
                    "argument_key_setting" to setting,
                    "argument_key_setting_current_value" to settingCurrentValue,
                )
            return dialog
        }
    }

    private fun configureInputType() {
        // Only the soft keyboard changes here; the text is still checked by validateInput on save.
        when (setting.type) {
            SettingType.LONG -> binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER
            SettingType.INT -> binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER
            SettingType.DOUBLE -> binding.inputText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> binding.inputText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    // Returns an error message, or null when the input fits the setting's type.
    private fun validateInput(): String? {
        val text = binding.inputText.text.toString()
        // Only STRING may be empty. For example, an empty INT field returns
        // remote_config_error_empty before any parsing.
        if (setting.type != SettingType.STRING && text.isEmpty()) {
            return getString(R.string.remote_config_error_empty)
        }
        when (setting.type) {
            // Each numeric case parses with the matching Kotlin function. "12.5" passes DOUBLE but
            // fails INT and LONG, and "3000000000" passes LONG but overflows INT.
            SettingType.LONG ->
                if (text.toLongOrNull() == null) {
                    return getString(R.string.remote_config_error_long)
                }
            SettingType.INT ->
                if (text.toIntOrNull() == null) {
                    return getString(R.string.remote_config_error_int)
                }
            SettingType.DOUBLE ->
                if (text.toDoubleOrNull() == null) {
                    return getString(R.string.remote_config_error_double)
                }
            // Only "true" or "false" pass, in any letter case, so "TRUE" is accepted and "1" is
            // not.
            SettingType.BOOLEAN ->
                if (!text.equals("true", ignoreCase = true) && !text.equals("false", ignoreCase = true)) {
                    return getString(R.string.remote_config_error_boolean)
                }
            else -> return null
        }
        return null
    }

    private fun bindClickListeners() {
        // titleText acts as cancel, firstLabel as save and secondLabel as reset.
        binding.titleText.setOnClickListener(::onCancelClick)
        binding.firstLabel.setOnClickListener(::onSaveClick)
        binding.secondLabel.setOnClickListener(::onResetClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        // On a validation error the keyboard is hidden before the snackbar appears, and the dialog
        // stays open so the input can be corrected.
        validateInput()?.let { errorMessage ->
            DateFormatter.hideKeyboard(binding.root)
            showSnackbar(errorMessage)
            return
        }
        // The listener gets the unparsed string that validateInput just accepted.
        listener?.onSettingSaved(setting, binding.inputText.text.toString())
        dismiss()
    }

    private fun onResetClick(view: View) {
        // Reset sends no value, so the listener decides what resetting means.
        listener?.onSettingReset(setting)
        dismiss()
    }

    private fun showSnackbar(message: String) {
        investingSnackbar.show(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent that does not implement the listener makes the cast fail, and it is
            // rethrown with a clearer message, so the dialog cannot attach under another kind of
            // parent.
            listener = parentFragment as RemoteConfigSettingsDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Parent fragment must implement Callback.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it belongs here rather than in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.RemoteConfigDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val trace = PerfTrace(this, "onCreateView")
        trace.start()
        binding = DialogRemoteConfigSettingsBinding.inflate(inflater, container, false)
        // Read here, before onViewCreated, because configureInputType and the handlers wired there
        // need setting.
        setting = arguments?.get("argument_key_setting") as RemoteConfigSettings
        currentValue = arguments?.get("argument_key_setting_current_value") as String
        binding.thirdLabel.text = setting.key
        // The hint is formatted with setting.type, so the field shows which type is expected.
        binding.inputText.hint = getString(R.string.remote_config_hint, setting.type)
        trace.stop()
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val trace = PerfTrace(this, "onViewCreated")
        trace.start()
        super.onViewCreated(view, savedInstanceState)
        // By now onCreateView has set binding and setting, and both calls need them.
        bindClickListeners()
        configureInputType()
        trace.stop()
    }
}
