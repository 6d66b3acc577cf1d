/*
 * Gives typed access to the five TextViews of the insurance_card_chip_id layout, whose root is a
 * CardView. The inflate overloads create the view tree and delegate to bind, which resolves each
 * text view by id and builds the binding through the private constructor. If any view is absent,
 * bind throws rather than return a partial binding, so every field is set once and never null.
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

public final class InsuranceCardChipIdBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind casts its argument to CardView, so passing any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView insuranceCardChipBirthDate;

  @NonNull
  public final TextView insuranceCardChipBirthNumber;

  /**
   * Declared as a TextView, so callers set text on it and the layout must hold a TextView under
   * this id for the lookup cast to succeed.
   */
  @NonNull
  public final TextView insuranceCardChipIdImageEan;

  @NonNull
  public final TextView insuranceCardChipIdTextInfo;

  @NonNull
  public final TextView insuranceCardChipName;

  private InsuranceCardChipIdBinding(@NonNull CardView rootView,
      @NonNull TextView insuranceCardChipBirthDate, @NonNull TextView insuranceCardChipBirthNumber,
      @NonNull TextView insuranceCardChipIdImageEan, @NonNull TextView insuranceCardChipIdTextInfo,
      @NonNull TextView insuranceCardChipName) {
    this.rootView = rootView;
    this.insuranceCardChipBirthDate = insuranceCardChipBirthDate;
    this.insuranceCardChipBirthNumber = insuranceCardChipBirthNumber;
    this.insuranceCardChipIdImageEan = insuranceCardChipIdImageEan;
    this.insuranceCardChipIdTextInfo = insuranceCardChipIdTextInfo;
    this.insuranceCardChipName = insuranceCardChipName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceCardChipIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceCardChipIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater only uses parent for layout
    // params and attaching is left to the check below.
    View root = inflater.inflate(R.layout.insurance_card_chip_id, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceCardChipIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup jumps past the return; with all five present, control never leaves the
    // block without returning.
    missingId: {
      id = R.id.insurance_card_chip_birth_date;
      TextView insuranceCardChipBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardChipBirthDate == null) {
        break missingId;
      }

      id = R.id.insurance_card_chip_birth_number;
      TextView insuranceCardChipBirthNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardChipBirthNumber == null) {
        break missingId;
      }

      id = R.id.insurance_card_chip_id_image_ean;
      TextView insuranceCardChipIdImageEan = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardChipIdImageEan == null) {
        break missingId;
      }

      id = R.id.insurance_card_chip_id_text_info;
      TextView insuranceCardChipIdTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardChipIdTextInfo == null) {
        break missingId;
      }

      id = R.id.insurance_card_chip_name;
      TextView insuranceCardChipName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardChipName == null) {
        break missingId;
      }

      // The cast needs rootView to be the CardView itself, not a view wrapping one.
      return new InsuranceCardChipIdBinding((CardView) rootView, insuranceCardChipBirthDate,
          insuranceCardChipBirthNumber, insuranceCardChipIdImageEan, insuranceCardChipIdTextInfo,
          insuranceCardChipName);
    }
    // Resolves the failing id to its resource name so the exception tells which of the five text
    // views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
