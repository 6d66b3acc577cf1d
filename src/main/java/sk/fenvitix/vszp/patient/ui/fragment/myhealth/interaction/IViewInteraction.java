/*
 * View contract for the interactions screen, combining the downloader's progress callbacks with
 * resource display of CMedicamentInteractions.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.interaction;

import sk.fenvitix.vszp.patient.repository.model.CMedicamentInteractions;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceView;
import sk.fenvitix.vszp.patient.util.file.CDownloaderFile;

interface IViewInteraction
    extends CDownloaderFile.IProgress, BaseResourceView<CMedicamentInteractions> {

}
