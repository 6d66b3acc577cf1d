/*
 * Binds the vaccine calendar item to final typed fields. The item is a CardView holding a date
 * TextView and a title TextView, an ImageView for the performed marker and an AppCompatImageView
 * icon. bind finds each child by ID in order and builds the binding only when all four exist;
 * otherwise it throws naming the first missing ID.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class ItemVaccineCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CardView, so the layout's top element must be
   * a CardView or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemVaccineCalendarDate;

  @NonNull
  public final ImageView itemVaccineCalendarPerformed;

  @NonNull
  public final TextView itemVaccineCalendarTitle;

  /**
   * Typed as AppCompatImageView, so the view with ID nav_icon must be of that class. The
   * assignment in bind checks this and throws ClassCastException if it is not.
   */
  @NonNull
  public final AppCompatImageView navIcon;

  private ItemVaccineCalendarBinding(@NonNull CardView rootView,
      @NonNull TextView itemVaccineCalendarDate, @NonNull ImageView itemVaccineCalendarPerformed,
      @NonNull TextView itemVaccineCalendarTitle, @NonNull AppCompatImageView navIcon) {
    this.rootView = rootView;
    this.itemVaccineCalendarDate = itemVaccineCalendarDate;
    this.itemVaccineCalendarPerformed = itemVaccineCalendarPerformed;
    this.itemVaccineCalendarTitle = itemVaccineCalendarTitle;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaccineCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaccineCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches below with addView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_vaccine_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaccineCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the four lookups, so a break leaves it on the first ID not
    // found. The order is date, performed, title, icon.
    missingId: {
      id = R.id.item_vaccine_calendar_date;
      TextView itemVaccineCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarDate == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_performed;
      ImageView itemVaccineCalendarPerformed = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarPerformed == null) {
        break missingId;
      }

      id = R.id.item_vaccine_calendar_title;
      TextView itemVaccineCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVaccineCalendarTitle == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      // The generic lookup returns whatever view carries nav_icon, and storing it in an
      // AppCompatImageView variable is where its class gets checked.
      AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      // Runs only after all four children have been found; a root that is not a CardView fails at
      // this cast.
      return new ItemVaccineCalendarBinding((CardView) rootView, itemVaccineCalendarDate,
          itemVaccineCalendarPerformed, itemVaccineCalendarTitle, navIcon);
    }
    // Converts the ID recorded in id into its resource name, so the exception message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
