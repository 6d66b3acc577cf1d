/*
 * Three filter choices: all, pharmacy only, or everything except pharmacies.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby;

public enum ETypeOfDeviceFilter {
    ALL,
    PHARMACY,
    EXCEPT_PHARMACY
}
