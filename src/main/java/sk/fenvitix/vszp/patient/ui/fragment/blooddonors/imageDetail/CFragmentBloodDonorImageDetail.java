/*
 * Shows a single bitmap taken from one of two application-wide bitmap caches held by App. A caller
 * builds the arguments with createBundle and passes them to newInstance. Once the view exists,
 * onViewCreated uses the boolean in those arguments to pick which cache and which key to read. The
 * presenter class it names adds no behaviour here, so the fragment does all the work itself.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.imageDetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.application.App;
import sk.fenvitix.vszp.patient.di.component.IComponentFragment;
import sk.fenvitix.vszp.patient.ui.fragment.AFragmentDefault;

public class CFragmentBloodDonorImageDetail extends AFragmentDefault<IViewBloodDonorImageDetail, IPresenterBloodDonorImageDetail> implements IViewBloodDonorImageDetail {

    // CONSTANTS AND ATTRIBUTES

    public static final String TAG = CFragmentBloodDonorImageDetail.class.getSimpleName();
    /**
     * Argument key for the boolean from createBundle: true selects the first cache and key, false
     * the second.
     */
    public static final String KEY_FIRST_IMAGE = "KEY_FIRST_IMAGE";

    @BindView(R.id.blood_donor_image_detail_image)
    ImageView imageView;

    /**
     * Holds whichever App cache onViewCreated picked, and is only read there.
     */
    private LruCache<String, Bitmap> bitmapCache;

    /**
     * Defaults to true, so a fragment created without arguments, or with arguments lacking the
     * key, shows the first cached image.
     */
    private boolean isFirstCachedImage = true;

    // METHODS

    @Override
    public Class getPresenterClass() {
        return CPresenterBloodDonorImageDetail.class;
    }

    @Override
    protected void injectDependencies(final IComponentFragment viewComponent) {
        viewComponent.inject(this);
    }

    public static CFragmentBloodDonorImageDetail newInstance(final Bundle args) {
        final CFragmentBloodDonorImageDetail fragment = new CFragmentBloodDonorImageDetail();
        fragment.setArguments(args);

        return fragment;
    }

    public static Bundle createBundle(final boolean isFirstImage) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FIRST_IMAGE, isFirstImage);
        return bundle;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.blood_donor_image_detail_toolbar_title);
        if (getArguments() != null) {
            // getBoolean falls back to true when the key is absent, which matches the field
            // default.
            isFirstCachedImage = getArguments().getBoolean(KEY_FIRST_IMAGE, true);
        }
        if (isFirstCachedImage) {
            bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapCache();
            // The bitmap has to be in the cache under this exact key beforehand; LruCache.get
            // returns null if it is missing or was evicted.
            imageView.setImageBitmap(bitmapCache.get("BLOOD_DONOR_CACHED_IMAGE_KEY"));
        } else {
            bitmapCache = ((App) requireContext().getApplicationContext()).getBitmapSecondCache();
            imageView.setImageBitmap(bitmapCache.get("BLOOD_DONOR_SECOND_CACHED_IMAGE_KEY"));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_blood_donor_image_detail;
    }
}
