/*
 * View contract that is also a LifecycleOwner, so presenters can pass the view to addObserver as
 * the LiveData owner. getSaveInstance and setSaveInstance carry a Parcelable that
 * APresenterDefaultSaved stores on unbind and restores on bind. The snackbar methods cover
 * success, error, info and settings messages.
 */
package sk.fenvitix.vszp.patient.ui;

import android.os.Parcelable;

import androidx.annotation.StringRes;
import androidx.lifecycle.LifecycleOwner;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;
import sk.fenvitix.vszp.patient.mvp.IQView;

/**
 * IQViewDefault
 * <p/>
 * - interface which should be implemented by every view
 */
public interface IQViewDefault extends IQView, LifecycleOwner {

    Parcelable getSaveInstance();

    void setSaveInstance(Parcelable saveInstance);

    void showSnackBar(@StringRes int tag, int messageId);

    void showSnackBarSuccess(@StringRes int messageId);

    void showSnackBarSuccess(String message);

    void showSnackBarError(@StringRes int messageId);

    void showSnackBarError(String message);

    void showSnackBarError(EErrorCode errorCode);

    void showSnackBarInfo(@StringRes int messageId);

    void showSnackBarInfo(CharSequence messageId);

    void showSnackBarSettings(@StringRes int messageId);

}
