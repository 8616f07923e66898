package com.quaterex.investing.ui.components;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.objects.OnBoardingData;
import com.quaterex.investing.data.objects.OnBoardingItem;
import com.quaterex.investing.features.tooltip.BalloonsTooltipHelper;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.google.gson.Gson;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.ArrowOrientation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

import org.koin.java.KoinJavaComponent;

import core.PrefsManager;

/**
 * Class that manages the on-boarding tooltips of the app, showing at most 2 of them per session.
 * 1. Non-fresh install: update on-boardings that don't apply to the current version or were already shown are dropped.
 * 2. Fresh install: all update on-boardings are marked as shown and dropped.
 * In both modes, mandatory on-boardings that were already shown are dropped.
 */
public class OnBoardingsManager {

    /**
     * The counter is kept only in this in-memory instance, so the cap of 2 applies to one process
     * lifetime.
     */
    private final int NUMBER_OF_DIALOGS_PER_SESSION = 2;

    private final BalloonsTooltipHelper balloonsTooltipHelper = KoinJavaComponent.get(BalloonsTooltipHelper.class);
    private final PrefsManager prefsManager = KoinJavaComponent.get(PrefsManager.class);
    private LinkedList<OnBoardingItem> mandatoryOnBoardings;
    private LinkedList<OnBoardingItem> updateOnBoardings;

    private int sessionOnBoardingCounter = 0;
    /**
     * Only the first getInstance call builds the manager, so only that call's freshInstall value
     * is used. Later calls return the same instance whatever they pass.
     */
    private static OnBoardingsManager instance;

    private OnBoardingsManager(Context context) {
        loadJsonAssetToLists(context);
        filter(false);
    }

    private OnBoardingsManager(Context context, boolean freshInstall) {
        loadJsonAssetToLists(context);
        filter(freshInstall);
    }

