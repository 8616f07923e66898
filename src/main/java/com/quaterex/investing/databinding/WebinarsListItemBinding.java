/*
 * Gives typed access to the views of the webinars_list_item layout, whose root is a LinearLayout.
 * inflate produces the view tree and hands its top view to bind, which searches for nine child ids
 * below it and stores them with the root. itemLayout is taken from the root itself rather than
 * searched. Any absent child makes bind throw, so a returned binding has every field set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebinarsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ProgressBar enrollSpinner;

  @NonNull
  public final TextViewExtended enrollText;

  @NonNull
  public final TextViewExtended listBy;

  @NonNull
  public final TextViewExtended listDate;

  @NonNull
  public final RelativeLayout listEnroll;

  /**
   * Refers to the root view, the same object as rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as a plain ImageView, while the ticker field in WebinarsItemBinding is an
   * AppCompatImageView; each binding casts to its own declared type.
   */
  @NonNull
  public final ImageView ticker;

  @NonNull
  public final ExtendedImageView webinarImage;

  @NonNull
  public final TextViewExtended webinarTitle;

  /**
   * Stores references only; all presence checks happen in bind before this runs.
   */
  private WebinarsListItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomSeparator,
      @NonNull ProgressBar enrollSpinner, @NonNull TextViewExtended enrollText,
      @NonNull TextViewExtended listBy, @NonNull TextViewExtended listDate,
      @NonNull RelativeLayout listEnroll, @NonNull LinearLayout itemLayout, @NonNull ImageView ticker,
      @NonNull ExtendedImageView webinarImage, @NonNull TextViewExtended webinarTitle) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.enrollSpinner = enrollSpinner;
    this.enrollText = enrollText;
    this.listBy = listBy;
    this.listDate = listDate;
    this.listEnroll = listEnroll;
    this.itemLayout = itemLayout;
    this.ticker = ticker;
    this.webinarImage = webinarImage;
    this.webinarTitle = webinarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static WebinarsListItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own LinearLayout, not parent; any
    // attaching happens just after.
    View root = inflater.inflate(R.layout.webinars_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebinarsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A plain View: only its presence is checked, not its type.
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.enroll_spinner;
      ProgressBar enrollSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (enrollSpinner == null) {
        break missingId;
      }

      id = R.id.enroll_text;
      TextViewExtended enrollText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (enrollText == null) {
        break missingId;
      }

      id = R.id.list_by;
      TextViewExtended listBy = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (listBy == null) {
        break missingId;
      }

      id = R.id.list_date;
      TextViewExtended listDate = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (listDate == null) {
        break missingId;
      }

      id = R.id.list_enroll;
      RelativeLayout listEnroll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (listEnroll == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first six children were found.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ticker;
      ImageView ticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.webinarImage;
      ExtendedImageView webinarImage =
          (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (webinarImage == null) {
        break missingId;
      }

      id = R.id.webinarTitle;
      TextViewExtended webinarTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarTitle == null) {
        break missingId;
      }

      // rootView is cast again here; this cannot fail, because the same cast already passed above.
      return new WebinarsListItemBinding((LinearLayout) rootView, bottomSeparator, enrollSpinner,
          enrollText, listBy, listDate, listEnroll, itemLayout, ticker, webinarImage, webinarTitle);
    }
    // For example, if list_by is absent, id is R.id.list_by when the block is left, and
    // getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
