/*
 * Builds and shows two modal dialogs: a themed alert announcing a pending comment, and a
 * borderless dialog that renders caller-supplied HTML in a WebView with two buttons. The alert can
 * only be closed with its button. Both its display and its confirmation send an analytics event
 * under the "Comments" category. The web dialog passes button taps to a DialogActions callback and
 * then dismisses itself; the back key also closes it.
 */
package app.core2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;

import app.analytics3.AnalyticsEventBuilder;
import app.core.AppSettings;

public class CommentDialogs {

    /**
     * Dismisses the alert before sending the tap event.
     */
    private static void onPendingCommentConfirmed(Activity activity,  DialogInterface dialog, int which){
        dialog.dismiss();
        new AnalyticsEventBuilder(activity).setCategory("Comments").setAction("Pending comment pop-up").setLabel("event pending comment pop up tap on OK").send();
    }

    /**
     * Runs the caller's callback before dismissing, so the callback still sees the dialog open.
     */
    private static void onPrimaryClicked(DialogActions actions, Dialog dialog, View view) {
        actions.onPrimaryClick();
        dialog.dismiss();
    }

    private static void onSecondaryClicked(DialogActions actions, Dialog dialog, View view) {
        actions.onSecondaryClick();
        dialog.dismiss();
    }

    /**
     * Returns true only for the back key, after dismissing, which consumes it; other keys return
     * false and keep their default handling.
     */
    private static boolean onBackKeyPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    public static void showPendingCommentDialog(AppSettings settings, InvestingApplication application, Activity activity, String title, String message) {
        int theme;

        // The chosen Holo dialog style is applied through a ContextThemeWrapper, so the builder's
        // dialog follows the app's dark or light setting.
        if (settings.isDarkTheme()) {
            theme = android.R.style.Theme_Holo_Dialog;
        } else {
            theme = android.R.style.Theme_Holo_Light_Dialog;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, theme));

        // With setCancelable(false), back presses and outside taps are ignored, so the button is
        // the only way out; its label is looked up through MetaDataHelper.
        builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(MetaDataHelper.getInstance(application).getTerm(R.string.fb_pending_comment_button), (dialog, which) -> onPendingCommentConfirmed(activity, dialog, which));

        Dialog dialog = builder.create();
        if (!dialog.isShowing()) {
            dialog.show();
            new AnalyticsEventBuilder(activity).setCategory("Comments").setAction("Pending comment pop-up").setLabel("pending comment pop up shown").send();
        }
    }

    public static void showWebDialog(String html, Activity activity, DialogActions actions) {
        View view = activity.getLayoutInflater().inflate(R.layout.web_dialog, null);
        Dialog qPopup = new Dialog(activity);
        qPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qPopup.setContentView(view);
        qPopup.setCancelable(true);
        qPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        View primaryBT = qPopup.findViewById(R.id.primary_bt);
        View secondaryBT = qPopup.findViewById(R.id.secondary_bt);

        WebView web = (WebView) qPopup.findViewById(R.id.my_web_view);

        web.getSettings().setDefaultTextEncodingName("utf-8");
        // Base64-encoding the HTML stops loadData from reading characters such as '#' or '%' as
        // URL syntax.
        String encodedHtml = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
        web.loadData(encodedHtml, "text/html; charset=utf-8", "base64");

        // Keep all navigation inside the dialog's own content
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every link navigation, so the loaded page stays in place.
                return true;
            }
        });

        primaryBT.setOnClickListener((View) -> onPrimaryClicked(actions, qPopup, View));

        secondaryBT.setOnClickListener((View) -> onSecondaryClicked(actions, qPopup, View));

        if (!qPopup.isShowing()) {
            qPopup.show();
        }

        // Attached after show; the back key is handled here rather than through cancel handling.
        qPopup.setOnKeyListener((dialog, keyCode, event) -> onBackKeyPressed(dialog, keyCode, event));
    }

    public interface DialogActions {
        void onSecondaryClick();

        void onPrimaryClick();
    }
}
