/*
 * Binds the overview_screen_video_block_fragment layout to three views: a LinearLayout root, a
 * FrameLayout found as playerContainer and a Category view found as videosCategory. inflate and
 * inflateAttached inflate the layout and call bind. bind looks up the two children in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.Category;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OverviewScreenVideoBlockFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final Category videosCategory;

  @NonNull
  private final LinearLayout rootLayout;

  private OverviewScreenVideoBlockFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout playerContainer, @NonNull Category videosCategory) {
    this.rootLayout = rootLayout;
    this.playerContainer = playerContainer;
    this.videosCategory = videosCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; the root
   * is added only after inflating with attachToRoot false.
   */
  @NonNull
  public static OverviewScreenVideoBlockFragmentBinding inflateAttached(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_screen_video_block_fragment, parent, false);
    
    if (attachToParent) {
      parent.addView(root);
    }
    
    return bind(root);
  }

  @NonNull
  public static OverviewScreenVideoBlockFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks to the throw below: if playerContainer is missing, videosCategory is
    // never looked up, and id still holds R.id.playerContainer for the message.
    missingId: {
      id = R.id.playerContainer;
      FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.videosCategory;
      // The cast requires this id to be on the app's Category view class; another class throws
      // ClassCastException.
      Category videosCategory = (Category) ViewBindings.findChildViewById(rootView, id);
      if (videosCategory == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new OverviewScreenVideoBlockFragmentBinding((LinearLayout) rootView, playerContainer,
          videosCategory);
    }
    // getResourceName gives the id's full resource name for the message and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OverviewScreenVideoBlockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflateAttached(inflater, null, false);
  }
}
