/*
 * Binds the crop-image screen: a RelativeLayout root holding cancel and save buttons, a
 * CropImageView from the simplecropview library, and an included loading view. The loading view is
 * wrapped in its own ItemBaseLoadingBinding. inflate loads the layout and delegates to bind, which
 * looks the four views up by id in order and stops at the first missing one. Callers reach the
 * loading view's children through the nested binding, since this class keeps no fields for them.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;

import sk.fenvitix.vszp.patient.R;

public final class ActivityCropImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button activityCropImageButtonCancel;

    @NonNull
    public final Button activityCropImageButtonSave;

    @NonNull
    public final CropImageView activityCropImageImage;

    /**
     * Nested binding for the included loading layout; its root is the view found under
     * loading_view.
     */
    @NonNull
    public final ItemBaseLoadingBinding loadingView;

    private ActivityCropImageBinding(@NonNull RelativeLayout rootView,
            @NonNull Button activityCropImageButtonCancel,
            @NonNull Button activityCropImageButtonSave,
            @NonNull CropImageView activityCropImageImage, @NonNull ItemBaseLoadingBinding loadingView) {
        this.rootView = rootView;
        this.activityCropImageButtonCancel = activityCropImageButtonCancel;
        this.activityCropImageButtonSave = activityCropImageButtonSave;
        this.activityCropImageImage = activityCropImageImage;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out leaves the id of the first view not found,
        // and later lookups are skipped.
        missingId: {
            id = R.id.activity_crop_image_button_cancel;
            Button activityCropImageButtonCancel = ViewBindings.findChildViewById(rootView, id);
            if (activityCropImageButtonCancel == null) {
                break missingId;
            }

            id = R.id.activity_crop_image_button_save;
            Button activityCropImageButtonSave = ViewBindings.findChildViewById(rootView, id);
            if (activityCropImageButtonSave == null) {
                break missingId;
            }

            id = R.id.activity_crop_image_image;
            CropImageView activityCropImageImage = ViewBindings.findChildViewById(rootView, id);
            if (activityCropImageImage == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // Only reached once the include's root view was found, so the nested bind receives a
            // non-null view.
            ItemBaseLoadingBinding binding_loadingView = ItemBaseLoadingBinding.bind(loadingView);

            return new ActivityCropImageBinding((RelativeLayout) rootView,
                    activityCropImageButtonCancel, activityCropImageButtonSave,
                    activityCropImageImage, binding_loadingView);
        }
        // The numeric id is resolved to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
