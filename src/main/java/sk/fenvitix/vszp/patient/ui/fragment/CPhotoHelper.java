/*
 * Lets a fragment obtain a photo or file. A bottom sheet offers camera or gallery; the matching
 * permission is requested through PermissionHelper, then an activity is started for a result.
 * Camera requests and image-only gallery requests go through CActivityCropImage. When non-image
 * types are allowed, the system content picker is used instead. The owning fragment must route its
 * onActivityResult here, and the URI and decoded bitmap are passed to the subclass's
 * processResult.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.view.LayoutInflater;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.telleza.ce.vszp.patient.presentation.model.PermissionType;
import com.telleza.ce.vszp.patient.presentation.ui.Screen;
import com.telleza.ce.vszp.patient.presentation.utils.helper.PermissionHelper;

import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.activity.cropimage.CActivityCropImage;
import sk.fenvitix.vszp.patient.ui.custom.CBottomSheetPhotoChooser;
import sk.fenvitix.vszp.patient.ui.fragment.settings.photos.EPhotoChooserType;

import timber.log.Timber;

/**
 * Photo helper pre získanie fotky zo zariadenia.
 */
public abstract class CPhotoHelper {

    /**
     * Built from the fragment in the constructor and used for both the camera and the storage
     * permission request.
     */
    private final PermissionHelper permissionHelper;
    private final Context context;
    private final Mode mode;
    private final boolean isProfilePhoto;


    protected CPhotoHelper(Fragment fragment, Mode mode, boolean isProfilePhoto){
        // requireContext throws if the fragment is not attached, so the helper must be created
        // after attachment.
        context = fragment.requireContext();
        this.mode = mode;
        this.isProfilePhoto = isProfilePhoto;
        permissionHelper = new PermissionHelper(fragment);
    }

    /**
     * Override pre vlastne rozsirenie
     *
     * @return All Allowed MimeTypes
     */
    protected Set<AllowedMimeTypes> getAllowedFileFormat() {
        // With this default PDF is included, so onlyImageMimeTypes is false and gallery requests
        // open the system picker without cropping; overriding with only image types switches to
        // the crop activity.
        return EnumSet.of(AllowedMimeTypes.MIME_BMP, AllowedMimeTypes.MIME_GIF, AllowedMimeTypes.MIME_JPG, AllowedMimeTypes.MIME_PNG, AllowedMimeTypes.MIME_PDF);
    }

