/*
 * Gives typed access to the screen layout alerts_feed_fragment: a list, an empty-state image and
 * text with their container, a progress bar, a swipe-refresh container and a text view, all under
 * a ConstraintLayout root. inflate creates the tree and always delegates to bind. bind finds the
 * seven children by id in order and either builds the binding or throws with the name of the first
 * missing id. The private constructor receives views under local names and stores them under
 * different public field names, so the field a caller uses is set by constructor position.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.R;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlertsFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

  @NonNull
  public final RecyclerView alertsList;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final TextViewExtended emptyText;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextViewExtended signInButton;

  /**
   * Parameters map to fields by position: feedList to alertsList, loadingLayout to noDataView,
   * progressBar to progressLoader, errorText to signInButton. Reordering either the arguments in
   * bind or these assignments would silently swap the views behind the public fields.
   */
  private AlertsFeedFragmentBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView feedList, @NonNull AppCompatImageView emptyImage,
      @NonNull TextViewExtended emptyText, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar progressBar, @NonNull CustomSwipeRefreshLayout swipeRefresh,
      @NonNull TextViewExtended errorText) {
    this.rootLayout = rootLayout;
    this.alertsList = feedList;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.noDataView = loadingLayout;
    this.progressLoader = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.signInButton = errorText;
  }

  /**
   * The inflater always gets attachToRoot false so it never attaches; addView does that only when
   * asked. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static AlertsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alerts_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsFeedFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each lookup so a break reports exactly the child that was absent. For
      // example, if the progress bar is missing, the message names its id, not the swipe-refresh
      // id that follows it.
      id = 2131362040;
      // A child of a different class under this id throws ClassCastException at this assignment,
      // because the lookup's return type is inferred from the local's type.
      RecyclerView feedList = ViewBindings.findChildViewById(rootView, 2131362040);
      if (feedList == null) {
        break missingId;
      }

      id = 2131363536;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, 2131363536);
      if (emptyImage == null) {
        break missingId;
      }

      id = 2131363540;
      TextViewExtended emptyText = ViewBindings.findChildViewById(rootView, 2131363540);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131363543;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, 2131363543);
      if (loadingLayout == null) {
        break missingId;
      }

      id = 2131363916;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363916);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363922;
      // The lookup searches the whole subtree under rootView by id, so it finds this container
      // wherever it is nested. Children found earlier may sit inside it.
      CustomSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, 2131363922);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = 2131364319;
      TextViewExtended errorText = ViewBindings.findChildViewById(rootView, 2131364319);
      if (errorText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of the
      // wrong type surfaces only when no child is missing.
      return new AlertsFeedFragmentBinding((ConstraintLayout) rootView, feedList, emptyImage,
          emptyText, loadingLayout, progressBar, swipeRefresh, errorText);
    }
    // getResourceName turns the failing id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AlertsFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
