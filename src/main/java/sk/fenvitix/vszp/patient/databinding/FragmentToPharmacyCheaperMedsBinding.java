/*
 * Wraps the cheaper-meds layout, whose root is a single LinearLayout, and exposes that root both
 * through getRoot and through the one public field. There are no child lookups, so bind never
 * reports a missing view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class FragmentToPharmacyCheaperMedsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Despite its name, this field holds the root LinearLayout, not a child view.
     */
    @NonNull
    public final LinearLayout fragmentToPharmacyCheaperMedsRecyclerView;

    private FragmentToPharmacyCheaperMedsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentToPharmacyCheaperMedsRecyclerView) {
        this.rootView = rootView;
        this.fragmentToPharmacyCheaperMedsRecyclerView = fragmentToPharmacyCheaperMedsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPharmacyCheaperMedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToPharmacyCheaperMedsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_to_pharmacy_cheaper_meds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPharmacyCheaperMedsBinding bind(@NonNull View rootView) {
        // Explicit null guard. Apart from a ClassCastException when the root is not a
        // LinearLayout, this is the only way bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both constructor arguments are the same object, so the public field and getRoot() return
        // one view.
        LinearLayout fragmentToPharmacyCheaperMedsRecyclerView = (LinearLayout) rootView;
        return new FragmentToPharmacyCheaperMedsBinding((LinearLayout) rootView,
                fragmentToPharmacyCheaperMedsRecyclerView);
    }
}
