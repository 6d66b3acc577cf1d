/*
 * Gets a photo from the camera or the gallery into a fixed temporary file, shows it in a crop
 * view, and on save writes the cropped JPEG to a second temporary file whose Uri becomes the
 * activity result. onCreate prepares both files and starts the picker or camera once.
 * mWasCaptureStarted, kept in the saved state, stops a recreated activity from starting it again
 * or deleting the files. onActivityResult loads the image, setButtonSave fixes orientation and
 * starts the crop, and the crop and save callbacks chain to RESULT_OK; the failure paths end in
 * finishWithFailed with RESULT_CANCELED.
 */
package sk.fenvitix.vszp.patient.ui.activity.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.util.List;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.activity.AActivityDefault;
import sk.fenvitix.vszp.patient.util.CVszpUtils;

import timber.log.Timber;

/**
 * Aktivita CActivityCropImage
 */
public class CActivityCropImage extends AActivityDefault<IViewCropImage, IPresenterCropImage> implements IViewCropImage
{
	private static final String TAG = CActivityCropImage.class.getSimpleName();
	/**
	 * The value put under this key is the output Uri as a Parcelable, not a path string.
	 */
	public static final String KEY_INTENT_EXTRA_PATH_IMAGE_OUT = "KEY_INTENT_EXTRA_PATH_IMAGE_OUT";
	private static final String KEY_WAS_CAPTURE_STARTED = "KEY_WAS_CAPTURE_STARTED";
	private static final String KEY_REQUEST_CODE = "KEY_REQUEST_CODE";
	/**
	 * Same string as the intent extra read in onCreate, reused here as a saved-state key.
	 */
	private static final String KEY_IS_PROFILE_PHOTO = "KEY_IS_PROFILE_PHOTO";

	@BindView(R.id.activity_crop_image_image)
	CropImageView mImageView;

	@BindView(R.id.activity_crop_image_button_cancel)
	Button cancelButton;

	@BindView(R.id.activity_crop_image_button_save)
	Button saveButton;

	@BindView(R.id.loading_view)
	View loadingView;

	/**
	 * One input file seen three ways: the File, a FileProvider content Uri given to the camera and
	 * the crop, and an absolute path used by Glide and the rotation step.
	 */
	private File mFileImageIn;
	private Uri mUriImageIn;
	private String mPathImageIn;
	private File mFileImageOut;
	/**
	 * 117 means the gallery; any other value takes the camera branch, which uses 116.
	 */
	private int mRequestCode;
	private boolean mWasCaptureStarted = false;
	private boolean mIsProfilePhoto = false;
	private boolean mCropImage = true;

	@Override
	protected int getLayoutResource()
	{
		return R.layout.activity_crop_image;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			restoreInstanceState(savedInstanceState);
		}

		// Runs on every creation. Earlier input and output temp files are deleted only before a
		// pick or capture starts, so a recreated activity keeps them.
		createImageFiles();

		mImageView.setCropMode(mCropImage ? CropImageView.CropMode.FREE : CropImageView.CropMode.SQUARE);
		mImageView.setCompressFormat(Bitmap.CompressFormat.JPEG);
		// JPEG quality on the 0 to 100 scale, applied when the cropped bitmap is saved.
		mImageView.setCompressQuality(69);

