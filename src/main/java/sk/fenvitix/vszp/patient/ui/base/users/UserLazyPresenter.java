package sk.fenvitix.vszp.patient.ui.base.users;

import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourcePresenter;

/**
 * Base presenter for users with lazy loading data containing users related data
 * Base presenters for user lists contain necessary methods to manage users list
 *
 * @param <V>     view type
 * @param <ID>    id model type
 * @param <DATA>  data type model type
 */
public interface UserLazyPresenter<V extends UserLazyView<ID, DATA>, ID, DATA> extends BaseLazyResourcePresenter<V, ID, DATA> {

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
