/*
 * Holds typed references to the views of the currency_converter_fragment layout, so callers read
 * them as fields instead of searching the view tree. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order. It stops at the
 * first absent one and throws with that id's resource name; otherwise it hands every found view to
 * the private constructor. The resulting object only stores these references and does not act on
 * the views afterwards.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.services.lorlenia.server.components.LorleNiaView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrencyConverterFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextViewExtended headerTitle;

  @NonNull
  public final ProgressBar headerProgress;

  @NonNull
  public final TextViewExtended headerValue;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Not looked up by id: bind assigns the root itself here, so contentLayout and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final TextViewExtended contentLabel;

  @NonNull
  public final RelativeLayout fromLayout;

  @NonNull
  public final FlagImageView fromFlag;

  @NonNull
  public final TextViewExtended fromCode;

  @NonNull
  public final EditTextExtended fromInput;

  @NonNull
  public final ImageView fromArrow;

  @NonNull
  public final RelativeLayout fromRow;

  @NonNull
  public final TextViewExtended toLabel;

  @NonNull
  public final RelativeLayout toLayout;

  @NonNull
  public final ImageView toArrow;

  @NonNull
  public final View toDivider;

  @NonNull
  public final TextViewExtended toCode;

  @NonNull
  public final RelativeLayout toRow;

  @NonNull
  public final FlagImageView toFlag;

  @NonNull
  public final TextViewExtended toName;

  @NonNull
  public final EditTextExtended toInput;

  @NonNull
  public final RelativeLayout swapLayout;

  @NonNull
  public final TextViewExtended swapText;

  @NonNull
  public final ProgressBar swapProgress;

  @NonNull
  public final TextViewExtended swapValue;

  @NonNull
  public final LorleNiaView lorleNiaView;

  /**
   * Private so that instances come only from bind, which has already rejected every null. It
   * stores the references as given and does no checks of its own.
   */
  private CurrencyConverterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextViewExtended headerTitle,
      @NonNull ProgressBar headerProgress, @NonNull TextViewExtended headerValue,
      @NonNull View headerDivider, @NonNull FrameLayout contentFrame,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar contentProgress,
      @NonNull ImageView contentIcon, @NonNull View contentDivider,
      @NonNull TextViewExtended contentLabel, @NonNull RelativeLayout fromLayout,
      @NonNull FlagImageView fromFlag, @NonNull TextViewExtended fromCode,
      @NonNull EditTextExtended fromInput, @NonNull ImageView fromArrow,
      @NonNull RelativeLayout fromRow, @NonNull TextViewExtended toLabel,
      @NonNull RelativeLayout toLayout, @NonNull ImageView toArrow, @NonNull View toDivider,
      @NonNull TextViewExtended toCode, @NonNull RelativeLayout toRow,
      @NonNull FlagImageView toFlag, @NonNull TextViewExtended toName,
      @NonNull EditTextExtended toInput, @NonNull RelativeLayout swapLayout,
      @NonNull TextViewExtended swapText, @NonNull ProgressBar swapProgress,
      @NonNull TextViewExtended swapValue, @NonNull LorleNiaView lorleNiaView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.headerProgress = headerProgress;
    this.headerValue = headerValue;
    this.headerDivider = headerDivider;
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.contentProgress = contentProgress;
    this.contentIcon = contentIcon;
    this.contentDivider = contentDivider;
    this.contentLabel = contentLabel;
    this.fromLayout = fromLayout;
    this.fromFlag = fromFlag;
    this.fromCode = fromCode;
    this.fromInput = fromInput;
    this.fromArrow = fromArrow;
    this.fromRow = fromRow;
    this.toLabel = toLabel;
    this.toLayout = toLayout;
    this.toArrow = toArrow;
    this.toDivider = toDivider;
    this.toCode = toCode;
    this.toRow = toRow;
    this.toFlag = toFlag;
    this.toName = toName;
    this.toInput = toInput;
    this.swapLayout = swapLayout;
    this.swapText = swapText;
    this.swapProgress = swapProgress;
    this.swapValue = swapValue;
    this.lorleNiaView = lorleNiaView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CurrencyConverterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without letting the inflater attach, so parent can still supply layout
   * params for the root. Attaching, when asked, is done afterwards by addView, which means
   * attachToParent true needs a non-null parent. Either way the binding comes from bind on the new
   * root.
   */
  @NonNull
  public static CurrencyConverterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_converter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout. Every lookup is required: the first null
   * aborts the labelled block while id still holds the failing resource id, and nothing after it
   * is searched. For example, if header_value is absent, header_layout, header_title and
   * header_progress are found, id becomes R.id.header_value, the check breaks out, and the
   * exception names that id.
   */
  @NonNull
  public static CurrencyConverterFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup is what lets the code after the block report which view was
    // missing. Moving an assignment after its findChildViewById call would make a failure report
    // the previous id.
    missingId: {
      id = R.id.header_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing under it carries the id.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextViewExtended headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_progress;
      ProgressBar headerProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerProgress == null) {
        break missingId;
      }

      id = R.id.header_value;
      TextViewExtended headerValue = ViewBindings.findChildViewById(rootView, id);
      if (headerValue == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root doubles as contentLayout. The cast cannot yield null, so no id is set and no
      // check follows, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.content_icon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.content_divider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.content_label;
      TextViewExtended contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.from_layout;
      RelativeLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.from_flag;
      FlagImageView fromFlag = ViewBindings.findChildViewById(rootView, id);
      if (fromFlag == null) {
        break missingId;
      }

      id = R.id.from_code;
      TextViewExtended fromCode = ViewBindings.findChildViewById(rootView, id);
      if (fromCode == null) {
        break missingId;
      }

      id = R.id.from_input;
      EditTextExtended fromInput = ViewBindings.findChildViewById(rootView, id);
      if (fromInput == null) {
        break missingId;
      }

      id = R.id.from_arrow;
      ImageView fromArrow = ViewBindings.findChildViewById(rootView, id);
      if (fromArrow == null) {
        break missingId;
      }

      id = R.id.from_row;
      RelativeLayout fromRow = ViewBindings.findChildViewById(rootView, id);
      if (fromRow == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextViewExtended toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.to_layout;
      RelativeLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.to_arrow;
      ImageView toArrow = ViewBindings.findChildViewById(rootView, id);
      if (toArrow == null) {
        break missingId;
      }

      id = R.id.to_divider;
      View toDivider = ViewBindings.findChildViewById(rootView, id);
      if (toDivider == null) {
        break missingId;
      }

      id = R.id.to_code;
      TextViewExtended toCode = ViewBindings.findChildViewById(rootView, id);
      if (toCode == null) {
        break missingId;
      }

      id = R.id.to_row;
      RelativeLayout toRow = ViewBindings.findChildViewById(rootView, id);
      if (toRow == null) {
        break missingId;
      }

      id = R.id.to_flag;
      FlagImageView toFlag = ViewBindings.findChildViewById(rootView, id);
      if (toFlag == null) {
        break missingId;
      }

      id = R.id.to_name;
      TextViewExtended toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.id.to_input;
      EditTextExtended toInput = ViewBindings.findChildViewById(rootView, id);
      if (toInput == null) {
        break missingId;
      }

      id = R.id.swap_layout;
      RelativeLayout swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swap_text;
      TextViewExtended swapText = ViewBindings.findChildViewById(rootView, id);
      if (swapText == null) {
        break missingId;
      }

      id = R.id.swap_progress;
      ProgressBar swapProgress = ViewBindings.findChildViewById(rootView, id);
      if (swapProgress == null) {
        break missingId;
      }

      id = R.id.swap_value;
      TextViewExtended swapValue = ViewBindings.findChildViewById(rootView, id);
      if (swapValue == null) {
        break missingId;
      }

      // The id searched here, trade_now_view, does not match the field name lorleNiaView, unlike
      // the other lookups.
      id = R.id.trade_now_view;
      LorleNiaView lorleNiaView = ViewBindings.findChildViewById(rootView, id);
      if (lorleNiaView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView goes in both as the root and, through
      // contentLayout, as a content field.
      return new CurrencyConverterFragmentBinding((RelativeLayout) rootView, headerLayout,
          headerTitle, headerProgress, headerValue, headerDivider, contentFrame, contentLayout,
          contentProgress, contentIcon, contentDivider, contentLabel, fromLayout, fromFlag,
          fromCode, fromInput, fromArrow, fromRow, toLabel, toLayout, toArrow, toDivider, toCode,
          toRow, toFlag, toName, toInput, swapLayout, swapText, swapProgress, swapValue,
          lorleNiaView);
    }
    // Only reached through a break, so id names the first view not found. getResourceName turns it
    // into the full package:type/entry form, e.g. com.quaterex.investing:id/header_value.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
