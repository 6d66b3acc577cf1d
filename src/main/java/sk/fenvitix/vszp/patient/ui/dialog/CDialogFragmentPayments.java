/*
 * Lets the user choose an amount to pay, up to a given sum, with a slider, and posts the chosen
 * amount on the event bus. The sum comes from the arguments. The slider's range ends at the sum
 * and starts positioned at it. Each slider move rewrites the displayed amount. The send button
 * parses that displayed text back into a number, posts it and cancels the dialog.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.slider.Slider;
import com.hwangjr.rxbus.Bus;

import java.math.BigDecimal;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.events.CEventDialogPaymentsPay;
import sk.fenvitix.vszp.patient.util.CTextUtils;

public class CDialogFragmentPayments extends DialogFragment {
	
	private static final String TAG = "CDialogFragmentPayments";
	public static final String TAG_DIALOG_PAYMENTS = "TAG_DIALOG_PAYMENTS";

	public static final String KEY_BUNDLE_PAYMENT_SUM = "KEY_BUNDLE_PAYMENT_SUM";

	private Lazy<Bus> mBus = KoinJavaComponent.inject(Bus.class);

	public static CDialogFragmentPayments newInstance(BigDecimal suma) {
		CDialogFragmentPayments frag = new CDialogFragmentPayments();

		Bundle args = new Bundle();
		// BigDecimal is Serializable, so the sum travels in the arguments as a single value.
		args.putSerializable(KEY_BUNDLE_PAYMENT_SUM, suma);
		frag.setArguments(args);

		return frag;
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}
	
    @Nullable
	@Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
        
		Dialog dialog = getDialog();
		// Back press and outside touches close the dialog without posting anything.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
        
        return inflater.inflate(R.layout.dialog_payments, container);
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Button buttonSend = view.findViewById(R.id.dialog_payments_button);
		TextView paymentSum = view.findViewById(R.id.dialog_payments_sum);
		TextView paymentSumEnd = view.findViewById(R.id.dialog_payments_sum_end);
		Slider slider = view.findViewById(R.id.dialog_payments_slider);

		Dialog dialog = getDialog();

		// This requires arguments created by newInstance. A missing sum would be null and would
		// throw at formatSum or at floatValue.
		final BigDecimal sum = (BigDecimal)getArguments().getSerializable(KEY_BUNDLE_PAYMENT_SUM);
		paymentSum.setText(CTextUtils.formatSum(sum));
		slider.setValueTo(sum.floatValue());
		// The slider starts at the full sum, so sending without moving it pays the whole amount.
		slider.setValue(sum.floatValue());
		paymentSumEnd.setText(getString(R.string.fragment_base_list_payments_header_sum, CTextUtils.formatSum(sum)));
		slider.addOnChangeListener((slider1, value, fromUser) -> {
			paymentSum.setText(CTextUtils.formatSum(BigDecimal.valueOf(value)));
		});
		buttonSend.setOnClickListener(v -> {
			// The amount is read back from the displayed text, not from the slider. Commas become
			// dots and all whitespace is removed, so a text such as "1 234,50" becomes "1234.50"
			// and parses to 1234.5. For parseDouble to accept the text, it must contain only
			// digits, a separator and whitespace.
			mBus.getValue().post(new CEventDialogPaymentsPay(BigDecimal.valueOf(Double.parseDouble(paymentSum.getText().toString().replace(',', '.').replaceAll("\\s","")))));

			// The event is posted first; the dialog is closed afterwards.
			if (dialog != null) dialog.cancel();
		});
	}

}
