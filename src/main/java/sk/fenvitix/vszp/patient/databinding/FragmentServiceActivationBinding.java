/*
 * Binds the service-activation layout, rooted in a RelativeLayout, to its send button, progress
 * bar, info text and view animator. Both inflate overloads inflate that layout without attaching
 * it, optionally add it to the given parent, and pass it to bind. bind checks the four views in
 * order and throws on the first one that is absent, naming its resource id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentServiceActivationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button fragmentServiceActivationButtonSend;

    @NonNull
    public final ProgressBar fragmentServiceActivationProgress;

    @NonNull
    public final TextView fragmentServiceActivationTextInfo;

    @NonNull
    public final ViewAnimator fragmentServiceActivationViewanimator;

    /**
     * Private; bind is the only caller and passes only views it has already found.
     */
    private FragmentServiceActivationBinding(@NonNull RelativeLayout rootView,
            @NonNull Button fragmentServiceActivationButtonSend,
            @NonNull ProgressBar fragmentServiceActivationProgress,
            @NonNull TextView fragmentServiceActivationTextInfo,
            @NonNull ViewAnimator fragmentServiceActivationViewanimator) {
        this.rootView = rootView;
        this.fragmentServiceActivationButtonSend = fragmentServiceActivationButtonSend;
        this.fragmentServiceActivationProgress = fragmentServiceActivationProgress;
        this.fragmentServiceActivationTextInfo = fragmentServiceActivationTextInfo;
        this.fragmentServiceActivationViewanimator = fragmentServiceActivationViewanimator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceActivationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent while still returning the inflated RelativeLayout, which bind casts.
        View root = inflater.inflate(R.layout.fragment_service_activation, parent, false);
        // attachToParent set to true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceActivationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id whose view
        // came back null.
        missingId: {
            id = R.id.fragment_service_activation_button_send;
            Button fragmentServiceActivationButtonSend = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceActivationButtonSend == null) {
                break missingId;
            }

            id = R.id.fragment_service_activation_progress;
            ProgressBar fragmentServiceActivationProgress = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceActivationProgress == null) {
                break missingId;
            }

            id = R.id.fragment_service_activation_text_info;
            TextView fragmentServiceActivationTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceActivationTextInfo == null) {
                break missingId;
            }

            id = R.id.fragment_service_activation_viewanimator;
            ViewAnimator fragmentServiceActivationViewanimator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentServiceActivationViewanimator == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException here, after all four
            // lookups have passed.
            return new FragmentServiceActivationBinding((RelativeLayout) rootView,
                    fragmentServiceActivationButtonSend, fragmentServiceActivationProgress,
                    fragmentServiceActivationTextInfo, fragmentServiceActivationViewanimator);
        }
        // If several views are absent, only the first in lookup order is reported: send button,
        // progress, text, then animator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
