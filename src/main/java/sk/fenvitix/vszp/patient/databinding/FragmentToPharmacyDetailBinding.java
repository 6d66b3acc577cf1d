/*
 * Binds the to-pharmacy detail layout, rooted in a LinearLayout, to its pager indicator, tab
 * layout, two tab items, view animator and view pager. The inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and call bind. bind resolves the views in a fixed
 * order. A missing indicator, tab layout, animator or pager ends it with an exception naming that
 * id. The two tab items fall back to new instances instead, so their absence never causes the
 * exception.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

import sk.fenvitix.vszp.patient.R;

public final class FragmentToPharmacyDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up: bind assigns the root itself here, so this equals getRoot().
     */
    @NonNull
    public final LinearLayout fragmentInNearbyLayoutMain;

    @NonNull
    public final CircleIndicator fragmentToPharmacyDetailPagerIndicator;

    /**
     * May be a detached placeholder rather than the tab shown on screen; the same holds for the
     * detail tab item.
     */
    @NonNull
    public final TabItem fragmentToPharmacyDetailTabCode;

    @NonNull
    public final TabItem fragmentToPharmacyDetailTabDetail;

    @NonNull
    public final TabLayout fragmentToPharmacyDetailTabLayout;

    @NonNull
    public final ViewAnimator fragmentToPharmacyDetailViewAnimator;

    @NonNull
    public final ViewPager fragmentToPharmacyDetailViewpager;

    /**
     * Private; only bind constructs instances, after its required lookups have passed.
     */
    private FragmentToPharmacyDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentInNearbyLayoutMain,
            @NonNull CircleIndicator fragmentToPharmacyDetailPagerIndicator,
            @NonNull TabItem fragmentToPharmacyDetailTabCode,
            @NonNull TabItem fragmentToPharmacyDetailTabDetail,
            @NonNull TabLayout fragmentToPharmacyDetailTabLayout,
            @NonNull ViewAnimator fragmentToPharmacyDetailViewAnimator,
            @NonNull ViewPager fragmentToPharmacyDetailViewpager) {
        this.rootView = rootView;
        this.fragmentInNearbyLayoutMain = fragmentInNearbyLayoutMain;
        this.fragmentToPharmacyDetailPagerIndicator = fragmentToPharmacyDetailPagerIndicator;
        this.fragmentToPharmacyDetailTabCode = fragmentToPharmacyDetailTabCode;
        this.fragmentToPharmacyDetailTabDetail = fragmentToPharmacyDetailTabDetail;
        this.fragmentToPharmacyDetailTabLayout = fragmentToPharmacyDetailTabLayout;
        this.fragmentToPharmacyDetailViewAnimator = fragmentToPharmacyDetailViewAnimator;
        this.fragmentToPharmacyDetailViewpager = fragmentToPharmacyDetailViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToPharmacyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated LinearLayout as the return value, which bind's
        // cast needs.
        View root = inflater.inflate(R.layout.fragment_to_pharmacy_detail, parent, false);
        // A non-null parent is required when this is true; addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPharmacyDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved. The tab-item ids assigned below are never reported,
        // because their branches never break.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout throws a
            // ClassCastException before any lookup runs.
            LinearLayout fragmentInNearbyLayoutMain = (LinearLayout) rootView;

            id = R.id.fragment_to_pharmacy_detail_pager_indicator;
            CircleIndicator fragmentToPharmacyDetailPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailPagerIndicator == null) {
                break missingId;
            }

            // TabLayout consumes its TabItem children at inflation, so they are usually not
            // descendants of rootView. An empty, detached TabItem stands in when the lookup finds
            // nothing; the actual tabs are reached through the TabLayout.
            id = R.id.fragment_to_pharmacy_detail_tab_code;
            TabItem fragmentToPharmacyDetailTabCode = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailTabCode == null) {
                // The placeholder uses the root's context but is never added to the hierarchy, so
                // changes made to it do not appear on screen.
                fragmentToPharmacyDetailTabCode = new TabItem(rootView.getContext());
            }

            id = R.id.fragment_to_pharmacy_detail_tab_detail;
            TabItem fragmentToPharmacyDetailTabDetail = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailTabDetail == null) {
                // An independent placeholder for the detail tab; both tab items can be
                // placeholders at the same time.
                fragmentToPharmacyDetailTabDetail = new TabItem(rootView.getContext());
            }

            id = R.id.fragment_to_pharmacy_detail_tab_layout;
            // Checked after the tab items. If the tab layout is absent, the error names the tab
            // layout, never either tab item.
            TabLayout fragmentToPharmacyDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailTabLayout == null) {
                break missingId;
            }

            id = R.id.fragment_to_pharmacy_detail_view_animator;
            ViewAnimator fragmentToPharmacyDetailViewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailViewAnimator == null) {
                break missingId;
            }

            id = R.id.fragment_to_pharmacy_detail_viewpager;
            ViewPager fragmentToPharmacyDetailViewpager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyDetailViewpager == null) {
                break missingId;
            }

            // Reached only when the indicator, tab layout, animator and pager were all found.
            return new FragmentToPharmacyDetailBinding((LinearLayout) rootView,
                    fragmentInNearbyLayoutMain, fragmentToPharmacyDetailPagerIndicator,
                    fragmentToPharmacyDetailTabCode, fragmentToPharmacyDetailTabDetail,
                    fragmentToPharmacyDetailTabLayout, fragmentToPharmacyDetailViewAnimator,
                    fragmentToPharmacyDetailViewpager);
        }
        // For example, a layout lacking the view pager yields a message naming
        // fragment_to_pharmacy_detail_viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
