/*
 * Binds the to-pharmacy layout, rooted in a LinearLayout, to its close image, info container and
 * info text. The inflate overloads inflate that layout and pass it to bind. bind resolves the
 * three views beneath the root in order, then either returns a binding holding them or throws a
 * NullPointerException naming the first missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentToPharmacyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fragmentToPharmacyImageClose;

    @NonNull
    public final RelativeLayout fragmentToPharmacyLayoutInfo;

    @NonNull
    public final TextView fragmentToPharmacyTextInfo;

    /**
     * Private constructor; callers obtain instances through inflate or bind, which supply views
     * already found.
     */
    private FragmentToPharmacyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView fragmentToPharmacyImageClose,
            @NonNull RelativeLayout fragmentToPharmacyLayoutInfo,
            @NonNull TextView fragmentToPharmacyTextInfo) {
        this.rootView = rootView;
        this.fragmentToPharmacyImageClose = fragmentToPharmacyImageClose;
        this.fragmentToPharmacyLayoutInfo = fragmentToPharmacyLayoutInfo;
        this.fragmentToPharmacyTextInfo = fragmentToPharmacyTextInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToPharmacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated LinearLayout itself;
        // attachment happens through addView only when requested.
        View root = inflater.inflate(R.layout.fragment_to_pharmacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPharmacyBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup jumps past the return to the exception below, with id still set to the
        // view that failed.
        missingId: {
            id = R.id.fragment_to_pharmacy_image_close;
            ImageView fragmentToPharmacyImageClose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyImageClose == null) {
                break missingId;
            }

            id = R.id.fragment_to_pharmacy_layout_info;
            RelativeLayout fragmentToPharmacyLayoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyLayoutInfo == null) {
                break missingId;
            }

            id = R.id.fragment_to_pharmacy_text_info;
            TextView fragmentToPharmacyTextInfo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyTextInfo == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a wrong root type surfaces as a
            // ClassCastException only when every child was found.
            return new FragmentToPharmacyBinding((LinearLayout) rootView,
                    fragmentToPharmacyImageClose, fragmentToPharmacyLayoutInfo,
                    fragmentToPharmacyTextInfo);
        }
        // For example, without the info text the message ends with the resource name of
        // fragment_to_pharmacy_text_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