    public void openBottomSheetChooser() {
        // The chooser callback maps CAMERA to the camera permission path and any other type to the
        // storage path.
        CBottomSheetPhotoChooser bottomSheetChooser = new CBottomSheetPhotoChooser(context, type -> {
            if (type == EPhotoChooserType.CAMERA){
                requestPermissionsForCamera();
            } else {
                requestExternalStorageAccess();
            }
        });

        bottomSheetChooser.setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_photo_chooser, null));

        bottomSheetChooser.show();
    }

    /**
     * Camera
     */
    private void requestPermissionsForCamera(){
        // The callback runs only once the permission is granted; it returns null because the
        // callback type expects a return value.
        permissionHelper.requestPermission(PermissionType.CAMERA, Screen.Back.INSTANCE, () -> {
                    createPhotoWithCamera();
                    return null;
                }
        );
    }

    /**
     * Camera
     */
    private void createPhotoWithCamera() {
        Intent intent = new Intent(context, CActivityCropImage.class);
        // These extras tell CActivityCropImage the source, whether to crop (taken from the Mode)
        // and whether this is a profile photo.
        intent.putExtra("KEY_LOAD_IMAGE", RESULT_LOAD_IMAGE_FROM_CAMERA);
        intent.putExtra("KEY_CROP_IMAGE", mode.useCropActivity);
        intent.putExtra("KEY_IS_PROFILE_PHOTO", isProfilePhoto);
        startActivityForResult(intent, RESULT_LOAD_IMAGE_FROM_CAMERA);    //camera result
    }

    /**
     * Gallery
     */
    private void requestExternalStorageAccess() {
        // On API 33 and higher the gallery opens without a storage permission request; lower
        // versions ask for STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            loadImageFromGallery();
        } else {
            permissionHelper.requestPermission(
                    PermissionType.STORAGE,
                    Screen.Back.INSTANCE,
                    () -> {
                        loadImageFromGallery();
                        return null;
                    }
            );
        }
    }

    private void loadImageFromGallery(){
        // Any non-image type in the allowed set leads to the system content picker; an image-only
        // set uses the crop activity with the gallery source.
        if (!AllowedMimeTypes.onlyImageMimeTypes(getAllowedFileFormat())) {

            Intent photoIntent = new Intent();
            photoIntent.setAction(Intent.ACTION_GET_CONTENT);
            photoIntent.addCategory(Intent.CATEGORY_OPENABLE);
            photoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            if (getAllowedFileFormat().contains(AllowedMimeTypes.MIME_PDF)) {
                // The type list sent to the picker is always all five types, not the set returned
                // by getAllowedFileFormat.
                photoIntent.setType("*/*");
                photoIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{AllowedMimeTypes.MIME_PDF.mime, AllowedMimeTypes.MIME_JPG.mime
                        , AllowedMimeTypes.MIME_BMP.mime, AllowedMimeTypes.MIME_GIF.mime, AllowedMimeTypes.MIME_PNG.mime});
            }
            // A separate request code tells onActivityResult to read the URI from the picker
            // result rather than from the crop activity extra.
            startActivityForResult(photoIntent, RESULT_LOAD_IMAGE_FROM_GALLERY_WITHOUT_CROP);
        } else {

            Intent intent = new Intent(context, CActivityCropImage.class);
            intent.putExtra("KEY_LOAD_IMAGE", RESULT_LOAD_IMAGE_FROM_GALLERY);
            intent.putExtra("KEY_CROP_IMAGE", mode.useCropActivity);
            intent.putExtra("KEY_IS_PROFILE_PHOTO", isProfilePhoto);
            startActivityForResult(intent, RESULT_LOAD_IMAGE_FROM_GALLERY);
        }
    }

    /**
     * Result, passed to {@link #processResult} as Pair<URI, Bitmap>
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both stay null for a cancelled result or an unknown request code, and processResult then
        // receives a pair of nulls.
        Uri returnUri = null;
        Bitmap bitmapResult = null;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_LOAD_IMAGE_FROM_CAMERA:
                case RESULT_LOAD_IMAGE_FROM_GALLERY:
                    // The crop activity returns the URI of its output image in this extra, for
                    // both camera and gallery sources.
                    returnUri = data.getParcelableExtra("KEY_INTENT_EXTRA_PATH_IMAGE_OUT");
                    try (InputStream inputStreamOutImage = context.getContentResolver().openInputStream(returnUri)){//decode the result image
                        // try-with-resources closes the stream; any failure, including a null URI,
                        // is logged and leaves the bitmap null while keeping the URI.
                        bitmapResult = BitmapFactory.decodeStream(inputStreamOutImage);
                    }
                    catch (Exception e) {
                        Timber.e(e, "Cannot decode the image. Request code: %s", requestCode);
                    }
                    break;
                case RESULT_LOAD_IMAGE_FROM_GALLERY_WITHOUT_CROP:
                    //get select image with Gallery Picker
                    returnUri = data.getData();
                    if (returnUri == null){
                        // Some pickers return the file in EXTRA_STREAM instead of the data URI, so
                        // that is the fallback.
                        returnUri = data.getExtras().getParcelable(Intent.EXTRA_STREAM);
                    }
                    try (InputStream imageInputStream = context.getContentResolver().openInputStream(returnUri)) {
                        bitmapResult = BitmapFactory.decodeStream(imageInputStream);
                    }
                    catch (Exception e) {
                        Timber.e(e, "Cannot decode the image. Request code: %s", requestCode);
                    }
                    break;
            }
        }

        // Called even when the result was cancelled or decoding failed, so processResult must
        // accept null entries.
        processResult(new Pair<>(returnUri, bitmapResult));
    }



    /**
     * Common
     */
    protected abstract void startActivityForResult(Intent intent, int requestCode);
    protected abstract void requestPermissions(String[] permissions, int permsRequestCode);
    protected abstract void showMissingPermsError(@StringRes int resId);

    /** Used Mime types for requests */
    public enum AllowedMimeTypes {
        /**
         * The second argument marks image types; MIME_PDF is the only entry marked false, so it
         * alone makes onlyImageMimeTypes return false.
         */
        MIME_PDF("application/pdf", false),
        MIME_JPG("image/jpeg", true),
        MIME_PNG("image/png", true),
        MIME_BMP("image/bmp", true),
        MIME_GIF("image/gif", true);
        private final String mime;
        private final boolean imageMimeType;

        AllowedMimeTypes(String mime, boolean imageMimeType) {
            this.mime = mime;
            this.imageMimeType = imageMimeType;
        }

        /**
         * An empty set returns true, so it would send gallery requests to the crop activity.
         */
        public static boolean onlyImageMimeTypes (Set<AllowedMimeTypes> allowedFileFormat){
            for (AllowedMimeTypes item : allowedFileFormat){
                if (!item.imageMimeType) {
                    return false;
                }
            }
            return true;
        }
    }

    /** Mozné mody
     * CROP_CAMERA = použije sa CActivityCropImage, fotka sa cropne
     * NORMAL_CAMERA = fotka sa necropne
     * */
    public enum Mode {
        /**
         * useCropActivity is sent to CActivityCropImage as the KEY_CROP_IMAGE extra.
         */
        CROP_CAMERA(true),
        NORMAL_CAMERA(false);
        private final boolean useCropActivity;
        Mode(boolean useCropActivity){
            this.useCropActivity = useCropActivity;
        }
    }

    /** handle result (vratena z CActivityCropImage alebo z vyberu suboru) */
    protected abstract void processResult(Pair<Uri, Bitmap> imageData);

    // constants
    private static final int RESULT_LOAD_IMAGE_FROM_CAMERA = 116;
    /**
     * Distinct request codes let onActivityResult choose between reading the crop activity's
     * output extra and reading the picker's data URI.
     */
    private static final int RESULT_LOAD_IMAGE_FROM_GALLERY = 117;
    // file picker result, without cropping
    private static final int RESULT_LOAD_IMAGE_FROM_GALLERY_WITHOUT_CROP = 124;
}
