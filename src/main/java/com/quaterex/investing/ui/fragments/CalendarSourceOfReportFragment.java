package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaterex.investing.databinding.CalendarSourceOfReportFragmentBinding;

/**
 * Shows the page of an economic event's source of report, the "calendar_source_of_report_url"
 * argument, in a web view. Links open in the same view.
 */
public class CalendarSourceOfReportFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CalendarSourceOfReportFragmentBinding binding = CalendarSourceOfReportFragmentBinding.inflateInto(inflater, container, false);
        String url = getArguments() != null ? getArguments().getString("calendar_source_of_report_url") : null;
        binding.reportWebView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.reportWebView.loadUrl(url);
        }
        return binding.getRoot();
    }
}
