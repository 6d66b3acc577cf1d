/*
 * Wraps the part_insurance_card_header layout, a RelativeLayout root holding a CircularImageView
 * and two TextViews, in a typed holder. inflate builds the tree and hands it to bind. bind looks
 * up the three children by id and either returns a binding with all of them set or throws, so a
 * returned binding never holds a null child.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class PartInsuranceCardHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircularImageView fragmentInsuranceCardImage;

    @NonNull
    public final TextView fragmentInsuranceCardTextClaim;

    @NonNull
    public final TextView fragmentInsuranceCardTextUpdate;

    private PartInsuranceCardHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull CircularImageView fragmentInsuranceCardImage,
            @NonNull TextView fragmentInsuranceCardTextClaim,
            @NonNull TextView fragmentInsuranceCardTextUpdate) {
        this.rootView = rootView;
        this.fragmentInsuranceCardImage = fragmentInsuranceCardImage;
        this.fragmentInsuranceCardTextClaim = fragmentInsuranceCardTextClaim;
        this.fragmentInsuranceCardTextUpdate = fragmentInsuranceCardTextUpdate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartInsuranceCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartInsuranceCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.part_insurance_card_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartInsuranceCardHeaderBinding bind(@NonNull View rootView) {
        // Holds the id of the first child not found. Each failing branch sets it, and it is read
        // only after the nested checks fall through.
        int missingId;
        // missing resource IDs
        CircularImageView fragmentInsuranceCardImage = ((CircularImageView) ViewBindings.findChildViewById(rootView, R.id.fragment_insurance_card_image));
        if (fragmentInsuranceCardImage == null) {
            missingId = R.id.fragment_insurance_card_image;
        } else {
            TextView fragmentInsuranceCardTextClaim = ((TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_insurance_card_text_claim));
            if (fragmentInsuranceCardTextClaim == null) {
                missingId = R.id.fragment_insurance_card_text_claim;
            } else {
                TextView fragmentInsuranceCardTextUpdate = ((TextView) ViewBindings.findChildViewById(rootView, R.id.fragment_insurance_card_text_update));
                if (fragmentInsuranceCardTextUpdate == null) {
                    missingId = R.id.fragment_insurance_card_text_update;
                } else {
                    // The root is cast only once all three children exist. A root of the wrong
                    // type with a missing child therefore reports the missing child rather than a
                    // ClassCastException.
                    return new PartInsuranceCardHeaderBinding((RelativeLayout) rootView,
                            fragmentInsuranceCardImage, fragmentInsuranceCardTextClaim,
                            fragmentInsuranceCardTextUpdate);
                }
            }
        }
        // getResourceName gives the package:type/entry form of the id, which is appended to the
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
