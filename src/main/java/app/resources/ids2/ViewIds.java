/*
 * Holds view resource IDs as constants: a dialog OK button and snackbar action and text views.
 */
package app.resources.ids2;

import androidx.annotation.IdRes;

import com.quaterex.investing.R;

public final class ViewIds {
    @IdRes
    public static final int dialogButtonId = R.id.dialog_button_ok;
    @IdRes
    public static final int snackbarAction = R.id.snackbar_action;
    @IdRes
    public static final int snackbarText = R.id.snackbar_text;
}
