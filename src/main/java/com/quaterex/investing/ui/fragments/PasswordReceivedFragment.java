/*
 * Fills the screen's texts from metadata terms and puts the email from the arguments into the top
 * message in place of @EMAIL@. The resend button queues a forgot-password authentication request
 * as wakeful work and shows a toast. The sign-in button closes the activity.
 */
package com.quaterex.investing.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.quaterex.investing.R;
import com.quaterex.investing.data.enums.AuthenticationTypeEnum;
import com.quaterex.investing.databinding.PasswordReceivedFragmentBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

/**
 * The forgot-password success screen: the reset mail went to ARGS_EMAIL. It can send the mail
 * again, or go back to sign in.
 */
public class PasswordReceivedFragment extends BaseFragment {

    private PasswordReceivedFragmentBinding binding;

    @Override
    public int getFragmentLayout() {
        return R.layout.password_received_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PasswordReceivedFragmentBinding.inflate(inflater, container, false);
        // Without arguments or the email key, the email is empty, and the message shows no
        // address.
        String email = getArguments() != null ? getArguments().getString("ARGS_EMAIL", "") : "";

        binding.message.setText(meta.getTerm("forgot_success_screen_top_text").replace("@EMAIL@", email));
        binding.question.setText(meta.getTerm("forgot_success_screen_bottom_text"));
        binding.resendEmail.setText(meta.getTerm("forgot_success_screen_resend_text"));
        binding.signInButton.setText(meta.getTerm("sign_in_screen_title"));

        binding.resendEmail.setOnClickListener(v -> {
            // The action and its extras describe the work for the service. The type value comes
            // from FORGOT_PASSWORD, and the entry point marks the forgot-password flow.
            Intent intent = new Intent("com.quaterex.investing.ACTION_AUTHENTICATE");
            intent.putExtra("email", email);
            intent.putExtra("authentication_type", AuthenticationTypeEnum.FORGOT_PASSWORD.getType());
            intent.putExtra("ENTRY_POINT", "forgot_password");
            // Sent as wakeful work, so the device stays awake while the request runs. The toast
            // shows at once, before any reply.
            WakefulIntentService.sendWakefulWork(getContext(), intent);
            Toast.makeText(getContext(), meta.getTerm(R.string.resend_email_toast), Toast.LENGTH_SHORT).show();
        });
        // Finishing the activity returns to the screen below it in the task.
        binding.signInButton.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }
}
