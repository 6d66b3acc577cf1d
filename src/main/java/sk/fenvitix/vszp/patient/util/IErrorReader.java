/*
 * Turns an EErrorCode into display text, using the given context.
 */
package sk.fenvitix.vszp.patient.util;

import android.content.Context;

import sk.fenvitix.vszp.patient.integration.service.api.error.EErrorCode;

public interface IErrorReader {

    String getMaintenanceString(Context context, EErrorCode errorCode);
}
