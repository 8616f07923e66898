/*
 * Abstract Fragment base that gives each screen fragment shared app services, lifecycle timing and
 * view helpers. onAttach fills most protected service fields from Koin before calling super.
 * onCreate then turns on the options menu and loads MetaDataHelper. onCreateView inflates the
 * layout id that a subclass returns from getFragmentLayout. Android calls these three in that
 * order, so the service fields are null until onAttach has run and meta is null until onCreate.
 * Each of the three times its own body with a PerfTrace, and onCreateOptionsMenu installs a custom
 * action bar view for subclasses that implement LegacyAppBarOwner.
 */
package com.quaterex.investing.ui.fragments.base;

import coil.request.ImageRequest;

import navigation2.FragmentFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing_base.controller.content_provider.InvestingProvider;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.analytics3.PerfTrace;
import app.edition2.LanguageSettings;
import app.monitoring.AppInfo;
import app.monitoring.CrashReporter;
import app.core.AppSettings;
import analytics.appsflyer.AppsFlyerManager;
import app.preferences.storage.AppPreferences;
import common.settings.SettingValueReader;
import kotlin.Lazy;
import analytics2.AdViewsFactory;
import app.drawer.MenuCallbacks;
import app.calretia.LiveSubscriptionManager;
import coil.Coil;
import coil.ImageLoader;
import image.transform.CircleCropTransformation;
import user.UserState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

public abstract class BaseFragment extends Fragment {

    /**
     * Uses the runtime class, so every subclass gets its own simple name as its tag without
     * declaring one.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * This field and the service fields below without an initializer are assigned in onAttach, so
     * they are null for any code that runs before attach.
     */
    protected FragmentFactory mFragmentFactory;
    protected AppInfo buildData;
    protected InvestingApplication mApp;
    protected AppPreferences mPrefsManager;
    protected AppsFlyerManager mAppsFlyerManager;
    /**
     * Resolved when the fragment object is constructed, unlike the fields that onAttach fills.
     */
    protected CrashReporter mExceptionReporter = KoinJavaComponent.get(CrashReporter.class);
    /**
     * True from onPause until the next onResume, so subclasses can tell that a resume follows a
     * pause and not a first start.
     */
    protected boolean isFromOnPause = false;
    /**
     * Set only after super.onAttach returns and cleared before super.onDetach runs.
     */
    public boolean isAttached = false;
    protected SettingValueReader remoteConfigRepository;
    protected MetaDataHelper meta;
    protected AppSettings appSettings;
    protected InvestingProvider mInvestingProvider;

    /**
     * Koin resolves each of these lazily, on the first call to getValue, and then keeps that
     * instance for this fragment.
     */
    protected final Lazy< AdViewsFactory > adViewsFactory = KoinJavaComponent.inject( AdViewsFactory.class );
    protected final Lazy< LanguageSettings > languageManager = KoinJavaComponent.inject( LanguageSettings.class );
    protected final Lazy< UserState > userState = KoinJavaComponent.inject( UserState.class );

    /**
     * Layout resource id that onCreateView inflates; every concrete subclass must supply it.
     */
    public abstract int getFragmentLayout();

    /**
     * Null by default; subclasses return a path to name the screen.
     */
    @Nullable
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        final PerfTrace trace = new PerfTrace( this, "onCreateView" );
        trace.start();

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate( getFragmentLayout(), container, false );

        trace.stop();
        return v;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {

        final PerfTrace trace = new PerfTrace( this, "onCreate" );
        trace.start();

        super.onCreate( savedInstanceState );
        // Without this flag onCreateOptionsMenu is never called, and LegacyAppBarOwner subclasses
        // would get no custom action bar.
        setHasOptionsMenu( true );

        // Assumes getActivity() is non-null, which holds here because onCreate runs after
        // onAttach.
        meta = MetaDataHelper.getInstance( getActivity().getApplicationContext() );
        trace.stop();
    }

