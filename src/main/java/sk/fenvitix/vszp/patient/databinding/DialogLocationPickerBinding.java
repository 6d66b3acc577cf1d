/*
 * Wraps the dialog_location_picker layout in one object whose final fields point at its required
 * views, so callers reach them without doing their own lookups. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds each child by ID in a
 * fixed order and either returns a filled instance or throws, naming the first ID it did not find.
 * The root itself must be a RelativeLayout, and it is stored twice: as rootView and as
 * dialogLocationPickerLayoutMain.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog location picker binding.
 */
public final class DialogLocationPickerBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The Dialog location picker button accept gps.
     */
    @NonNull
    public final Button dialogLocationPickerButtonAcceptGps;
    /**
     * The Dialog location picker fragment map.
     */
    @NonNull
    public final FrameLayout dialogLocationPickerFragmentMap;
    /**
     * The Dialog location picker image send location.
     */
    @NonNull
    public final ImageView dialogLocationPickerImageSendLocation;
    /**
     * The Dialog location picker layout main.
     */
    @NonNull
    public final RelativeLayout dialogLocationPickerLayoutMain;
    /**
     * The Dialog location picker text desc.
     */
    @NonNull
    public final TextView dialogLocationPickerTextDesc;
    /**
     * The Dialog location picker text title.
     */
    @NonNull
    public final TextView dialogLocationPickerTextTitle;

    /**
     * Private, so instances come only from bind, which has already checked every view for null
     * before calling it.
     */
    private DialogLocationPickerBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogLocationPickerButtonAcceptGps,
            @NonNull FrameLayout dialogLocationPickerFragmentMap,
            @NonNull ImageView dialogLocationPickerImageSendLocation,
            @NonNull RelativeLayout dialogLocationPickerLayoutMain,
            @NonNull TextView dialogLocationPickerTextDesc,
            @NonNull TextView dialogLocationPickerTextTitle) {
        this.rootView = rootView;
        this.dialogLocationPickerButtonAcceptGps = dialogLocationPickerButtonAcceptGps;
        this.dialogLocationPickerFragmentMap = dialogLocationPickerFragmentMap;
        this.dialogLocationPickerImageSendLocation = dialogLocationPickerImageSendLocation;
        this.dialogLocationPickerLayoutMain = dialogLocationPickerLayoutMain;
        this.dialogLocationPickerTextDesc = dialogLocationPickerTextDesc;
        this.dialogLocationPickerTextTitle = dialogLocationPickerTextTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Same object as dialogLocationPickerLayoutMain, since bind passes the root for both.
        return rootView;
    }

    /**
     * Inflate dialog location picker binding.
     *
     * @param inflater the inflater
     * @return the dialog location picker binding
     */
    @NonNull
    public static DialogLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds getRoot() to a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog location picker binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog location picker binding
     */
    @NonNull
    public static DialogLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent, which is what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_location_picker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog location picker binding.
     *
     * @param rootView the root view
     * @return the dialog location picker binding
     */
    @NonNull
    public static DialogLocationPickerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break the error below can name the
        // view that was not found.
        int id;
        // Every failed lookup leaves this block early; the return inside is reached only when all
        // five child lookups succeed.
        missingId: {
            id = R.id.dialog_location_picker_button_accept_gps;
            Button dialogLocationPickerButtonAcceptGps = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationPickerButtonAcceptGps == null) {
                break missingId;
            }

            id = R.id.dialog_location_picker_fragment_map;
            FrameLayout dialogLocationPickerFragmentMap = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationPickerFragmentMap == null) {
                break missingId;
            }

            id = R.id.dialog_location_picker_image_send_location;
            ImageView dialogLocationPickerImageSendLocation = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationPickerImageSendLocation == null) {
                break missingId;
            }

            // No lookup here: the root is the main layout, so this cast throws ClassCastException
            // if the layout's root is not a RelativeLayout, and id keeps its previous value.
            RelativeLayout dialogLocationPickerLayoutMain = (RelativeLayout) rootView;

            id = R.id.dialog_location_picker_text_desc;
            TextView dialogLocationPickerTextDesc = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationPickerTextDesc == null) {
                break missingId;
            }

            id = R.id.dialog_location_picker_text_title;
            TextView dialogLocationPickerTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationPickerTextTitle == null) {
                break missingId;
            }

            return new DialogLocationPickerBinding((RelativeLayout) rootView, dialogLocationPickerButtonAcceptGps,
                    dialogLocationPickerFragmentMap, dialogLocationPickerImageSendLocation,
                    dialogLocationPickerLayoutMain, dialogLocationPickerTextDesc, dialogLocationPickerTextTitle);
        }
        // Example: if only the title view is absent, id still equals
        // R.id.dialog_location_picker_text_title, so the message ends with that resource's full
        // name; when several views are absent, the first one in lookup order is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
