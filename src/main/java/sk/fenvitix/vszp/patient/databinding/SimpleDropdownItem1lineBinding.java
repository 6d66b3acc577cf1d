/*
 * Wraps the simple_dropdown_item_1line layout, a LinearLayout root holding two TextViews with the
 * platform ids text1 and text2, in a typed holder. bind looks up both and either returns a binding
 * with both set or throws, naming the first one missing.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class SimpleDropdownItem1lineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    private SimpleDropdownItem1lineBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
            @NonNull TextView text2) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleDropdownItem1lineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_dropdown_item_1line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleDropdownItem1lineBinding bind(@NonNull View rootView) {
        int missingId;
        // missing resource IDs
        TextView text1 = ((TextView) ViewBindings.findChildViewById(rootView, android.R.id.text1));
        if (text1 == null) {
            missingId = android.R.id.text1;
        } else {
            TextView text2 = ((TextView) ViewBindings.findChildViewById(rootView, android.R.id.text2));
            if (text2 == null) {
                missingId = android.R.id.text2;
            } else {
                // The root is cast only after both children are found, so a missing child is
                // reported ahead of a wrong root type.
                return new SimpleDropdownItem1lineBinding((LinearLayout) rootView, text1, text2);
            }
        }
        // For these platform ids the resource name has the form android:id/text1, which gives, for
        // example, the message Missing required view with ID: android:id/text1.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