    @Override
    public void onAttach( @NotNull Context context ) {
        PerfTrace trace = new PerfTrace( this, "onAttach" );
        trace.start();

        // Throws ClassCastException if the application object is not an InvestingApplication.
        mApp = (InvestingApplication) context.getApplicationContext();
        // Every dependency is fetched before super.onAttach, so a subclass that overrides onAttach
        // and calls super first can use them at once.
        appSettings = KoinJavaComponent.<AppSettings>get( AppSettings.class );
        buildData = KoinJavaComponent.<AppInfo>get( AppInfo.class );
        mAppsFlyerManager = KoinJavaComponent.<AppsFlyerManager>get( AppsFlyerManager.class );
        mFragmentFactory = KoinJavaComponent.<FragmentFactory>get( FragmentFactory.class );
        mInvestingProvider = KoinJavaComponent.<InvestingProvider>get( InvestingProvider.class );
        mPrefsManager = KoinJavaComponent.<AppPreferences>get( AppPreferences.class );
        remoteConfigRepository = KoinJavaComponent.<SettingValueReader>get( SettingValueReader.class );

        super.onAttach( context );
        isAttached = true;

        trace.stop();
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu( @NonNull Menu menu, @NonNull MenuInflater inflater ) {
        super.onCreateOptionsMenu( menu, inflater );

        // legacy fragments set up their own custom action bar view
        if ( this instanceof LegacyAppBarOwner ) {
            // requireActivity throws if the fragment has no activity; outside an AppCompatActivity
            // nothing is set up.
            FragmentActivity activity = requireActivity();

            if ( activity instanceof AppCompatActivity ) {

                // A new ActionBarManager is built on each menu creation and is shared by both
                // owner callbacks below.
                ActionBarManager actionBarManager = new ActionBarManager( activity );
                LegacyAppBarOwner legacyAppBarOwner = (LegacyAppBarOwner) this;

                // The owner's view is installed before handleActionBarClicks runs, so the click
                // setup can reach the view that is now in place.
                View customView = legacyAppBarOwner.prepareActionBar( actionBarManager );
                ( (AppCompatActivity) activity ).getSupportActionBar().setCustomView( customView );

                legacyAppBarOwner.handleActionBarClicks( actionBarManager );
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFromOnPause = true;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so isAttached is already false during the rest of the
        // detach.
        isAttached = false;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFromOnPause = false;
    }

    @NonNull
    private Map< String, String > getBottomAdCustomParams( String screenId, String mmtId, String section ) {
        HashMap< String, String > settings = new HashMap<>();
        settings.put( "MMT_ID", mmtId );
        settings.put( "Screen_ID", screenId );
        settings.put( "Section", section );
        final Map< String, String > targetingMap = getCustomTargetingMap();
        settings.putAll( targetingMap );
        return settings;
    }

    /**
     * Empty by default; subclasses return extra key-value pairs to add to the bottom-ad
     * parameters.
     */
    public Map< String, String > getCustomTargetingMap() {
        return Collections.emptyMap();
    }

    public View getBarManagerCustomView( ActionBarManager actionBarManager ) {
        return null;
    }

    public int getScreenId() {
        return 0;
    }

    /**
     * Coil loads the url into the view without a crossfade; enqueue returns at once and the image
     * arrives later.
     */
    public void loadImage( ImageView view, String url ) {
        ImageLoader imageLoader = Coil.imageLoader( view.getContext() );

        ImageRequest imageRequest = new ImageRequest.Builder( view.getContext() )
                .data( url )
                .target( view )
                .crossfade( false )
                .build();

        imageLoader.enqueue( imageRequest );
    }

    /**
     * Same as loadImage, except that the drawable onErrorId is shown if the request fails.
     */
    public void loadImageWithFallback( ImageView view, String url, int onErrorId ) {
        ImageLoader imageLoader = Coil.imageLoader( view.getContext() );

        ImageRequest imageRequest = new ImageRequest.Builder( view.getContext() )
                .data( url )
                .target( view )
                .crossfade( false )
                .error( onErrorId )
                .build();

        imageLoader.enqueue( imageRequest );
    }

    /**
     * Shows placeholderId while the image loads, then crops the result to a circle. Crossfade is
     * not set here, so the loader's default applies.
     */
    public void loadCircularImage( ImageView view, String url, int placeholderId ) {
        view.setScaleType( ImageView.ScaleType.CENTER_CROP );
        ImageLoader imageLoader = Coil.imageLoader( view.getContext() );

        ImageRequest imageRequest = new ImageRequest.Builder( view.getContext() )
                .data( url )
                .target( view )
                .placeholder( placeholderId )
                .transformations( new CircleCropTransformation() )
                .build();

        imageLoader.enqueue( imageRequest );
    }

    public void socketUnsubscribe() {
        LiveSubscriptionManager socketManager = JavaDI.get( LiveSubscriptionManager.class );
        socketManager.unsubscribeAll();
    }

    /**
     * hideActionBar calls onMenuShown and showActionBar calls onMenuHidden. Each does nothing when
     * the fragment has no activity or the activity does not implement MenuCallbacks.
     */
    protected void hideActionBar() {
        FragmentActivity activity = getActivity();
        if ( activity instanceof MenuCallbacks ) {
            ( (MenuCallbacks) activity ).onMenuShown();
        }
    }

    protected void showActionBar() {
        FragmentActivity activity = getActivity();
        if ( activity instanceof MenuCallbacks ) {
            ( (MenuCallbacks) activity ).onMenuHidden();
        }
    }
}
