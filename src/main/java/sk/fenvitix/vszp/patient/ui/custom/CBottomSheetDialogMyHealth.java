/*
 * Wires the choices of a health record filter sheet to one listener. The menu type given at
 * construction decides which view ids get click handlers and what string each one passes. The
 * handlers are set when a View is handed to setContentView. Each click only calls the listener and
 * leaves closing the sheet to the caller.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.EMyHealthMenuType;
import sk.fenvitix.vszp.patient.ui.fragment.myhealth.EMedicamentState;

/**
 * Filter of the health record: the layout of the menu type lists the choices, and a choice passes
 * the value the request filters by (the doctor's expertise, "true"/"false" for antibiotics, the
 * state of the prescription).
 */
public class CBottomSheetDialogMyHealth extends BottomSheetDialog
{
	public interface IItemListener
	{
		void onItemSelected(String itemName);
	}

	/**
	 * Fixed at construction; it chooses the ids that setContentView looks up.
	 */
	private final EMyHealthMenuType mType;
	private final IItemListener mListener;

	public CBottomSheetDialogMyHealth(@NonNull Context context, EMyHealthMenuType type, IItemListener listener)
	{
		super(context);
		mType = type;
		mListener = listener;
	}

	/**
	 * Only this View overload attaches the handlers, so content set in any other way gets no
	 * clickable choices.
	 */
	@Override
	public void setContentView(@NonNull View view)
	{
		super.setContentView(view);
		// The layout has to match mType, because only the ids of that type's case are looked up.
		switch (mType)
		{
			case DOCTOR_EXPERTISE:
				setChoice(view, R.id.bottom_sheet_doctors_text_general, "PLD");
				setChoice(view, R.id.bottom_sheet_doctors_text_dentist, "STO");
				setChoice(view, R.id.bottom_sheet_doctors_text_gynecologist, "GYN");
				setChoice(view, R.id.bottom_sheet_doctors_text_specialist, "SPEC");
				setChoice(view, R.id.bottom_sheet_doctors_text_laboratory_examinations, "LAB");
				break;
			case MEDICAMENT_TYPE:
				setChoice(view, R.id.bottom_sheet_medicaments_text_antibiotics, String.valueOf(true));
				setChoice(view, R.id.bottom_sheet_medicaments_text_others, String.valueOf(false));
				break;
			case RECIPE_VALIDITY:
				setChoice(view, R.id.bottom_sheet_recipe_validity_text_delivered, EMedicamentState.VYBRATY.toString());
				setChoice(view, R.id.bottom_sheet_recipe_validity_text_not_delivered, EMedicamentState.NEVYBRATY.toString());
				// all prescribed medicaments, whatever their state
				setChoice(view, R.id.bottom_sheet_recipe_validity_text_prescribed, null);
				break;
			default:
				break;
		}
	}

	/**
	 * An id missing from the view is skipped, so a layout that lacks one choice does not crash.
	 */
	private void setChoice(View view, int id, String itemName)
	{
		final View choice = view.findViewById(id);
		if (choice != null)
		{
			// The lambda captures itemName, so every view sends its own value, and the sheet stays
			// open.
			choice.setOnClickListener(v -> mListener.onItemSelected(itemName));
		}
	}
}
