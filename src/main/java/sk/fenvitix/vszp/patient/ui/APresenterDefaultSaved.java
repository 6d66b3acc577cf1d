/*
 * Presenter base that keeps a view's Parcelable state across unbindView and hands it back on the
 * next bindView.
 */
package sk.fenvitix.vszp.patient.ui;

import android.os.Parcelable;

@SuppressWarnings("unused")
public abstract class APresenterDefaultSaved<V extends IQViewDefault> extends APresenterDefault<V> implements IPresenterDefaultCursor<V> {

    private Parcelable mSaveInstance;

    @Override
    public void bindView(V view) {
        super.bindView(view);
        getView().setSaveInstance(mSaveInstance);
    }

    @Override
    public void unbindView() {
        // Captured from the outgoing view before delegating to super.unbindView.
        mSaveInstance = getView().getSaveInstance();
        super.unbindView();
    }
}
