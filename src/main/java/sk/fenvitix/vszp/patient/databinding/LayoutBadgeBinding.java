/*
 * Binds the badge layout, a RelativeLayout root holding a mail icon and a count text view, so
 * callers can reach both without id lookups. inflate creates the tree and passes it to bind, which
 * must find both children before building the instance.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final TextView txtCount;

  private LayoutBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mailIcon,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.mailIcon = mailIcon;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the root by hand only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // mail_icon is looked up before txtCount, so when both are absent the exception names
    // mail_icon.
    missingId: {
      id = R.id.mail_icon;
      ImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // Both children exist here; the root must actually be a RelativeLayout or this cast throws
      // ClassCastException.
      return new LayoutBadgeBinding((RelativeLayout) rootView, mailIcon, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
