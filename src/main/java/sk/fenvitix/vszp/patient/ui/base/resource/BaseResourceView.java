package sk.fenvitix.vszp.patient.ui.base.resource;

import sk.fenvitix.vszp.patient.integration.service.resource.Resource;
import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * Basic view for resource list screens
 */
public interface BaseResourceView<DATA> extends IQViewDefault
{
    /**
     * Put list data to recycler view
     */
    void setResourceData(Resource<DATA> resource);
}
