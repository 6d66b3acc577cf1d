/*
 * Binds the views of the fragment_auth_grid_card layout: eight children found by id, one of them
 * typed only as View, plus the ScrollView root, which is also published as
 * fragmentGridCardLayoutScroll. inflate creates the tree from the layout and passes it to bind,
 * and bind also accepts a tree the caller already has. bind checks ids in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. Unlike the lookups in the other
 * bindings, the root cast here sits in the middle of the lookups, so which error a malformed tree
 * produces depends on where the problem is.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAuthGridCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentGridCardButtonSend;

  /**
   * Typed as plain View, so any kind of view with this id passes the lookup and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View fragmentGridCardDivider;

  @NonNull
  public final EditText fragmentGridCardEdit;

  @NonNull
  public final ImageView fragmentGridCardIconInfo;

  @NonNull
  public final ImageView fragmentGridCardImage;

  @NonNull
  public final RelativeLayout fragmentGridCardLayout;

  /**
   * Filled from the root in bind, not looked up by id, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView fragmentGridCardLayoutScroll;

  @NonNull
  public final ProgressBar fragmentGridCardProgress;

  @NonNull
  public final TextView fragmentGridCardTextInfo;

  /**
   * Private so that bind is the only way to build an instance; it takes the references without
   * checks because bind has already rejected every null.
   */
  private FragmentAuthGridCardBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentGridCardButtonSend, @NonNull View fragmentGridCardDivider,
      @NonNull EditText fragmentGridCardEdit, @NonNull ImageView fragmentGridCardIconInfo,
      @NonNull ImageView fragmentGridCardImage, @NonNull RelativeLayout fragmentGridCardLayout,
      @NonNull ScrollView fragmentGridCardLayoutScroll,
      @NonNull ProgressBar fragmentGridCardProgress, @NonNull TextView fragmentGridCardTextInfo) {
    this.rootView = rootView;
    this.fragmentGridCardButtonSend = fragmentGridCardButtonSend;
    this.fragmentGridCardDivider = fragmentGridCardDivider;
    this.fragmentGridCardEdit = fragmentGridCardEdit;
    this.fragmentGridCardIconInfo = fragmentGridCardIconInfo;
    this.fragmentGridCardImage = fragmentGridCardImage;
    this.fragmentGridCardLayout = fragmentGridCardLayout;
    this.fragmentGridCardLayoutScroll = fragmentGridCardLayoutScroll;
    this.fragmentGridCardProgress = fragmentGridCardProgress;
    this.fragmentGridCardTextInfo = fragmentGridCardTextInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns ScrollView, narrowing the View type declared by ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentAuthGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a given parent only supplies layout parameters; a true attachToParent
    // then adds the root itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing id fails the same way as when bind is called
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthGridCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each search, so a break leaves in id the first missing id in lookup
    // order; for example, if send, divider and edit are found but icon_info is not, id is
    // fragment_grid_card_icon_info and image is never searched.
    missingId: {
      id = R.id.fragment_grid_card_button_send;
      TextView fragmentGridCardButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_divider;
      View fragmentGridCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardDivider == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_edit;
      EditText fragmentGridCardEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardEdit == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_icon_info;
      ImageView fragmentGridCardIconInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardIconInfo == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_image;
      ImageView fragmentGridCardImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardImage == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_layout;
      RelativeLayout fragmentGridCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardLayout == null) {
        break missingId;
      }

      // This cast runs after six lookups and before the last two: a missing id among the first six
      // gives the NullPointerException, but once those six are found, a root that is not a
      // ScrollView throws ClassCastException before progress and text_info are checked.
      ScrollView fragmentGridCardLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_grid_card_progress;
      ProgressBar fragmentGridCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardProgress == null) {
        break missingId;
      }

      id = R.id.fragment_grid_card_text_info;
      TextView fragmentGridCardTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGridCardTextInfo == null) {
        break missingId;
      }

      return new FragmentAuthGridCardBinding((ScrollView) rootView, fragmentGridCardButtonSend,
          fragmentGridCardDivider, fragmentGridCardEdit, fragmentGridCardIconInfo,
          fragmentGridCardImage, fragmentGridCardLayout, fragmentGridCardLayoutScroll,
          fragmentGridCardProgress, fragmentGridCardTextInfo);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, say,
    // id/fragment_grid_card_icon_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
