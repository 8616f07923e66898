package webkit;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webkitinternal.DateTimeProvider;
import webkitinternal.ProviderFactory;
import webkitinternal.ViewedInstrumentEntity;
import webkitinternal.WatchlistScreenData2;
import webkitinternal.WebViewAdapter;

/**
 * Compatibility helpers for {@link WebView}.
 */
public class WebViewCompat {

    private static final Uri emptyUri = Uri.parse("");

    /**
     * Listener for any post messages.
     */
    public interface PostMessageListener {

        /**
         * Calls when {@link WebView} is posted with any message.
         *
         * @param view The WebView that is initiating the callback.
         * @param message The message from the web.
         * @param sourceOrigin The origin of the web page that sent the message.
         * @param isMainFrame Whether the sender of the message is from the main frame in the web page.
         * @param replyProxy The reply proxy for the case where reply is needed.
         */
        void onPostMessage(@NonNull WebView view,
                           @NonNull WebMessageCompat message,
                           @NonNull Uri sourceOrigin,
                           boolean isMainFrame,
                           @NonNull ReplyProxy replyProxy);
    }

    /**
     * The factory is looked up on every call; nothing is held in this class.
     */
    private static ProviderFactory getProvider() {
        return WatchlistScreenData2.getFactory();
    }

    private static final Uri wildcardUri = Uri.parse("*");

    /**
     * Returns whether all instances of {@link android.webkit.WebView} have multiprocess enabled.
     *
     * @return true if all instances of WebView have multiprocess enabled.
     */
    public static boolean isMultiProcessEnabled() {
        // The feature check must come first. When unsupported, the exception is thrown instead of
        // returning false.
        if (ViewedInstrumentEntity.MULTI_PROCESS.isSupported()) {
            return getProvider().getStatics().isMultiProcessEnabled();
        }
        throw ViewedInstrumentEntity.getUnsupportedOperationException();
    }

    /**
     * Returns information about the current {@link android.webkit.WebView} package.
     *
     * @return The current {@link android.webkit.WebView} package, or {@code null} if it cannot be
     *         determined.
     */
    public static PackageInfo getCurrentWebViewPackage() {
        // From API 26 the platform lookup is used; earlier releases fall back to reflection on a
        // hidden class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DateTimeProvider.getCurrentWebViewPackage();
        }

        // We can still do almost the same thing using reflection.
        try {
            return getLoadedPackageInfoViaReflection();
        } catch (final ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            // Any listed reflection failure yields null, matching the documented result when the
            // package cannot be determined.
            return null;
        }
    }

    private static PackageInfo getLoadedPackageInfoViaReflection()
            throws ClassNotFoundException,
                    IllegalAccessException,
                    NoSuchMethodException,
                    InvocationTargetException {
        Class<?> webViewFactory = Class.forName("android.webkit.WebViewFactory");
        Method method = webViewFactory.getMethod("getLoadedPackageInfo");
        // The receiver is null because getLoadedPackageInfo is called as a static method.
        return (android.content.pm.PackageInfo) method.invoke(null);
    }

    /**
     * Sets a listener for messages.
     *
     * <p>
     * Throws if the web message listener feature is not supported.
     *
     * @param view The webview to be bound
     * @param jsObjectName The name of the JS object
     * @param allowedOriginRules Allowed origin rules
     * @param listener The listener that handles web messages
     */
    public static void addWebMessageListener(
            @NonNull WebView view,
            @NonNull String jsObjectName,
            @NonNull Set<String> allowedOriginRules,
            @NonNull PostMessageListener listener) {
        // Support is checked before the provider is touched, so unsupported devices fail without
        // creating an adapter.
        if (!ViewedInstrumentEntity.WEB_MESSAGE_LISTENER.isSupported()) {
            throw ViewedInstrumentEntity.getUnsupportedOperationException();
        }
        // The origin rules are passed as an array, in whatever order the set iterates.
        getAdapter(view).addWebMessageListener(jsObjectName, allowedOriginRules.toArray(new String[0]), listener);
    }

    /**
     * Creates the adapter that forwards calls to the WebView provider.
     */
    private static WebViewAdapter getAdapter(WebView webview) {
        // A new adapter and boundary object are created per call; nothing is cached here.
        return new WebViewAdapter(createWebViewProvider(webview));
    }

    /**
     * Creates the provider boundary object for the given WebView.
     *
     * @param webView The WebView instance from the public API. The boundary object is attached to
     *                this instance.
     */
    private static WebViewProviderBoundaryInterface createWebViewProvider(WebView webView) {
        return getProvider().createWebView(webView);
    }
}
