/*
 * Binds the calendar_source_of_report_fragment layout: a RelativeLayout root that holds a
 * FrameLayout and a WebView, both required. The inflate methods build the tree and call bind. bind
 * looks up report_container and then report_web_view, and either returns the binding or throws,
 * naming the first one that is absent.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CalendarSourceOfReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  /**
   * This field is found by R.id.report_container; its name does not follow that id.
   */
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * Only the reference is stored. No WebView settings are applied here, so any loading setup is
   * left to the caller.
   */
  @NonNull
  public final WebView reportWebView;

  private CalendarSourceOfReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFrame, @NonNull WebView reportWebView) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.reportWebView = reportWebView;
  }

  @NonNull
  public static CalendarSourceOfReportFragmentBinding inflateInto(@NonNull LayoutInflater inflater, ViewGroup intoThis, boolean owner) {
    View view = inflater.inflate(R.layout.calendar_source_of_report_fragment, intoThis, false);
    if(owner) {
      intoThis.addView(view);
    }
    return CalendarSourceOfReportFragmentBinding.bind(view);
  }

  @NonNull
  public static CalendarSourceOfReportFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If report_container is absent, report_web_view is never searched, and the message names
      // report_container.
      id = R.id.report_container;
      FrameLayout containerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.report_web_view;
      WebView reportWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (reportWebView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new CalendarSourceOfReportFragmentBinding((RelativeLayout) rootView, containerFrame,
          reportWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarSourceOfReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
