/*
 * Connects the add-donation fragment to its inflated layout. The constructor looks up each
 * required view under the given source view, casts it to the declared widget type and stores it in
 * a field of the fragment. It also wires six clickable views to fragment methods. unbind reverses
 * this by nulling every stored fragment field and detaching the six listeners, so it must run
 * once, after the constructor; a second call throws. The fragment object is held in target until
 * unbind clears it.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.add.donation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

public class CFragmentBloodDonorAddDonation_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set by the constructor and nulled by unbind, which uses null here to
     * detect a repeated unbind call.
     */
    private CFragmentBloodDonorAddDonation target;

    /**
     * Each of these six fields keeps one view that got a click listener, so unbind can later
     * remove that listener and drop the reference; the fragment never sees them.
     */
    private View view7f0a050f;
    private View view7f0a082f;
    private View view7f0a015f;
    private View view7f0a0115;
    private View view7f0a080d;
    private View view7f0a0192;

    /**
     * Lookups fail fast: each required lookup throws if the id is absent under source, and the
     * typed variant also throws if the found view is not of the requested class, so the layout
     * must contain every id used here.
     */
    public CFragmentBloodDonorAddDonation_ViewBinding(final CFragmentBloodDonorAddDonation target, View source) {
        this.target = target;

        View view;
        // progress and errorView are stored as plain View, so no type check is done for them.
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
        target.labelSelectDate = Utils.findRequiredViewAsType(source, R.id.label_select_date, "field 'labelSelectDate'", TextView.class);
        target.labelSelectType = Utils.findRequiredViewAsType(source, R.id.label_select_type, "field 'labelSelectType'", TextView.class);
        target.selectTypeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_select_type, "field 'selectTypeSpinner'", CCustomSpinner.class);
        target.infoMessageText = Utils.findRequiredViewAsType(source, R.id.info_message, "field 'infoMessageText'", TextView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.item_base_error_text, "field 'errorTextView'", TextView.class);
        // The error button is both a field and a click target, so it is found once as a View, cast
        // separately for the field, and the same instance is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.item_base_error_button, "field 'errorButton' and method 'refreshData'");
        target.errorButton = Utils.castView(view, R.id.item_base_error_button, "field 'errorButton'", Button.class);
        view7f0a050f = view;
        // A debouncing listener swallows repeat clicks fired in quick succession, so a double tap
        // on retry calls refreshData only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshData();
            }
        });
        target.selectCityAutocomplete = Utils.findRequiredViewAsType(source, R.id.select_city_autocomplete, "field 'selectCityAutocomplete'", MaterialAutoCompleteTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_id_card, "field 'imageView'", ImageView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_id_card, "field 'pdfView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_progress, "field 'progressBar'", ProgressBar.class);
        target.attachmentLayout = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_image_layout, "field 'attachmentLayout'", LinearLayout.class);
        target.attachmentNameText = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_attachment_name, "field 'attachmentNameText'", TextView.class);
        target.imageCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_thumbnail_card, "field 'imageCardView'", CardView.class);
        target.pdfCardView = Utils.findRequiredViewAsType(source, R.id.blood_donor_profile_pdf_card, "field 'pdfCardView'", CardView.class);
        target.attachmentLayoutSection = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'attachmentLayoutSection'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button_add_attachment, "field 'addButton' and method 'onAddAttachmentClicked'");
        target.addButton = Utils.castView(view, R.id.button_add_attachment, "field 'addButton'", Button.class);
        view7f0a015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddAttachmentClicked();
            }
        });
        // This view and the ones below are click targets only; the fragment gets no field for
        // them, just the listener calling its method.
        view = Utils.findRequiredView(source, R.id.blood_donor_profile_image_edit, "method 'takeNewPhoto'");
        view7f0a0115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.takeNewPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.select_date, "method 'onSelectDateClicked'");
        view7f0a082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectDateClicked();
            }
        });
        // Save goes through the same debouncing, which keeps a fast double tap from calling
        // onSaveClicked twice.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onSaveClicked'");
        view7f0a080d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_selected_city, "method 'onClearSelectedCityClicked'");
        view7f0a0192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearSelectedCityClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CFragmentBloodDonorAddDonation target = this.target;
        // Reading target into a local before nulling the field lets the method still clear the
        // fragment's fields while making any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the fragment outlive its view hierarchy without holding on
        // to it; a field left out here would keep its view reachable.
        target.progress = null;
        target.group = null;
        target.labelSelectDate = null;
        target.labelSelectType = null;
        target.selectTypeSpinner = null;
        target.infoMessageText = null;
        target.errorView = null;
        target.errorTextView = null;
        target.errorButton = null;
        target.selectCityAutocomplete = null;
        target.imageView = null;
        target.pdfView = null;
        target.progressBar = null;
        target.attachmentLayout = null;
        target.attachmentNameText = null;
        target.imageCardView = null;
        target.pdfCardView = null;
        target.attachmentLayoutSection = null;
        target.addButton = null;

        // Listeners are detached before the references are dropped, because each anonymous
        // listener captures target and would otherwise keep the fragment reachable from its view.
        view7f0a050f.setOnClickListener(null);
        view7f0a050f = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
        view7f0a0115.setOnClickListener(null);
        view7f0a0115 = null;
        view7f0a082f.setOnClickListener(null);
        view7f0a082f = null;
        view7f0a080d.setOnClickListener(null);
        view7f0a080d = null;
        view7f0a0192.setOnClickListener(null);
        view7f0a0192 = null;
    }
}
