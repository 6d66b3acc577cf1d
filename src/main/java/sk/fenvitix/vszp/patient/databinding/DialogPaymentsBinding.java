/*
 * Wraps the dialog_payments layout in one object whose final fields hold its required views: a
 * button, a slider, a title, the sum and its currency, start and end labels, and a RelativeLayout.
 * inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each child by ID in a fixed order and returns a filled instance, or throws naming the first
 * missing ID. The root must be a LinearLayout and is stored both as rootView and as
 * dialogPaymentsLayoutMain.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import sk.fenvitix.vszp.patient.R;

/**
 * The type Dialog payments binding.
 */
public final class DialogPaymentsBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Dialog payments button.
     */
    @NonNull
    public final Button dialogPaymentsButton;
    /**
     * The Dialog payments layout main.
     */
    @NonNull
    public final LinearLayout dialogPaymentsLayoutMain;
    /**
     * The Dialog payments relative sums.
     */
    @NonNull
    public final RelativeLayout dialogPaymentsRelativeSums;
    /**
     * The Dialog payments slider.
     */
    @NonNull
    public final Slider dialogPaymentsSlider;
    /**
     * The Dialog payments sum.
     */
    @NonNull
    public final TextView dialogPaymentsSum;
    /**
     * The Dialog payments sum currency.
     */
    @NonNull
    public final TextView dialogPaymentsSumCurrency;
    /**
     * The Dialog payments sum end.
     */
    @NonNull
    public final TextView dialogPaymentsSumEnd;
    /**
     * The Dialog payments sum start.
     */
    @NonNull
    public final TextView dialogPaymentsSumStart;
    /**
     * The Dialog payments title.
     */
    @NonNull
    public final TextView dialogPaymentsTitle;

    /**
     * Only bind calls this, after each argument has passed its null check, so every public field
     * is non-null.
     */
    private DialogPaymentsBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogPaymentsButton, @NonNull LinearLayout dialogPaymentsLayoutMain,
            @NonNull RelativeLayout dialogPaymentsRelativeSums, @NonNull Slider dialogPaymentsSlider,
            @NonNull TextView dialogPaymentsSum, @NonNull TextView dialogPaymentsSumCurrency,
            @NonNull TextView dialogPaymentsSumEnd, @NonNull TextView dialogPaymentsSumStart,
            @NonNull TextView dialogPaymentsTitle) {
        this.rootView = rootView;
        this.dialogPaymentsButton = dialogPaymentsButton;
        this.dialogPaymentsLayoutMain = dialogPaymentsLayoutMain;
        this.dialogPaymentsRelativeSums = dialogPaymentsRelativeSums;
        this.dialogPaymentsSlider = dialogPaymentsSlider;
        this.dialogPaymentsSum = dialogPaymentsSum;
        this.dialogPaymentsSumCurrency = dialogPaymentsSumCurrency;
        this.dialogPaymentsSumEnd = dialogPaymentsSumEnd;
        this.dialogPaymentsSumStart = dialogPaymentsSumStart;
        this.dialogPaymentsTitle = dialogPaymentsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that dialogPaymentsLayoutMain holds.
        return rootView;
    }

    /**
     * Inflate dialog payments binding.
     *
     * @param inflater the inflater
     * @return the dialog payments binding
     */
    @NonNull
    public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, which leaves the caller
        // to attach getRoot().
        return inflate(inflater, null, false);
    }

    /**
     * Inflate dialog payments binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the dialog payments binding
     */
    @NonNull
    public static DialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so this call returns the layout's root view
        // itself, which bind expects; the parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.dialog_payments, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind dialog payments binding.
     *
     * @param rootView the root view
     * @return the dialog payments binding
     */
    @NonNull
    public static DialogPaymentsBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the failure path can report which view was
        // missing.
        int id;
        // A labeled block: any null lookup breaks to the throw after it, and the return inside
        // runs only when all eight child lookups succeed.
        missingId: {
            id = R.id.dialog_payments_button;
            Button dialogPaymentsButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsButton == null) {
                break missingId;
            }

            // The root is the main layout, so it is cast rather than looked up; a root of another
            // type throws ClassCastException here, before the remaining lookups.
            LinearLayout dialogPaymentsLayoutMain = (LinearLayout) rootView;

            id = R.id.dialog_payments_relative_sums;
            RelativeLayout dialogPaymentsRelativeSums = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsRelativeSums == null) {
                break missingId;
            }

            id = R.id.dialog_payments_slider;
            Slider dialogPaymentsSlider = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsSlider == null) {
                break missingId;
            }

            id = R.id.dialog_payments_sum;
            TextView dialogPaymentsSum = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsSum == null) {
                break missingId;
            }

            id = R.id.dialog_payments_sum_currency;
            TextView dialogPaymentsSumCurrency = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsSumCurrency == null) {
                break missingId;
            }

            id = R.id.dialog_payments_sum_end;
            TextView dialogPaymentsSumEnd = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsSumEnd == null) {
                break missingId;
            }

            id = R.id.dialog_payments_sum_start;
            TextView dialogPaymentsSumStart = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsSumStart == null) {
                break missingId;
            }

            id = R.id.dialog_payments_title;
            TextView dialogPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogPaymentsTitle == null) {
                break missingId;
            }

            // The root is passed as rootView and again as dialogPaymentsLayoutMain.
            return new DialogPaymentsBinding((LinearLayout) rootView, dialogPaymentsButton,
                    dialogPaymentsLayoutMain, dialogPaymentsRelativeSums, dialogPaymentsSlider,
                    dialogPaymentsSum, dialogPaymentsSumCurrency, dialogPaymentsSumEnd,
                    dialogPaymentsSumStart, dialogPaymentsTitle);
        }
        // Example: if the slider and the title are both absent, the break happens at the slider,
        // so id is R.id.dialog_payments_slider and only that name, resolved through the root's
        // resources, appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, which keeps the NonNull
        // return of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
