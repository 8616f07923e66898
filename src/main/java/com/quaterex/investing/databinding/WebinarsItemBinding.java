/*
 * Gives typed access to the views of the webinars_item layout. The two inflate overloads build the
 * view tree from R.layout.webinars_item and pass its top view to bind. bind finds each of the 21
 * required children by resource id below that root and hands them, with the root, to the private
 * constructor. Because a binding can only come from bind, every field it exposes refers to a view
 * that was found; if any child is absent, bind throws instead of returning a partial binding. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.crypto.currency.R;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebinarsItemBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts it to RelativeLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the child view that bind found under the matching R.id,
   * already cast to the field's declared type.
   */
  @NonNull
  public final ImageButton addCalendar;

  @NonNull
  public final ProgressBar enrollSpinner;

  @NonNull
  public final TextViewExtended enrollText;

  @NonNull
  public final TextViewExtended expertLabel;

  @NonNull
  public final TextViewExtended finishedWebinar;

  @NonNull
  public final RelativeLayout fixedHeader;

  @NonNull
  public final TextViewExtended hosterLabel;

  @NonNull
  public final TextViewExtended registeredLabel;

  /**
   * Kept as a plain View, so bind checks only that this child is present, not its type.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatImageView ticker;

  @NonNull
  public final RelativeLayout webinarContent;

  @NonNull
  public final TextViewExtended webinarDate;

  @NonNull
  public final TextViewExtended webinarExpert;

  @NonNull
  public final TextViewExtended webinarHeader;

  @NonNull
  public final TextViewExtended webinarHoster;

  @NonNull
  public final ExtendedImageView webinarImage;

  @NonNull
  public final TextViewExtended webinarRegistered;

  @NonNull
  public final ScrollView webinarScroll;

  @NonNull
  public final RelativeLayout webinarSignup;

  @NonNull
  public final ProgressBar webinarSpinner;

  @NonNull
  public final WebView webinarWebTest;

  /**
   * Private, so bind is the only way in; it just stores references and relies on bind having
   * rejected any null child.
   */
  private WebinarsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton addCalendar,
      @NonNull ProgressBar enrollSpinner, @NonNull TextViewExtended enrollText,
      @NonNull TextViewExtended expertLabel, @NonNull TextViewExtended finishedWebinar,
      @NonNull RelativeLayout fixedHeader, @NonNull TextViewExtended hosterLabel,
      @NonNull TextViewExtended registeredLabel, @NonNull View seperator,
      @NonNull AppCompatImageView ticker, @NonNull RelativeLayout webinarContent,
      @NonNull TextViewExtended webinarDate, @NonNull TextViewExtended webinarExpert,
      @NonNull TextViewExtended webinarHeader, @NonNull TextViewExtended webinarHoster,
      @NonNull ExtendedImageView webinarImage, @NonNull TextViewExtended webinarRegistered,
      @NonNull ScrollView webinarScroll, @NonNull RelativeLayout webinarSignup,
      @NonNull ProgressBar webinarSpinner, @NonNull WebView webinarWebTest) {
    this.rootView = rootView;
    this.addCalendar = addCalendar;
    this.enrollSpinner = enrollSpinner;
    this.enrollText = enrollText;
    this.expertLabel = expertLabel;
    this.finishedWebinar = finishedWebinar;
    this.fixedHeader = fixedHeader;
    this.hosterLabel = hosterLabel;
    this.registeredLabel = registeredLabel;
    this.seperator = seperator;
    this.ticker = ticker;
    this.webinarContent = webinarContent;
    this.webinarDate = webinarDate;
    this.webinarExpert = webinarExpert;
    this.webinarHeader = webinarHeader;
    this.webinarHoster = webinarHoster;
    this.webinarImage = webinarImage;
    this.webinarRegistered = webinarRegistered;
    this.webinarScroll = webinarScroll;
    this.webinarSignup = webinarSignup;
    this.webinarSpinner = webinarSpinner;
    this.webinarWebTest = webinarWebTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static WebinarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is then called on it;
   * with false, parent may be null and only guides how the root's layout params are built.
   */
  @NonNull
  public static WebinarsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching: with attachToRoot true, LayoutInflater would return
    // parent instead of the inflated view, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.webinars_item, parent, false);
    // Adding after inflation keeps the returned binding rooted at the new view while still placing
    // it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout holding all 21 ids;
   * each successful call returns a new binding.
   */
  @NonNull
  public static WebinarsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it with id still set to the id
    // just tried, so nothing else has to record which view failed.
    missingId: {
      id = R.id.add_calendar;
      // A child found under this id but of another type causes ClassCastException here, not the
      // missing-view error below.
      ImageButton addCalendar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addCalendar == null) {
        break missingId;
      }

      // Example: if add_calendar is found but enroll_spinner is not, id is R.id.enroll_spinner at
      // the break, the message names that resource, and no later child is searched.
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

      id = R.id.expert_label;
      TextViewExtended expertLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (expertLabel == null) {
        break missingId;
      }

      id = R.id.finished_webinar;
      TextViewExtended finishedWebinar =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (finishedWebinar == null) {
        break missingId;
      }

      id = R.id.fixed_header;
      RelativeLayout fixedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fixedHeader == null) {
        break missingId;
      }

      id = R.id.hoster_label;
      TextViewExtended hosterLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (hosterLabel == null) {
        break missingId;
      }

      id = R.id.registered_label;
      TextViewExtended registeredLabel =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (registeredLabel == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.ticker;
      AppCompatImageView ticker = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.webinar_content;
      RelativeLayout webinarContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webinarContent == null) {
        break missingId;
      }

      id = R.id.webinar_date;
      TextViewExtended webinarDate = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarDate == null) {
        break missingId;
      }

      id = R.id.webinar_expert;
      TextViewExtended webinarExpert =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarExpert == null) {
        break missingId;
      }

      id = R.id.webinar_header;
      TextViewExtended webinarHeader =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarHeader == null) {
        break missingId;
      }

      id = R.id.webinar_hoster;
      TextViewExtended webinarHoster =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarHoster == null) {
        break missingId;
      }

      id = R.id.webinarImage;
      ExtendedImageView webinarImage =
          (ExtendedImageView) ViewBindings.findChildViewById(rootView, id);
      if (webinarImage == null) {
        break missingId;
      }

      id = R.id.webinar_registered;
      TextViewExtended webinarRegistered =
          (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (webinarRegistered == null) {
        break missingId;
      }

      id = R.id.webinar_scroll;
      ScrollView webinarScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (webinarScroll == null) {
        break missingId;
      }

      id = R.id.webinar_signup;
      RelativeLayout webinarSignup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webinarSignup == null) {
        break missingId;
      }

      id = R.id.webinar_spinner;
      ProgressBar webinarSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (webinarSpinner == null) {
        break missingId;
      }

      id = R.id.webinar_web_test;
      WebView webinarWebTest = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webinarWebTest == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeeded; rootView is cast only now, so a root of the
      // wrong type is detected after the children.
      return new WebinarsItemBinding((RelativeLayout) rootView, addCalendar, enrollSpinner,
          enrollText, expertLabel, finishedWebinar, fixedHeader, hosterLabel, registeredLabel,
          seperator, ticker, webinarContent, webinarDate, webinarExpert, webinarHeader, webinarHoster,
          webinarImage, webinarRegistered, webinarScroll, webinarSignup, webinarSpinner,
          webinarWebTest);
    }
    // id names the absent child; getResourceName turns it into the full package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no binding in this case, only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
