/*
 * Turns the two rows of the photo sheet into a choice of camera or gallery. The handlers are set
 * when a View is passed to setContentView. A tap closes the sheet and then reports the type to the
 * listener.
 */
package sk.fenvitix.vszp.patient.ui.custom;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.fragment.settings.photos.EPhotoChooserType;

/**
 * Lets the user take a photo by the camera or pick one from the gallery (layout
 * bottom_sheet_photo_chooser).
 */
public class CBottomSheetPhotoChooser extends BottomSheetDialog
{
	public interface IPhotoChooserListener
	{
		void onPhotoChooserSelected(EPhotoChooserType type);
	}

	private final IPhotoChooserListener mListener;

	public CBottomSheetPhotoChooser(@NonNull Context context, IPhotoChooserListener listener)
	{
		super(context);
		mListener = listener;
	}

	@Override
	public void setContentView(@NonNull View view)
	{
		// The ids are looked up in the view just set, so the handlers are attached after it is in
		// place.
		super.setContentView(view);
		setChoice(view.findViewById(R.id.bottom_sheet_photo_chooser_text_camera), EPhotoChooserType.CAMERA);
		setChoice(view.findViewById(R.id.bottom_sheet_photo_chooser_text_gallery), EPhotoChooserType.GALLERY);
	}

	private void setChoice(View choice, EPhotoChooserType type)
	{
		// A missing row is left without a handler instead of failing.
		if (choice != null)
		{
			choice.setOnClickListener(v -> {
				// The sheet closes first, so it is already gone by the time the listener acts on
				// the choice.
				dismiss();
				mListener.onPhotoChooserSelected(type);
			});
		}
	}
}
