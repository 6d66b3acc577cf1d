package sk.fenvitix.vszp.patient.ui.base.users;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;

/**
 * Base view for resource containing users related data
 * Base view for user lists contain necessary methods to manage users list
 *
 * @param <DATA> data model type
 */
public interface UserView<DATA> extends BaseResourceView<DATA> {

    /**
     * Implementations apply the current selection before handing over the list.
     */
    void setDataUsers(Resource<List<CUserEs>> data);

    /**
     * The add-person entry never reaches this.
     */
    void selectUser(CUserEs user);
}
