/*
 * Shows a consent dialog that cannot be cancelled, with a checkbox, a continue button and an info
 * icon. Continue cancels the dialog and reports the checkbox state through the parent fragment
 * manager. The result is a fragment result under RESULT_KEY, which is also the boolean's key
 * inside the result bundle. The info icon shows a snackbar with an explanation assembled from five
 * string resources, and tapping the snackbar dismisses it.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.util.Consumer;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.util.CViewUtils;

public class CDialogFragmentMarketingAgreement extends DialogFragment {

	public static final String RESULT_KEY = "RESULT_KEY";
	public static final String TAG_DIALOG_MARKETING = "TAG_DIALOG_MARKETING";

	private Consumer<Boolean> onClickListener;

	public CDialogFragmentMarketingAgreement() {

	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The no-title feature must be requested before the content view is set. The transparent
		// background leaves only the inflated layout's own background visible.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		Dialog dialog = getDialog();
		// Neither back press nor outside touches close the dialog, so the continue button is the
		// only way out.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		View view = inflater.inflate(R.layout.dialog_marketing_agreement, container);
		return view;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		return new AppCompatDialog(getActivity());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		CheckBox checkBox = view.findViewById(R.id.dialog_marketing_check_box);
		Button button = view.findViewById(R.id.dialog_marketing_continue);
		ImageView infoImage = view.findViewById(R.id.dialog_marketing_info_image);

		Dialog dialog = getDialog();
		button.setOnClickListener(v -> {
			if (dialog != null) {
				dialog.cancel();
				Bundle result = new Bundle();
				result.putBoolean(RESULT_KEY, checkBox.isChecked());
				// A listener registered on the parent fragment manager for RESULT_KEY receives a
				// bundle whose RESULT_KEY boolean is true when the box was ticked.
				getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
			}
		});

		infoImage.setOnClickListener(v -> {
			SpannableStringBuilder bld = new SpannableStringBuilder();
			//@formatter:off
			String STR_PART_1 = getString(R.string.dialog_marekting_agreement_info_part1);
			String STR_PART_2 = getString(R.string.dialog_marekting_agreement_info_part2);
			String STR_PART_3 = getString(R.string.dialog_marekting_agreement_info_part3);
			String STR_PART_4 = getString(R.string.dialog_marekting_agreement_info_part4);
			String STR_PART_5 = getString(R.string.dialog_marekting_agreement_info_part5);
			//@formatter:on
			bld.append(STR_PART_1).append("\n\n").append(STR_PART_2).append("\n");
			// The bold span starts right after part 1 and runs to the current end of the text, so
			// it covers the blank-line separator, part 2 and its newline, while part 1 stays
			// plain. For example, if part 1 is 10 characters long, bold starts at index 10.
			bld.setSpan(new StyleSpan(Typeface.BOLD), STR_PART_1.length(), bld.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			bld.append(STR_PART_3).append(" ");
			// The start index is recorded before appending part 4, so the underline covers exactly
			// part 4 and not the surrounding spaces or parts.
			int start = bld.length();
			bld.append(STR_PART_4);
			bld.setSpan(new UnderlineSpan(), start, bld.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			bld.append(" ").append(STR_PART_5);

			Snackbar snackbar = CViewUtils.showSnackBarInfo(bld, v);
			// Tapping anywhere on the snackbar closes it.
			snackbar.getView().setOnClickListener(view1 -> {
				snackbar.dismiss();
			});
			snackbar.show();
		});
	}

	public void setOnClickListener(Consumer<Boolean> onClickListener) {
		this.onClickListener = onClickListener;
	}
}
