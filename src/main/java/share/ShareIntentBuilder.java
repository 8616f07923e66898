package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds a send intent (type, text, a stream and flags) and opens the system chooser for it.
 */
public final class ShareIntentBuilder {

    private final Activity activity;
    private final Intent intent = new Intent(Intent.ACTION_SEND);
    private CharSequence chooserTitle;

    private ShareIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ShareIntentBuilder from(Activity activity) {
        return new ShareIntentBuilder(activity);
    }

    public ShareIntentBuilder setType(String mimeType) {
        intent.setType(mimeType);
        return this;
    }

    public ShareIntentBuilder setText(CharSequence text) {
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return this;
    }

    /** The subject line (mail apps show it) and the chooser's title. */
    public ShareIntentBuilder setTitle(String title) {
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        chooserTitle = title;
        return this;
    }

    public ShareIntentBuilder setSubject(String subject) {
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return this;
    }

    public ShareIntentBuilder setChooserTitle(CharSequence title) {
        chooserTitle = title;
        return this;
    }

    /** The shared text, as plain text. */
    public ShareIntentBuilder setShareBody(String body) {
        if (intent.getType() == null) intent.setType("text/plain");
        return setText(body);
    }

    public ShareIntentBuilder setStream(Uri stream) {
        intent.putExtra(Intent.EXTRA_STREAM, stream);
        return this;
    }

    public ShareIntentBuilder addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public void startChooser() {
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /** Opens the chooser for a text share: plain text unless a type was set. */
    public void share() {
        if (intent.getType() == null) intent.setType("text/plain");
        startChooser();
    }
}
