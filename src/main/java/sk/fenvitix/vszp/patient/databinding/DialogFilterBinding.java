/*
 * Exposes typed references to a filter dialog layout: accept and cancel buttons, a close image and
 * a RecyclerView, under a LinearLayout root. The inflate overloads create the tree and hand the
 * root to bind. bind finds each child by id in order and builds the binding only when all four
 * exist. Unlike the bottom sheet bindings, the root has no second field name.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class DialogFilterBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the passed root to LinearLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogFilterButtonAccept;

  @NonNull
  public final Button dialogFilterButtonCancel;

  @NonNull
  public final ImageView dialogFilterCloseButton;

  @NonNull
  public final RecyclerView dialogFilterRecycler;

  private DialogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogFilterButtonAccept, @NonNull Button dialogFilterButtonCancel,
      @NonNull ImageView dialogFilterCloseButton, @NonNull RecyclerView dialogFilterRecycler) {
    this.rootView = rootView;
    this.dialogFilterButtonAccept = dialogFilterButtonAccept;
    this.dialogFilterButtonCancel = dialogFilterButtonCancel;
    this.dialogFilterCloseButton = dialogFilterCloseButton;
    this.dialogFilterRecycler = dialogFilterRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached view tree: no parent and no attachment.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means attachToParent alone controls attachment; a given parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    // Needs a non-null parent, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_filter_button_accept;
      // findChildViewById is generic, so the declared type decides the cast; a view with this id
      // that is not a Button throws ClassCastException rather than breaking out.
      Button dialogFilterButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterButtonAccept == null) {
        break missingId;
      }

      id = R.id.dialog_filter_button_cancel;
      Button dialogFilterButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_filter_close_button;
      ImageView dialogFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_filter_recycler;
      RecyclerView dialogFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterRecycler == null) {
        break missingId;
      }

      return new DialogFilterBinding((LinearLayout) rootView, dialogFilterButtonAccept,
          dialogFilterButtonCancel, dialogFilterCloseButton, dialogFilterRecycler);
    }
    // id names the first missing view in the order accept, cancel, close, recycler; with cancel
    // and recycler absent, cancel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
