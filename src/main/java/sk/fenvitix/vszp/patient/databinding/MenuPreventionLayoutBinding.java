/*
 * Wraps the menu_prevention_layout layout, a LinearLayout root holding a SwitchCompat, in a typed
 * holder. inflate builds the tree and hands it to bind. bind requires the switch to be present and
 * fails fast otherwise, so callers get either a complete binding or an exception.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class MenuPreventionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout menuPreventionLayout;

    @NonNull
    public final SwitchCompat menuPreventionSwitch;

    private MenuPreventionLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout menuPreventionLayout, @NonNull SwitchCompat menuPreventionSwitch) {
        this.rootView = rootView;
        this.menuPreventionLayout = menuPreventionLayout;
        this.menuPreventionSwitch = menuPreventionSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPreventionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and no attaching inflates the root standalone, so layout
        // parameters that would come from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuPreventionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_prevention_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPreventionLayoutBinding bind(@NonNull View rootView) {
        // This cast runs before the switch lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-view check. menuPreventionLayout is the root
        // itself.
        LinearLayout menuPreventionLayout = (LinearLayout) rootView;

        int missingId;
        // missing resource IDs
        SwitchCompat menuPreventionSwitch = ((SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.menu_prevention_switch));
        if (menuPreventionSwitch == null) {
            missingId = R.id.menu_prevention_switch;
        } else {
            return new MenuPreventionLayoutBinding((LinearLayout) rootView, menuPreventionLayout,
                    menuPreventionSwitch);
        }
        // Reached only when the lookup returned null. The stored id is turned into its resource
        // name for the message text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
