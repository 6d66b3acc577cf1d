/*
 * Binds a card row that holds a checkbox, a circular person image, an inner constraint layout, a
 * date text and a name text, and keeps one reference to each so a caller can fill or toggle them
 * directly. The inflate methods inflate the layout and hand its root to bind. Bind can also be
 * used on a view inflated elsewhere. Bind looks the five children up in a fixed order and builds
 * the object through the private constructor only if all of them are found. Otherwise it throws,
 * so no instance exists with a null field.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class ItemEntrustedPersonWalletBinding implements ViewBinding {
  /**
   * Root of the layout. Bind casts the given view to CardView, so passing any other root type
   * throws ClassCastException after all five lookups have succeeded.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemEntrustedPersonWalletCheckbox;

  @NonNull
  public final CircularImageView itemEntrustedPersonWalletImagePerson;

  /**
   * Inner container found by its own ID under the card. Unlike rootView, it is a child view and
   * not the card itself.
   */
  @NonNull
  public final ConstraintLayout itemEntrustedPersonWalletLayout;

  @NonNull
  public final TextView itemEntrustedPersonWalletTextDate;

  @NonNull
  public final TextView itemEntrustedPersonWalletTextName;

  private ItemEntrustedPersonWalletBinding(@NonNull CardView rootView,
      @NonNull CheckBox itemEntrustedPersonWalletCheckbox,
      @NonNull CircularImageView itemEntrustedPersonWalletImagePerson,
      @NonNull ConstraintLayout itemEntrustedPersonWalletLayout,
      @NonNull TextView itemEntrustedPersonWalletTextDate,
      @NonNull TextView itemEntrustedPersonWalletTextName) {
    this.rootView = rootView;
    this.itemEntrustedPersonWalletCheckbox = itemEntrustedPersonWalletCheckbox;
    this.itemEntrustedPersonWalletImagePerson = itemEntrustedPersonWalletImagePerson;
    this.itemEntrustedPersonWalletLayout = itemEntrustedPersonWalletLayout;
    this.itemEntrustedPersonWalletTextDate = itemEntrustedPersonWalletTextDate;
    this.itemEntrustedPersonWalletTextName = itemEntrustedPersonWalletTextName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedPersonWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned row stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedPersonWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout params without adding
    // the view. The addView below is the only attachment, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_entrusted_person_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedPersonWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order checkbox, image, layout, date, name, and each one sets id first.
    // The first null breaks out with id still naming that view, so if both the date and the name
    // are missing, only the date ID appears in the message.
    missingId: {
      id = R.id.item_entrusted_person_wallet_checkbox;
      CheckBox itemEntrustedPersonWalletCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonWalletCheckbox == null) {
        break missingId;
      }

      id = R.id.item_entrusted_person_wallet_image_person;
      CircularImageView itemEntrustedPersonWalletImagePerson = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonWalletImagePerson == null) {
        break missingId;
      }

      id = R.id.item_entrusted_person_wallet_layout;
      ConstraintLayout itemEntrustedPersonWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonWalletLayout == null) {
        break missingId;
      }

      id = R.id.item_entrusted_person_wallet_text_date;
      TextView itemEntrustedPersonWalletTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonWalletTextDate == null) {
        break missingId;
      }

      id = R.id.item_entrusted_person_wallet_text_name;
      TextView itemEntrustedPersonWalletTextName = ViewBindings.findChildViewById(rootView, id);
      if (itemEntrustedPersonWalletTextName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what the NonNull
      // fields rely on.
      return new ItemEntrustedPersonWalletBinding((CardView) rootView,
          itemEntrustedPersonWalletCheckbox, itemEntrustedPersonWalletImagePerson,
          itemEntrustedPersonWalletLayout, itemEntrustedPersonWalletTextDate,
          itemEntrustedPersonWalletTextName);
    }
    // Resource name of the first missing ID, used in the exception text. The exception type is
    // NullPointerException rather than an exception about resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
