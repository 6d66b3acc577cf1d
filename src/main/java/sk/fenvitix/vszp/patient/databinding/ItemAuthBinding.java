/*
 * Holds typed references to the views of the item_auth layout: two ImageViews, an AppCompatButton,
 * three TextViews and a nested RelativeLayout, all under a RelativeLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind finds each view by id in a fixed order
 * and hands them to the private constructor, or throws with the first missing id. The fields are
 * final, so a binding keeps pointing at the views found when it was made.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemAuthBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; kept apart from relativeLayoutAuth, which bind finds by
   * id under this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemAuthArrow;

  @NonNull
  public final AppCompatButton itemAuthButton;

  @NonNull
  public final ImageView itemAuthImage;

  @NonNull
  public final TextView itemAuthRecommend;

  @NonNull
  public final TextView itemAuthText;

  @NonNull
  public final TextView itemAuthTitle;

  /**
   * A second RelativeLayout, found by its own id; callers adjust it separately from the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutAuth;

  private ItemAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAuthArrow,
      @NonNull AppCompatButton itemAuthButton, @NonNull ImageView itemAuthImage,
      @NonNull TextView itemAuthRecommend, @NonNull TextView itemAuthText,
      @NonNull TextView itemAuthTitle, @NonNull RelativeLayout relativeLayoutAuth) {
    this.rootView = rootView;
    this.itemAuthArrow = itemAuthArrow;
    this.itemAuthButton = itemAuthButton;
    this.itemAuthImage = itemAuthImage;
    this.itemAuthRecommend = itemAuthRecommend;
    this.itemAuthText = itemAuthText;
    this.itemAuthTitle = itemAuthTitle;
    this.relativeLayoutAuth = relativeLayoutAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item detached; a one-argument call never touches any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false yields layout params suited to parent
    // without adding the view, so the same call serves both attached and detached use.
    View root = inflater.inflate(R.layout.item_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in declaration order, arrow first and relativeLayoutAuth last; the first null one
    // breaks out, so the exception names only that id even if later views are missing too.
    missingId: {
      id = R.id.item_auth_arrow;
      ImageView itemAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthArrow == null) {
        break missingId;
      }

      id = R.id.item_auth_button;
      // The assignment casts to AppCompatButton, so the layout must use that class or a subclass
      // under this id.
      AppCompatButton itemAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthButton == null) {
        break missingId;
      }

      id = R.id.item_auth_image;
      ImageView itemAuthImage = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthImage == null) {
        break missingId;
      }

      id = R.id.item_auth_recommend;
      TextView itemAuthRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthRecommend == null) {
        break missingId;
      }

      id = R.id.item_auth_text;
      TextView itemAuthText = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthText == null) {
        break missingId;
      }

      id = R.id.item_auth_title;
      TextView itemAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout_auth;
      RelativeLayout relativeLayoutAuth = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAuth == null) {
        break missingId;
      }

      // All seven lookups passed; the root cast needs rootView to be a RelativeLayout.
      return new ItemAuthBinding((RelativeLayout) rootView, itemAuthArrow, itemAuthButton,
          itemAuthImage, itemAuthRecommend, itemAuthText, itemAuthTitle, relativeLayoutAuth);
    }
    // Converts the failing id into a readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
