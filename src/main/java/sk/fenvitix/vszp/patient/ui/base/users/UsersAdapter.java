/*
 * Backs the horizontal users strip: each user becomes a row showing an avatar and a name, and an
 * optional trailing null entry becomes an add-person button. processData orders the list so the
 * selected user comes first, and setSelected and getSelectedUser keep and read that first slot.
 * Person rows animate their avatar between a small and a big square size, growing for the selected
 * user and shrinking for the others whenever a row is bound. The inner holders share the adapter's
 * selection and size fields.
 */
package sk.fenvitix.vszp.patient.ui.base.users;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseAdapterConfig;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseResourceAdapter;
import sk.fenvitix.vszp.patient.ui.base.adapter.BaseViewHolder;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterCallback;
import sk.fenvitix.vszp.patient.ui.base.adapter.ResourceAdapterClickCallback;

/**
 * Adapter for users (kind of lists that contain users, e.g. family members)
 */
public class UsersAdapter extends BaseResourceAdapter<List<CUserEs>, CUserEs> {
    private static final String TAG = UsersAdapter.class.getSimpleName();

    /**
     * getItemViewType returns ITEM_ADD_PERSON_BUTTON only for the null entry and ITEM_PERSON for
     * every user.
     */
    private static final int ITEM_PERSON = 0;
    private static final int ITEM_ADD_PERSON_BUTTON = 1;

    /**
     * processData uses the selection for ordering, and each person holder uses it to choose its
     * avatar size.
     */
    private CUserEs mSelectedUser;
    private boolean mIsAuthAsBenefit;

    private final int mSizeBig;
    private final int mSizeSmall;
    /**
     * This is the full range of the avatar animation, and startAnimation scales its duration by
     * it; with a small icon of 40 px and a big one of 96 px it is 56.
     */
    private final int mSizeDelta;

    private final Context mContext;

    public UsersAdapter(Context context, boolean isAuthAsBenefit, CUserEs selectedUser, ResourceAdapterCallback callback, ResourceAdapterClickCallback<CUserEs> adapterClickCallback) {
        super(callback, adapterClickCallback);
        this.mSelectedUser = selectedUser;
        this.mIsAuthAsBenefit = isAuthAsBenefit;

        Resources resources = context.getResources();
        mSizeSmall = resources.getDimensionPixelSize(R.dimen.item_emergency_icon_small);
        mSizeBig = resources.getDimensionPixelSize(R.dimen.item_emergency_icon_big);
        mSizeDelta = mSizeBig - mSizeSmall;
        mContext = context;
    }

