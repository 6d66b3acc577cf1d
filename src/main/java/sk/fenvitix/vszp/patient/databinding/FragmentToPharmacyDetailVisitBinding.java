/*
 * Binds the pharmacy detail-visit layout, a LinearLayout root that holds a RecyclerView. The
 * inflate overloads inflate the layout and pass the root to bind. bind exposes the root twice,
 * through getRoot and through a field, and requires only the recycler view, throwing with its
 * resource name when it is missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentToPharmacyDetailVisitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind fills it with a cast rather than a lookup.
     */
    @NonNull
    public final LinearLayout fragmentToPharmacyDetailVisitLayout;

    @NonNull
    public final RecyclerView fragmentToPharmacyDetailVisitRecyclerView;

    private FragmentToPharmacyDetailVisitBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentToPharmacyDetailVisitLayout,
            @NonNull RecyclerView fragmentToPharmacyDetailVisitRecyclerView) {
        this.rootView = rootView;
        this.fragmentToPharmacyDetailVisitLayout = fragmentToPharmacyDetailVisitLayout;
        this.fragmentToPharmacyDetailVisitRecyclerView = fragmentToPharmacyDetailVisitRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPharmacyDetailVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToPharmacyDetailVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the LinearLayout, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.fragment_to_pharmacy_detail_visit, parent, false);
        // attachToParent set to true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPharmacyDetailVisitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookup, so a wrong root type fails with a
            // ClassCastException before the missing-view check.
            LinearLayout fragmentToPharmacyDetailVisitLayout = (LinearLayout) rootView;

            id = R.id.fragment_to_pharmacy_detail_visit_recycler_view;
            RecyclerView fragmentToPharmacyDetailVisitRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailVisitRecyclerView == null) {
                break missingId;
            }

            // Root and layout field receive the same view; the recycler view is the only child
            // that was resolved.
            return new FragmentToPharmacyDetailVisitBinding((LinearLayout) rootView,
                    fragmentToPharmacyDetailVisitLayout, fragmentToPharmacyDetailVisitRecyclerView);
        }
        // Only one id can be reported here, fragment_to_pharmacy_detail_visit_recycler_view, since
        // that is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
