package sk.fenvitix.vszp.patient.ui.base.users;

import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourcePresenter;

/**
 * Base presenter for resource containing users related data
 * Base presenter for user lists contain necessary methods to manage users list
 *
 * @param <V>    view type
 * @param <DATA> data type model type
 */
public interface UserPresenter<V extends UserView<DATA>, DATA> extends BaseResourcePresenter<V> {

    /**
     * This is the user whose data is shown, and the fragment orders the users row by it.
     */
    CUserEs getSelectedUser();

    void selectUser(CUserEs user);

    /**
     * This is called through the users adapter callback.
     */
    void restartUsers();
}