    /**
     * @param inflater Layout inflater to use
     * @param parent   Parent view
     * @param viewType View type according to {@link #getItemViewType(int, CUserEs)}
     * @return View holder
     */
    @Override
    protected BaseViewHolder<CUserEs> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Any view type other than ITEM_PERSON gets the add-person row.
        if (viewType == ITEM_PERSON) {
            View view = inflater.inflate(R.layout.item_emergency_info, parent, false);
            return new CViewHolderPerson(view);
        } else {
            View view = inflater.inflate(R.layout.item_add_person, parent, false);
            return new CViewHolderAddPerson(view);
        }
    }

    /**
     * @return Adapter config
     */
    @Override
    protected BaseAdapterConfig getAdapterConfig() {
        return super.getAdapterConfig().setNoDataStringRes(R.string.error_code_do_not_have_eservice);
    }

    /**
     * @param input Input data
     * @return Data to display by adapter
     */
    @Override
    protected Collection<CUserEs> processData(List<CUserEs> input) {
        // A new list is built on every call, so a null input yields an empty list that may still
        // receive the add entry.
        List<CUserEs> list = new ArrayList<>();
        if (input != null) {
            for (CUserEs user : input) {
                // Inserting at 0 moves the selected user to the front while the others keep their
                // input order; input [A, B, C] with B selected gives [B, A, C].
                if (mSelectedUser != null && mSelectedUser.equals(user)) {
                    list.add(0, user);
                } else {
                    list.add(user);
                }
            }
        }
        SharedPreferences prefs = mContext.getSharedPreferences("sk.fenvitix.vszp.patient.user_preference", Context.MODE_PRIVATE);
        // A missing is_child entry counts as true, so the add entry stays hidden until that
        // preference is explicitly false.
        boolean isChild = prefs.getBoolean("is_child", true);
        // The add entry is appended only when the user is not authenticated as benefit and is not
        // a child, and it always comes after every user.
        if (!mIsAuthAsBenefit && !isChild) {
            list.add(null);//add dummy - used as the last button
        }
        return list;
    }

    /**
     * @param data     Item data
     * @param position Item position
     * @return Item ID
     */
    @Override
    protected long getItemId(CUserEs data, int position) {
        // The null add entry gets id -1, while person entries must carry a non-null user because
        // its id is read.
        return data == null ? -1 : data.user.getId();
    }

    /**
     * Set selected item
     *
     * @param item Currently selected item
     */
    public void setSelected(CUserEs item) {
        // An equal selection is ignored, so repeated calls do not reorder; otherwise the new item
        // is passed to reorderItem with target position 0.
        if (!Objects.equals(mSelectedUser, item)) {
            mSelectedUser = item;
            reorderItem(item, 0);
        }
    }

    public CUserEs getSelectedUser() {
        // This matches the selection only while processData and setSelected keep the selected user
        // at position 0.
        return getItemByPosition(0);
    }

    /**
     * @param position Data source position
     * @param data     Item data
     * @return View type for the item
     */
    @Override
    protected int getItemViewType(int position, CUserEs data) {
        return (data == null) ? ITEM_ADD_PERSON_BUTTON : ITEM_PERSON;
    }

    /**
     * Person view holder
     */
    class CViewHolderPerson extends BaseViewHolder<CUserEs> {
        /**
         * This is the time for a full small-to-big resize; partial resizes get a proportional
         * share of it.
         */
        private static final long DURATION = 500L;

        @BindView(R.id.item_emergency_info_image_person)
        ImageView mImagePerson;

        @BindView(R.id.item_emergency_info_text_person_name)
        TextView mTextPersonName;

        private final ValueAnimator mAnimSize;

        /**
         * @param view Item view
         */
        CViewHolderPerson(View view) {
            super(view);
            // Each holder has one animator that is reused across binds, and every frame resizes
            // the avatar through setLayoutParams.
            mAnimSize = ValueAnimator.ofInt(mSizeSmall, mSizeBig);
            mAnimSize.addUpdateListener(animation -> setLayoutParams((int) animation.getAnimatedValue()));
        }

        /**
         * Bind data to view holder
         *
         * @param data Item data
         */
        @Override
        protected void bind(CUserEs data) {
            // data.user is dereferenced here, so person rows require a non-null user.
            mTextPersonName.setText(data.user.getName());

            Bitmap bitmap = data.user.getImageBitmap();
            if (bitmap != null) {
                mImagePerson.setImageBitmap(bitmap);
            } else {
                mImagePerson.setImageResource(R.drawable.avatar_large_male);
            }

            // This runs on every bind, so a recycled row adjusts its avatar to the selection state
            // of its new item.
            setAnimation();
        }

        private void setLayoutParams(int size) {
            ViewGroup.LayoutParams params = mImagePerson.getLayoutParams();
            // Width and height always get the same value, which keeps the avatar square.
            params.width = size;
            params.height = size;
            mImagePerson.setLayoutParams(params);
        }

        private void startAnimation(int currentSize, int targetSize) {
            // The duration scales with distance: with small 40, big 96 and delta 56, going from 68
            // to 96 is 28 px, giving 28 * 500 / 56 = 250 ms. Equal sizes skip the animation
            // entirely.
            int size = Math.abs(currentSize - targetSize);
            if (size > 0) {
                // Cancelling first stops any running resize, so the new run starts from the
                // current size.
                mAnimSize.cancel();
                mAnimSize.setIntValues(currentSize, targetSize);
                mAnimSize.setDuration(size * DURATION / mSizeDelta);
                mAnimSize.start();
            }
        }

        private void setAnimation() {
            // This compares the holder's item id with the selected user's id, the value getItemId
            // assigns to users.
            boolean isSelected = mSelectedUser != null && mSelectedUser.user != null && getItemId() == mSelectedUser.user.getId();
            // Before layout the width is 0, so the current size is floored at the small size.
            int currentSize = Math.max(mImagePerson.getWidth(), mSizeSmall);
            boolean isSmall = currentSize < mSizeBig;
            boolean isBig = currentSize > mSizeSmall;

            // The selected row grows to the big size and the others shrink to the small size; a
            // row already at its target is left alone.
            if (isSelected) {
                if (isSmall) {
                    startAnimation(currentSize, mSizeBig);
                }
            } else {
                if (isBig) {
                    startAnimation(currentSize, mSizeSmall);
                }
            }
        }
    }

    /**
     * Add person view holder
     */
    class CViewHolderAddPerson extends BaseViewHolder<CUserEs> {

        /**
         * @param view Item view
         */
        CViewHolderAddPerson(View view) {
            super(view);
        }

        /**
         * Bind data to view holder
         *
         * @param data Item data
         */
        @Override
        protected void bind(CUserEs data) {}
    }
}
