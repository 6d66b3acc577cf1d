/*
 * Maps the photo chooser bottom sheet layout onto typed references to its root and its two text
 * views. inflate creates the tree and delegates to bind, which looks up each child in a fixed
 * order and throws on the first one absent. bind alone serves a root that already exists. The
 * binding holds nothing but these final references.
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

public final class BottomSheetPhotoChooserBinding implements ViewBinding {
  /**
   * Also stored as fragmentHistoryMenuBottom; bind hands the same root to both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetPhotoChooserTextCamera;

  @NonNull
  public final TextView bottomSheetPhotoChooserTextGallery;

  @NonNull
  public final LinearLayout fragmentHistoryMenuBottom;

  private BottomSheetPhotoChooserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetPhotoChooserTextCamera,
      @NonNull TextView bottomSheetPhotoChooserTextGallery,
      @NonNull LinearLayout fragmentHistoryMenuBottom) {
    this.rootView = rootView;
    this.bottomSheetPhotoChooserTextCamera = bottomSheetPhotoChooserTextCamera;
    this.bottomSheetPhotoChooserTextGallery = bottomSheetPhotoChooserTextGallery;
    this.fragmentHistoryMenuBottom = fragmentHistoryMenuBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with no parent the root gets no parent-derived layout params and is added
   * nowhere.
   */
  @NonNull
  public static BottomSheetPhotoChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPhotoChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attachToParent flag below alone decides it.
    View root = inflater.inflate(R.layout.bottom_sheet_photo_chooser, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPhotoChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_photo_chooser_text_camera;
      TextView bottomSheetPhotoChooserTextCamera = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPhotoChooserTextCamera == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_photo_chooser_text_gallery;
      TextView bottomSheetPhotoChooserTextGallery = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPhotoChooserTextGallery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind fail
      // with ClassCastException before the binding exists.
      LinearLayout fragmentHistoryMenuBottom = (LinearLayout) rootView;

      return new BottomSheetPhotoChooserBinding((LinearLayout) rootView,
          bottomSheetPhotoChooserTextCamera, bottomSheetPhotoChooserTextGallery,
          fragmentHistoryMenuBottom);
    }
    // Resolves the numeric id to its resource name for the message; if only the gallery view is
    // absent, the camera lookup succeeds and the gallery id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
