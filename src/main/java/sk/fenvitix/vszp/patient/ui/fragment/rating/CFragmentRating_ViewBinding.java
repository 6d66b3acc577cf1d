/*
 * Connects CFragmentRating to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, and wires the send button and the doctor holder to
 * sendRating and openDoctorDetail through debouncing click listeners. unbind undoes all of this
 * and works only once.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CViewRating;

public class CFragmentRating_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses it as the already-unbound marker.
   */
  private CFragmentRating target;

  private View sendView;

  private View doctorHolderView;

  public CFragmentRating_ViewBinding(final CFragmentRating target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.doctorNameView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_doctor_name, "field 'doctorNameView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_date, "field 'dateView'", TextView.class);
    target.doctorExpertiseView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_doctor_expertise, "field 'doctorExpertiseView'", TextView.class);
    target.clinicNameView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_clinic_name, "field 'clinicNameView'", TextView.class);
    target.clinicAddressView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_clinic_address, "field 'clinicAddressView'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_rating, "field 'ratingView'", CViewRating.class);
    target.noteView = Utils.findRequiredViewAsType(source, R.id.fragment_rating_note, "field 'noteView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_rating_send, "method 'sendRating'");
    // Click views are kept so unbind can remove their listeners.
    sendView = view;
    // A debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not send the rating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRating();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_rating_doctor_holder, "method 'openDoctorDetail'");
    doctorHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDoctorDetail();
      }
    });
  }

  @Override
  public void unbind() {
    CFragmentRating target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorNameView = null;
    target.dateView = null;
    target.doctorExpertiseView = null;
    target.clinicNameView = null;
    target.clinicAddressView = null;
    target.ratingView = null;
    target.noteView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    sendView.setOnClickListener(null);
    sendView = null;
    doctorHolderView.setOnClickListener(null);
    doctorHolderView = null;
  }
}
