/*
 * Binds the fragment's RecyclerView and location hint TextView from its root view and clears them
 * on unbind. unbind may run only once, and after it the fragment's listener checks see null views.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

/**
 * View binder of {@link CFragmentInNearbyList}
 */
public final class CFragmentInNearbyList_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it as the already-cleared marker.
     */
    private CFragmentInNearbyList target;

    /**
     * The lookup fails if either id is missing from source or has a different view class.
     */
    public CFragmentInNearbyList_ViewBinding(CFragmentInNearbyList target, View source) {
        this.target = target;

        target.mRecyclerView =
            Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLocationInfoText =
            Utils.findRequiredViewAsType(source, R.id.fragment_in_nearby_location_info_text, "field 'mLocationInfoText'", TextView.class);
    }

    @Override
    public void unbind() {
        CFragmentInNearbyList target = this.target;
        // Calling unbind again throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mLocationInfoText = null;
    }
}
