/*
 * Binds the barcode layout's RelativeLayout root and two text views found under it by id. inflate
 * loads the layout and delegates to bind. bind looks each view up in a fixed order, and at the
 * first one absent it throws an error naming that id instead of returning a binding with a null
 * field.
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

import sk.fenvitix.vszp.patient.R;

public final class ActivityBarcodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView activityBarcodeImageEanCode;

    @NonNull
    public final TextView activityBarcodeTextEanCode;

    private ActivityBarcodeBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView activityBarcodeImageEanCode,
            @NonNull TextView activityBarcodeTextEanCode) {
        this.rootView = rootView;
        this.activityBarcodeImageEanCode = activityBarcodeImageEanCode;
        this.activityBarcodeTextEanCode = activityBarcodeTextEanCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while the parent still
        // supplies layout params. When attachToParent is true, addView below attaches the root
        // with those params, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBarcodeBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being looked up, so a break out of this block leaves
        // the first missing view's id for the message below.
        missingId: {
            id = R.id.activity_barcode_image_ean_code;
            TextView activityBarcodeImageEanCode = ViewBindings.findChildViewById(rootView, id);
            if (activityBarcodeImageEanCode == null) {
                break missingId;
            }

            id = R.id.activity_barcode_text_ean_code;
            TextView activityBarcodeTextEanCode = ViewBindings.findChildViewById(rootView, id);
            if (activityBarcodeTextEanCode == null) {
                break missingId;
            }

            return new ActivityBarcodeBinding((RelativeLayout) rootView,
                    activityBarcodeImageEanCode, activityBarcodeTextEanCode);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
