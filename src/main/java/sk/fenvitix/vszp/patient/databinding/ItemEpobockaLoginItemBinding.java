/*
 * Binds a row layout made of an avatar image, a date-time text and a nickname text, and exposes
 * those views as final fields. The inflate methods inflate the row and pass the result to bind.
 * Bind can also take a view that is already inflated, and it is the only path to the private
 * constructor. A missing child makes bind throw, so a returned binding always has all three views.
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

public final class ItemEpobockaLoginItemBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot. Bind casts to RelativeLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemEpobockaAvatar;

  @NonNull
  public final TextView itemEpobockaDatetime;

  @NonNull
  public final TextView itemEpobockaNickname;

  private ItemEpobockaLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemEpobockaAvatar, @NonNull TextView itemEpobockaDatetime,
      @NonNull TextView itemEpobockaNickname) {
    this.rootView = rootView;
    this.itemEpobockaAvatar = itemEpobockaAvatar;
    this.itemEpobockaDatetime = itemEpobockaDatetime;
    this.itemEpobockaNickname = itemEpobockaNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpobockaLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, so the caller adds getRoot to a
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpobockaLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here. Attaching happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_epobocka_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpobockaLoginItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Id is reassigned before each search, so a break leaves it on the first view not found. The
    // order is avatar, then datetime, then nickname.
    missingId: {
      id = R.id.item_epobocka_avatar;
      ImageView itemEpobockaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemEpobockaAvatar == null) {
        break missingId;
      }

      id = R.id.item_epobocka_datetime;
      TextView itemEpobockaDatetime = ViewBindings.findChildViewById(rootView, id);
      if (itemEpobockaDatetime == null) {
        break missingId;
      }

      id = R.id.item_epobocka_nickname;
      TextView itemEpobockaNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemEpobockaNickname == null) {
        break missingId;
      }

      return new ItemEpobockaLoginItemBinding((RelativeLayout) rootView, itemEpobockaAvatar,
          itemEpobockaDatetime, itemEpobockaNickname);
    }
    // Looks up the readable resource name of the missing ID and throws it as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