    /**
     * Filters the arrays of on-boardings
     *
     * @param freshInstall : If the app is a fresh install, all update on-boardings are marked as shown and removed
     */
    private void filter(boolean freshInstall) {
        // Shared by both passes. It is cleared after the update pass so mandatory removal does not
        // also remove update items.
        LinkedList<OnBoardingItem> removedItems = new LinkedList<>();

        if (freshInstall) {
            onFreshInstall();
        } else {
            double userAppVersion = -1;
            try {
                userAppVersion = Double.parseDouble("2.6.8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (OnBoardingItem update : updateOnBoardings) {
                // When the version is -1, only updates whose target is exactly "2.6.8" are kept.
                // Otherwise updates targeting that version or an earlier one are dropped, e.g. a
                // target of 2.5 is dropped.
                if (userAppVersion == -1 && !update.getTargetVersionName().equals("2.6.8")
                        || userAppVersion != -1 && Double.parseDouble(update.getTargetVersionName()) <= userAppVersion) {
                    removedItems.add(update);
                } else if (prefsManager.getBoolean(update.getPreferenceRes(), false)) {
                    removedItems.add(update);
                }
            }
            // Items are removed after the loop; removing from a LinkedList while iterating it
            // throws ConcurrentModificationException.
            updateOnBoardings.removeAll(removedItems);
            removedItems.clear();
        }

        // filtering mandatory features
        for (OnBoardingItem mandatory : mandatoryOnBoardings) {
            if (prefsManager.getBoolean(mandatory.getPreferenceRes(), false)) {
                removedItems.add(mandatory);
            }
        }

        mandatoryOnBoardings.removeAll(removedItems);
    }

    /**
     * Looks in the update list first, then the mandatory list, and removes the first match from
     * its own list. A key in neither list removes nothing.
     */
    private void filterItem(@NonNull String preferenceRes) {
        OnBoardingItem onBoardingItem = null;

        for (OnBoardingItem item : updateOnBoardings) {
            if (item.getPreferenceRes().equals(preferenceRes)) {
                onBoardingItem = item;
                break;
            }
        }

        if (onBoardingItem == null) {
            for (OnBoardingItem item : mandatoryOnBoardings) {
                if (item.getPreferenceRes().equals(preferenceRes)) {
                    onBoardingItem = item;
                    break;
                }
            }

            mandatoryOnBoardings.remove(onBoardingItem);
        } else {
            updateOnBoardings.remove(onBoardingItem);
        }

    }

    public static OnBoardingsManager getInstance(Context context) {

        if (instance == null) {
            // The application context is used so the singleton holds no reference to an activity.
            instance = new OnBoardingsManager(context.getApplicationContext());
        }

        return instance;
    }

    public static OnBoardingsManager getInstance(Context context, boolean freshInstall) {
        if (instance == null) {
            instance = new OnBoardingsManager(context.getApplicationContext(), freshInstall);
        }
        return instance;
    }

    /**
     * Gets item by resource
     *
     * @param preferenceRes - the resource of the item
     * @return - OnBoardingItem - the valid item
     */
    private OnBoardingItem getValidItemByResource(@NonNull String preferenceRes) {

        // The session cap is checked before any lookup. Mandatory items are matched before update
        // items.
        if (sessionOnBoardingCounter >= NUMBER_OF_DIALOGS_PER_SESSION) {
            return null;
        }

        for (OnBoardingItem item : mandatoryOnBoardings) {
            if (item.getPreferenceRes().equals(preferenceRes)) {
                return item;
            }
        }

        for (OnBoardingItem item : updateOnBoardings) {
            if (item.getPreferenceRes().equals(preferenceRes)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Loads the "onBoardings.json" asset into the on-boarding lists
     *
     * @param context - context used to open the asset
     */
    private void loadJsonAssetToLists(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("onBoardings.json");

            // The whole asset is read into one buffer sized by available() and then decoded as
            // UTF-8.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

            Gson gson = new Gson();

            OnBoardingData onBoardingData = gson.fromJson(json, OnBoardingData.class);

            // Copied into LinkedLists so the filters can remove items.
            mandatoryOnBoardings = new LinkedList<>(onBoardingData.mandatoryList);
            updateOnBoardings = new LinkedList<>(onBoardingData.updateList);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When the app is fresh install, set all update on boardings dialogs as shown, in the first launch, the user won't see
     * any update feature dialogs
     */
    private void onFreshInstall() {
        // Marking every update as shown in prefs means later non-fresh launches also drop them.
        for (OnBoardingItem updateOnBoarding : updateOnBoardings) {
            prefsManager.putBoolean(updateOnBoarding.getPreferenceRes(), true);
        }
        updateOnBoardings.clear();
    }

    /**
     * Generates the balloon and attaches it to the anchor view
     *
     * @param activity          - activity
     * @param fragment          - fragment
     * @param onBoardingItem    - on boarding item ( the displayed item )
     * @param anchorView        - the anchor view
     */
    private void showNewFeatureDialog(Activity activity, Fragment fragment, OnBoardingItem onBoardingItem, View anchorView) {

        // If already displayed, ignore the operation
        if (prefsManager.getBoolean(onBoardingItem.getPreferenceRes(), false)) {
            return;
        }

        anchorView.setTag(onBoardingItem.getDrawableResName());
        // Waits for layout so the anchor has a position before the balloon is attached.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                int[] screenPos = new int[2];
                anchorView.getLocationInWindow(screenPos);

                // The listener is removed before the early returns, so it runs only once even when
                // nothing is shown.
                anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                MetaDataHelper metaDataHelper = MetaDataHelper.getInstance(activity);

                // With no title or message no balloon is shown and the item is not marked shown,
                // so it does not count toward the session cap.
                if (TextUtils.isEmpty(onBoardingItem.getTitleRes()) || TextUtils.isEmpty(onBoardingItem.getMessageRes()))
                    return;

                if (activity == null) return;

                Balloon balloon = balloonsTooltipHelper
                        .getBalloonFactory()
                        .createBalloon(activity, fragment.getViewLifecycleOwner(), metaDataHelper.getTerm(onBoardingItem.getMessageRes()),
                                ArrowOrientation.BOTTOM);
                balloon.setOnBalloonDismissListener(() -> {
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).removeTooltipUiBlocker();
                    }
                });
                balloonsTooltipHelper.showBalloon(fragment, balloon, anchorView, BalloonsTooltipHelper.BalloonAlignment.BOTTOM, 0, 0);
                // Counts toward the session cap and persists the item as shown.
                onBoardingShown(onBoardingItem.getPreferenceRes());
            }
        });

    }

    /**
     * Invalidates the onBoarding by its preference resource, invalidated because the onBoarding was seen
     *
     * @param preferenceRes - the preference res
     */
    public void invalidateOnBoarding(@NonNull String preferenceRes) {
        // The flag is persisted first, then the item is dropped from the in-memory lists.
        prefsManager.putBoolean(preferenceRes, true);
        filterItem(preferenceRes);
    }

    /**
     * Checks if the on-boarding can still be shown in this session
     *
     * @param preferenceRes - the resource of the on-boarding
     *
     * @return  - whether the on-boarding is valid
     */
    public boolean isOnBoardingValid(@NonNull String preferenceRes) {
        return getValidItemByResource(preferenceRes) != null;
    }

    /**
     * Invalidates the on-boarding and increases the dialog counter
     *
     * @param preferenceRes - the preference resource of the on-boarding
     */
    public void onBoardingShown(@NonNull String preferenceRes) {
        sessionOnBoardingCounter++;
        invalidateOnBoarding(preferenceRes);
    }

    /**
     * Shows a on-boarding explanation dialog on a view
     *
     * @param activity      - the activity
     * @param fragment      - the current fragment
     * @param preferenceRes - the preference resource to check
     * @param anchorView    - the view to attach the explanation
     */
    public void showOnBoarding(Activity activity, Fragment fragment, @NonNull String preferenceRes, View anchorView) {
        // getValidItemByResource checks this cap too; this check only skips the lookup.
        if (sessionOnBoardingCounter < NUMBER_OF_DIALOGS_PER_SESSION) {

            OnBoardingItem onBoardingItem = getValidItemByResource(preferenceRes);

            if (onBoardingItem != null) {
                showNewFeatureDialog(activity, fragment, onBoardingItem, anchorView);
            }
        }

    }
}
