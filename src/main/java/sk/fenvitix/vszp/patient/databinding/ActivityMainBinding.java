/*
 * Binds the main screen, whose root is a DrawerLayout containing an image view, a header frame, a
 * navigation layout, a RecyclerView menu and an included badge layout. The badge layout is wrapped
 * in a nested LayoutBadgeBinding. inflate loads the layout and hands its root to bind. bind casts
 * the root, finds each child by id in a fixed order, and throws with the first missing id's
 * resource name. The drawer-layout field and the root are one and the same object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Set from the root itself, not from an id lookup, so it is the same DrawerLayout that getRoot
     * returns.
     */
    @NonNull
    public final DrawerLayout activityMainDrawerLayout;

    @NonNull
    public final ImageView activityMainImageCancel;

    @NonNull
    public final FrameLayout activityMainLayoutHeader;

    @NonNull
    public final RelativeLayout activityMainNavLayout;

    @NonNull
    public final RecyclerView activityMainRecyclerMenu;

    /**
     * Wraps the included sidebar badge layout; its views are reached through this nested binding.
     */
    @NonNull
    public final LayoutBadgeBinding layoutSidebarBadge;

    private ActivityMainBinding(@NonNull DrawerLayout rootView,
            @NonNull DrawerLayout activityMainDrawerLayout,
            @NonNull ImageView activityMainImageCancel,
            @NonNull FrameLayout activityMainLayoutHeader,
            @NonNull RelativeLayout activityMainNavLayout,
            @NonNull RecyclerView activityMainRecyclerMenu,
            @NonNull LayoutBadgeBinding layoutSidebarBadge) {
        this.rootView = rootView;
        this.activityMainDrawerLayout = activityMainDrawerLayout;
        this.activityMainImageCancel = activityMainImageCancel;
        this.activityMainLayoutHeader = activityMainLayoutHeader;
        this.activityMainNavLayout = activityMainNavLayout;
        this.activityMainRecyclerMenu = activityMainRecyclerMenu;
        this.layoutSidebarBadge = layoutSidebarBadge;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only provides layout params. addView below attaches the root when
        // requested, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException rather than with the missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Each step sets id before searching, so any break below leaves the id of the first
            // child not found, and later children are not searched.
            id = R.id.activity_main_image_cancel;
            ImageView activityMainImageCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityMainImageCancel == null) {
                break missingId;
            }

            id = R.id.activity_main_layout_header;
            FrameLayout activityMainLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (activityMainLayoutHeader == null) {
                break missingId;
            }

            id = R.id.activity_main_nav_layout;
            RelativeLayout activityMainNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityMainNavLayout == null) {
                break missingId;
            }

            id = R.id.activity_main_recycler_menu;
            RecyclerView activityMainRecyclerMenu = ViewBindings.findChildViewById(rootView, id);
            if (activityMainRecyclerMenu == null) {
                break missingId;
            }

            id = R.id.layout_sidebar_badge;
            View layoutSidebarBadge = ViewBindings.findChildViewById(rootView, id);
            if (layoutSidebarBadge == null) {
                break missingId;
            }
            // Only reached once the badge include's root was found, so the nested bind always gets
            // a non-null view.
            LayoutBadgeBinding binding_layoutSidebarBadge = LayoutBadgeBinding.bind(layoutSidebarBadge);

            return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
                    activityMainImageCancel, activityMainLayoutHeader, activityMainNavLayout,
                    activityMainRecyclerMenu, binding_layoutSidebarBadge);
        }
        // The numeric id is turned into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
