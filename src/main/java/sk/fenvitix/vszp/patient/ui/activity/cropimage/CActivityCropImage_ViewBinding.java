/*
 * Binds the crop activity's view fields and click handlers to its layout, matching the @BindView
 * and @OnClick annotations on the activity. The constructor finds each required view by id,
 * assigns it to the target field and sends cancel and save clicks to setButtonCancel and
 * setButtonSave. unbind undoes this and may run only once.
 */
package sk.fenvitix.vszp.patient.ui.activity.cropimage;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.activity.AActivityDefault_ViewBinding;

public class CActivityCropImage_ViewBinding extends AActivityDefault_ViewBinding
{
	private CActivityCropImage target;

	private View viewCancel;
	private View viewSave;

	public CActivityCropImage_ViewBinding(CActivityCropImage target)
	{
		// Uses the window's decor view as the root, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public CActivityCropImage_ViewBinding(final CActivityCropImage target, View source)
	{
		super(target, source);

		this.target = target;

		target.mImageView = Utils.findRequiredViewAsType(source, R.id.activity_crop_image_image, "field 'mImageView'", CropImageView.class);

		View view;

		view = Utils.findRequiredView(source, R.id.activity_crop_image_button_cancel, "field 'cancelButton' and method 'setButtonCancel'");
		target.cancelButton = Utils.castView(view, R.id.activity_crop_image_button_cancel, "field 'cancelButton'", Button.class);
		viewCancel = view;
		// DebouncingOnClickListener filters quick repeated clicks, so a double tap calls
		// setButtonCancel once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setButtonCancel();
			}
		});

		view = Utils.findRequiredView(source, R.id.activity_crop_image_button_save, "field 'saveButton' and method 'setButtonSave'");
		target.saveButton = Utils.castView(view, R.id.activity_crop_image_button_save, "field 'saveButton'", Button.class);
		viewSave = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.setButtonSave();
			}
		});

		// Has no listener, so its view is not kept for unbind.
		target.loadingView = view = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
	}

	@Override
	public void unbind()
	{
		CActivityCropImage target = this.target;

		if (target == null)
		{
			// A second unbind throws, because target was cleared by the first.
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;
		target.mImageView = null;
		target.cancelButton = null;
		target.saveButton = null;
		target.loadingView = null;

		// Removing the listeners stops the kept views from calling into the activity after
		// unbinding.
		viewCancel.setOnClickListener(null);
		viewCancel = null;
		viewSave.setOnClickListener(null);
		viewSave = null;

		super.unbind();
	}
}
