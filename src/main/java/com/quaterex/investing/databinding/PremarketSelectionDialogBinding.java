/*
 * Binds the premarket_selection_dialog layout to typed fields, so callers reach its child views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind; bind can also be called directly on a tree that already exists. bind looks up each
 * required child by id in a fixed order and throws at the first one it cannot find. Otherwise it
 * passes all of them to the private constructor, which stores them in final fields. Nothing is
 * looked up again after construction, so the fields stay tied to the views found at bind time.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required child: a top divider, then six numbered groups of icon,
 * divider, flag and separator. Name text views exist only for the first, third, fourth, fifth and
 * sixth groups, and code text views only for the first, fourth and fifth.
 */
public final class PremarketSelectionDialogBinding implements ViewBinding {
  /**
   * Root handed to bind; kept private and reached only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final FlagImageView firstFlag;

  @NonNull
  public final View firstSeparator;

  @NonNull
  public final TextViewExtended firstName;

  @NonNull
  public final TextViewExtended firstCode;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final FlagImageView secondFlag;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final FlagImageView thirdFlag;

  @NonNull
  public final View thirdSeparator;

  @NonNull
  public final TextViewExtended thirdName;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final FlagImageView fourthFlag;

  @NonNull
  public final View fourthSeparator;

  @NonNull
  public final TextViewExtended fourthName;

  @NonNull
  public final TextViewExtended fourthCode;

  @NonNull
  public final TextViewExtended fifthName;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final FlagImageView fifthFlag;

  @NonNull
  public final View fifthSeparator;

  @NonNull
  public final TextViewExtended fifthCode;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final FlagImageView sixthFlag;

  @NonNull
  public final View sixthSeparator;

  @NonNull
  public final TextViewExtended sixthName;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor itself checks nothing and only copies references.
   */
  private PremarketSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull ImageView firstIcon, @NonNull View firstDivider,
      @NonNull FlagImageView firstFlag, @NonNull View firstSeparator,
      @NonNull TextViewExtended firstName, @NonNull TextViewExtended firstCode,
      @NonNull ImageView secondIcon, @NonNull View secondDivider, @NonNull FlagImageView secondFlag,
      @NonNull View secondSeparator, @NonNull ImageView thirdIcon, @NonNull View thirdDivider,
      @NonNull FlagImageView thirdFlag, @NonNull View thirdSeparator,
      @NonNull TextViewExtended thirdName, @NonNull ImageView fourthIcon,
      @NonNull View fourthDivider, @NonNull FlagImageView fourthFlag,
      @NonNull View fourthSeparator, @NonNull TextViewExtended fourthName,
      @NonNull TextViewExtended fourthCode, @NonNull TextViewExtended fifthName,
      @NonNull ImageView fifthIcon, @NonNull View fifthDivider, @NonNull FlagImageView fifthFlag,
      @NonNull View fifthSeparator, @NonNull TextViewExtended fifthCode,
      @NonNull ImageView sixthIcon, @NonNull View sixthDivider, @NonNull FlagImageView sixthFlag,
      @NonNull View sixthSeparator, @NonNull TextViewExtended sixthName) {
    this.rootLayout = rootView;
    this.topDivider = topDivider;
    this.firstIcon = firstIcon;
    this.firstDivider = firstDivider;
    this.firstFlag = firstFlag;
    this.firstSeparator = firstSeparator;
    this.firstName = firstName;
    this.firstCode = firstCode;
    this.secondIcon = secondIcon;
    this.secondDivider = secondDivider;
    this.secondFlag = secondFlag;
    this.secondSeparator = secondSeparator;
    this.thirdIcon = thirdIcon;
    this.thirdDivider = thirdDivider;
    this.thirdFlag = thirdFlag;
    this.thirdSeparator = thirdSeparator;
    this.thirdName = thirdName;
    this.fourthIcon = fourthIcon;
    this.fourthDivider = fourthDivider;
    this.fourthFlag = fourthFlag;
    this.fourthSeparator = fourthSeparator;
    this.fourthName = fourthName;
    this.fourthCode = fourthCode;
    this.fifthName = fifthName;
    this.fifthIcon = fifthIcon;
    this.fifthDivider = fifthDivider;
    this.fifthFlag = fifthFlag;
    this.fifthSeparator = fifthSeparator;
    this.fifthCode = fifthCode;
    this.sixthIcon = sixthIcon;
    this.sixthDivider = sixthDivider;
    this.sixthFlag = sixthFlag;
    this.sixthSeparator = sixthSeparator;
    this.sixthName = sixthName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so placing it in a container or dialog
   * shows every view this binding references.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent, so the root is inflated detached and gets no LayoutParams from a
   * container until the caller attaches it somewhere.
   */
  @NonNull
  public static PremarketSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremarketSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still lets the inflater build
    // matching LayoutParams for the root, and attaching is done by hand below, so the root view
    // itself rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.premarket_selection_dialog, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the ids below, whether it came from inflate or is
   * already on screen, and throws instead of returning a partial binding.
   */
  @NonNull
  public static PremarketSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break missingId skips the return and falls through to the throw below, with id still
    // holding the lookup that failed. The String named missingId further down shares the label's
    // name, but labels and variables live in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.topDivider;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      // If a view under this id has another class, the cast throws ClassCastException before the
      // null check is reached; the same holds for every cast lookup below.
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.firstFlag;
      FlagImageView firstFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstFlag == null) {
        break missingId;
      }

      id = R.id.firstSeparator;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextViewExtended firstName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstCode;
      TextViewExtended firstCode = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (firstCode == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondFlag;
      FlagImageView secondFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondFlag == null) {
        break missingId;
      }

      id = R.id.secondSeparator;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.thirdFlag;
      FlagImageView thirdFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdFlag == null) {
        break missingId;
      }

      id = R.id.thirdSeparator;
      View thirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSeparator == null) {
        break missingId;
      }

      id = R.id.thirdName;
      TextViewExtended thirdName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (thirdName == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fourthDivider;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = R.id.fourthFlag;
      FlagImageView fourthFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthFlag == null) {
        break missingId;
      }

      id = R.id.fourthSeparator;
      View fourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSeparator == null) {
        break missingId;
      }

      id = R.id.fourthName;
      TextViewExtended fourthName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fourthName == null) {
        break missingId;
      }

      id = R.id.fourthCode;
      TextViewExtended fourthCode = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fourthCode == null) {
        break missingId;
      }

      // fifthName is looked up before fifthIcon, unlike the order in the other groups. That order
      // only decides which id gets reported when several views are missing.
      id = R.id.fifthName;
      TextViewExtended fifthName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fifthName == null) {
        break missingId;
      }

      id = R.id.fifthIcon;
      ImageView fifthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.fifthDivider;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = R.id.fifthFlag;
      FlagImageView fifthFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthFlag == null) {
        break missingId;
      }

      id = R.id.fifthSeparator;
      View fifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSeparator == null) {
        break missingId;
      }

      id = R.id.fifthCode;
      TextViewExtended fifthCode = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (fifthCode == null) {
        break missingId;
      }

      id = R.id.sixthIcon;
      ImageView sixthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.sixthDivider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = R.id.sixthFlag;
      FlagImageView sixthFlag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (sixthFlag == null) {
        break missingId;
      }

      id = R.id.sixthSeparator;
      View sixthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sixthSeparator == null) {
        break missingId;
      }

      // Last required lookup. When the tree lacks several ids, only the first in this order is
      // reported, so restoring one may expose the next on the following run.
      id = R.id.sixthName;
      TextViewExtended sixthName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (sixthName == null) {
        break missingId;
      }

      // Reached only when all 33 children are non-null. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout, and that check comes only after every child
      // lookup has succeeded.
      return new PremarketSelectionDialogBinding((ConstraintLayout) rootView, topDivider,
          firstIcon, firstDivider, firstFlag, firstSeparator, firstName, firstCode, secondIcon,
          secondDivider, secondFlag, secondSeparator, thirdIcon, thirdDivider, thirdFlag,
          thirdSeparator, thirdName, fourthIcon, fourthDivider, fourthFlag, fourthSeparator,
          fourthName, fourthCode, fifthName, fifthIcon, fifthDivider, fifthFlag, fifthSeparator,
          fifthCode, sixthIcon, sixthDivider, sixthFlag, sixthSeparator, sixthName);
    }
    // getResourceName gives the package:type/entry form. For example, if only firstFlag is absent,
    // id equals R.id.firstFlag and the message ends with <package>:id/firstFlag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null is what lets bind and both inflate overloads keep
    // their @NonNull return and never hand out a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
