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
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
