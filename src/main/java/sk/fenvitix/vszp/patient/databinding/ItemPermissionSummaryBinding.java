/*
 * Binds the item_permission_summary layout, whose root is a CardView, to three TextView fields
 * named body, btnAction and title. inflate inflates the layout and hands its root to bind. bind
 * looks up each child in that order and throws a NullPointerException naming the first one
 * missing. Otherwise it returns an instance whose getRoot yields the card.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemPermissionSummaryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to CardView before storing it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView title;

  private ItemPermissionSummaryBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull TextView btnAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnAction = btnAction;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the card rather than the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSummaryBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // btnAction is looked up as a TextView, so the view with this ID must be a TextView or a
      // subclass of it.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemPermissionSummaryBinding((CardView) rootView, body, btnAction, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
