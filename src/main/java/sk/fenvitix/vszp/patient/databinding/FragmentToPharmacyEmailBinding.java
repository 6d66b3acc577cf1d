/*
 * Binds the to-pharmacy email layout, a ScrollView root containing an email field and a send
 * button. Inflation goes through the inflate overloads into bind. bind resolves the edit field,
 * casts the root, then resolves the button, and throws with the first missing view's resource
 * name.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentToPharmacyEmailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText fragmentToPharmacyEmailEditEmail;

    /**
     * Same object as the root, set by a cast in bind.
     */
    @NonNull
    public final ScrollView fragmentToPharmacyEmailScrollview;

    /**
     * Resolved by the id fragment_write_us_button_send within this layout.
     */
    @NonNull
    public final Button fragmentWriteUsButtonSend;

    private FragmentToPharmacyEmailBinding(@NonNull ScrollView rootView,
            @NonNull EditText fragmentToPharmacyEmailEditEmail,
            @NonNull ScrollView fragmentToPharmacyEmailScrollview,
            @NonNull Button fragmentWriteUsButtonSend) {
        this.rootView = rootView;
        this.fragmentToPharmacyEmailEditEmail = fragmentToPharmacyEmailEditEmail;
        this.fragmentToPharmacyEmailScrollview = fragmentToPharmacyEmailScrollview;
        this.fragmentWriteUsButtonSend = fragmentWriteUsButtonSend;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentToPharmacyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToPharmacyEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the ScrollView itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_to_pharmacy_email, parent, false);
        // attachToParent set to true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToPharmacyEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_to_pharmacy_email_edit_email;
            EditText fragmentToPharmacyEmailEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (fragmentToPharmacyEmailEditEmail == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A missing edit field is reported before a
            // wrong root type, but a wrong root type, raised as a ClassCastException, comes before
            // a missing button.
            ScrollView fragmentToPharmacyEmailScrollview = (ScrollView) rootView;

            id = R.id.fragment_write_us_button_send;
            Button fragmentWriteUsButtonSend = ViewBindings.findChildViewById(rootView, id);
            if (fragmentWriteUsButtonSend == null) {
                break missingId;
            }

            return new FragmentToPharmacyEmailBinding((ScrollView) rootView,
                    fragmentToPharmacyEmailEditEmail, fragmentToPharmacyEmailScrollview,
                    fragmentWriteUsButtonSend);
        }
        // Example: a layout with the email field but no send button reports
        // fragment_write_us_button_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
