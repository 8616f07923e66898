/*
 * Binds the notification_center_fragment layout: a RelativeLayout root with a ViewPager and a
 * TabPageIndicator, both required. inflate creates the tree and passes its root to bind, and bind
 * checks the pager first and then the indicator. Either a binding that holds both views comes
 * back, or a NullPointerException names the first id that was missing. The fields are final, so
 * the same pager and indicator objects stay in use for the life of the binding.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationCenterFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabPageIndicator tabIndicator;

  private NotificationCenterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager viewPager, @NonNull TabPageIndicator tabIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabIndicator = tabIndicator;
  }

  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout parameters and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. The parent is only
    // attached to when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The pager is looked up before the indicator. If both are missing, the exception names
      // viewPager.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      // The generic lookup casts to TabPageIndicator at this assignment, so a view of another
      // class under this id throws ClassCastException.
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      return new NotificationCenterFragmentBinding((RelativeLayout) rootView, viewPager,
          tabIndicator);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
