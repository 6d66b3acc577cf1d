/*
 * Wraps a filter dialog layout whose root is a RelativeLayout, giving typed access to two buttons,
 * a cancel image, a LinearLayout of buttons and a RecyclerView. Both inflate overloads produce the
 * tree and pass the root to bind. bind resolves all five children by id, in declaration order,
 * before calling the private constructor. A binding is either complete or not created: bind throws
 * NullPointerException naming the first absent id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class DialogFilterPzsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogFilterPzsButtonAccept;

  @NonNull
  public final Button dialogFilterPzsButtonCancel;

  @NonNull
  public final ImageView dialogFilterPzsImageCancel;

  /**
   * Although a container, it is looked up by id like the leaf views and is not the root.
   */
  @NonNull
  public final LinearLayout dialogFilterPzsLayoutButtons;

  @NonNull
  public final RecyclerView dialogFilterPzsRecycler;

  /**
   * The two Button parameters are adjacent and share a type, so swapping them at the call in bind
   * would still compile; keep accept before cancel.
   */
  private DialogFilterPzsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogFilterPzsButtonAccept, @NonNull Button dialogFilterPzsButtonCancel,
      @NonNull ImageView dialogFilterPzsImageCancel,
      @NonNull LinearLayout dialogFilterPzsLayoutButtons,
      @NonNull RecyclerView dialogFilterPzsRecycler) {
    this.rootView = rootView;
    this.dialogFilterPzsButtonAccept = dialogFilterPzsButtonAccept;
    this.dialogFilterPzsButtonCancel = dialogFilterPzsButtonCancel;
    this.dialogFilterPzsImageCancel = dialogFilterPzsImageCancel;
    this.dialogFilterPzsLayoutButtons = dialogFilterPzsLayoutButtons;
    this.dialogFilterPzsRecycler = dialogFilterPzsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent for layout params and no attachment.
   */
  @NonNull
  public static DialogFilterPzsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterPzsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the flag check below handles it.
    View root = inflater.inflate(R.layout.dialog_filter_pzs, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterPzsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_filter_pzs_button_accept;
      Button dialogFilterPzsButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPzsButtonAccept == null) {
        break missingId;
      }

      id = R.id.dialog_filter_pzs_button_cancel;
      Button dialogFilterPzsButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPzsButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_filter_pzs_image_cancel;
      ImageView dialogFilterPzsImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPzsImageCancel == null) {
        break missingId;
      }

      id = R.id.dialog_filter_pzs_layout_buttons;
      // A view with this id whose class is not LinearLayout triggers ClassCastException on this
      // assignment, not the missing-view exception.
      LinearLayout dialogFilterPzsLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPzsLayoutButtons == null) {
        break missingId;
      }

      id = R.id.dialog_filter_pzs_recycler;
      RecyclerView dialogFilterPzsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterPzsRecycler == null) {
        break missingId;
      }

      return new DialogFilterPzsBinding((RelativeLayout) rootView, dialogFilterPzsButtonAccept,
          dialogFilterPzsButtonCancel, dialogFilterPzsImageCancel, dialogFilterPzsLayoutButtons,
          dialogFilterPzsRecycler);
    }
    // Example: if only the recycler is absent, four lookups pass, id holds the recycler id, and
    // its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