		// Only the first creation starts a capture; a restored true value skips this and waits for
		// onActivityResult.
		if (!mWasCaptureStarted)
		{
			// Set before starting so that state saved while the other app is in front records that
			// the launch happened.
			mWasCaptureStarted = true;
			Intent intent = getIntent();

			if (intent != null)
			{
				// A missing KEY_LOAD_IMAGE gives 0, which is not 117, so the camera is started.
				mRequestCode = intent.getExtras().getInt("KEY_LOAD_IMAGE", 0);
				mCropImage = intent.getExtras().getBoolean("KEY_CROP_IMAGE", true);
				mIsProfilePhoto = intent.getExtras().getBoolean("KEY_IS_PROFILE_PHOTO", false);

				if (mRequestCode == 117)
				{
					Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivityForResult(pickPhoto, 117);
				}
				else
				{
					if (!startTakePictureIntent())
					{
						// Leaves with RESULT_CANCELED when there is no camera or no input file.
						finishWithFailed();
					}
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		if (outState != null)
		{
			outState.putBoolean(KEY_WAS_CAPTURE_STARTED, mWasCaptureStarted);
			outState.putInt(KEY_REQUEST_CODE, mRequestCode);
			outState.putBoolean(KEY_IS_PROFILE_PHOTO, mIsProfilePhoto);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// restoreInstanceState also runs in onCreate, so this reads the same values again after
		// onStart.
		restoreInstanceState(savedInstanceState);
	}

	private void restoreInstanceState(Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			mWasCaptureStarted = savedInstanceState.getBoolean(KEY_WAS_CAPTURE_STARTED, false);
			mRequestCode = savedInstanceState.getInt(KEY_REQUEST_CODE, 0);
			mIsProfilePhoto = savedInstanceState.getBoolean(KEY_IS_PROFILE_PHOTO, false);
		}
	}

	@Override
	protected void injectDependencies()
	{
		getActivityComponent().inject(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Hides the overlay and enables the buttons again whenever the activity leaves the
		// foreground.
		showLoading(false);
	}

	@Override
	public void checkValidToken()
	{
		//Neplati pre tuto aktivitu
	}

	@OnClick(R.id.activity_crop_image_button_save)
	public void setButtonSave()
	{
		showLoading(true);

		// Pixel size used as the largest width and height of a profile photo.
		int emergencyIconBigSize = getResources().getDimensionPixelSize(R.dimen.item_emergency_icon_big);

		// fix bitmapu a jeho priamej orientacie
		if (!CVszpUtils.rotateBitmapOnDisk(mPathImageIn, mPathImageIn))
		{
			showLoading(false);
			finishWithFailed();
			return;
		}

		// Starts a crop only for the two request codes this activity itself starts.
		if (mRequestCode == 116 || mRequestCode == 117)
		{
			if (mIsProfilePhoto)
			{
				// The crop reads the input file through its content Uri, after it was rotated in
				// place above.
				mImageView.crop(mUriImageIn)
						.outputMaxHeight(emergencyIconBigSize)
						.outputMaxWidth(emergencyIconBigSize)
						.execute(mCropCallback);
			}
			else
			{
				mImageView.crop(mUriImageIn).execute(mCropCallback);
			}
		}
	}

	@OnClick(R.id.activity_crop_image_button_cancel)
	public void setButtonCancel()
	{
		finishWithFailed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A result other than OK, an unknown request code or a failed load falls through to
		// finishWithFailed at the end.
		if (resultCode == Activity.RESULT_OK)
		{
			if (requestCode == 116)
			{
				if (mPathImageIn != null)
				{
					try
					{
						// Memory and disk caches are skipped because every photo reuses the same
						// path, so a cached bitmap could show an older image.
						Glide
								.with(this)
								.asBitmap()
								.load(mPathImageIn)
								.skipMemoryCache(true)
								.diskCacheStrategy(DiskCacheStrategy.NONE)
								.into(mImageView);

						// Returning here skips the failure finish below.
						return;
					}
					catch (Exception ex)
					{
						Log.e(TAG, "", ex);
					}
				}
			}
			else if (requestCode == 117 && data != null && data.getData() != null)
			{
				try
				{
					// Copies the picked gallery image into the input temp file, so loading,
					// rotation and crop all work on one local file; false falls through to
					// failure.
					if (CVszpUtils.saveImageFromGallery(data, getContext(), mPathImageIn))
					{
						Glide
								.with(this)
								.asBitmap()
								.load(mPathImageIn)
								.skipMemoryCache(true)
								.diskCacheStrategy(DiskCacheStrategy.NONE)
								.into(mImageView);

						return;
					}
				}
				catch (Exception ex)
				{
					Log.e(TAG, "", ex);
				}
			}
		}

		finishWithFailed();
	}

	private void finishWithFailed()
	{
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public Class getPresenterClass()
	{
		return CPresenterCropImage.class;
	}

	private final CropCallback mCropCallback = new CropCallback()
	{
		@Override
		public void onSuccess(Bitmap cropped)
		{
			// Hides the overlay before the save starts; the save callbacks finish the activity in
			// both outcomes.
			showLoading(false);

			// Writes the cropped bitmap as JPEG to the output file; mSaveCallback then gets the
			// result.
			mImageView.save(cropped)
					.execute(Uri.fromFile(mFileImageOut), mSaveCallback);
		}

		@Override
		public void onError(Throwable e)
		{
			showLoading(false);
			Log.e(TAG, "CropCallback onError: ", e);
			finishWithFailed();
		}
	};

	private final SaveCallback mSaveCallback = new SaveCallback()
	{
		@Override
		public void onSuccess(Uri outputUri)
		{
			Intent intent = new Intent();
			intent.putExtra(KEY_INTENT_EXTRA_PATH_IMAGE_OUT, outputUri);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}

		@Override
		public void onError(Throwable e)
		{
			Log.e(TAG, "SaveCallback onError: ", e);
			finishWithFailed();
		}
	};


	/**
	 * Both files have fixed names in the temp content location, so each new capture overwrites the
	 * previous one.
	 */
	private void createImageFiles()
	{
		if (!mWasCaptureStarted)
		{
			CVszpUtils.deleteTempContentFile(getContext(), "Fotka.jpg");
		}

		mFileImageIn = CVszpUtils.getTempContentFile(getContext(), "Fotka.jpg");

		// The camera app writes the photo through this Uri, so it must be made after the input
		// file is known.
		mUriImageIn = FileProvider.getUriForFile(this,
				"sk.vszp.vszp.file.authority",
				mFileImageIn);

		mPathImageIn = mFileImageIn.getAbsolutePath();

		if (!mWasCaptureStarted)
		{
			CVszpUtils.deleteTempContentFile(getContext(), "Spracovana fotka.jpg");
		}

		mFileImageOut = CVszpUtils.getTempContentFile(getContext(), "Spracovana fotka.jpg");
	}

	private boolean startTakePictureIntent()
	{
		if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
		{
			if (mFileImageIn != null)
			{
				Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUriImageIn);

				// Grants read and write access to the content Uri to every activity that can
				// handle the capture intent.
				List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

				for (ResolveInfo resolveInfo : resInfoList)
				{
					String packageName = resolveInfo.activityInfo.packageName;
					grantUriPermission(packageName, mUriImageIn, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
				}

				startActivityForResult(takePictureIntent, 116);
				return true;
			}
		}
		else
		{
			Timber.tag(TAG).e("User picked camera, but device doesn't have camera.");
		}
		// False when the device has no camera or the input file is null.
		return false;
	}

	private void showLoading(boolean show)
	{
		// While the overlay is visible both buttons are disabled, so save or cancel cannot be
		// pressed during a crop.
		loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
		cancelButton.setEnabled(!show);
		saveButton.setEnabled(!show);
	}
}
