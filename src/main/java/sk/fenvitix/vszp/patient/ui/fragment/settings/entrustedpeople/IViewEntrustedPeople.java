package sk.fenvitix.vszp.patient.ui.fragment.settings.entrustedpeople;

import sk.fenvitix.vszp.patient.ui.IQViewDefault;

/**
 * View interface for managing other persons
 */
interface IViewEntrustedPeople extends IQViewDefault {
}
