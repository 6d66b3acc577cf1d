/*
 * Plants a FirebaseTimberTree into Timber at startup, so later Timber log calls pass through that
 * tree. No other initializer has to run first.
 */
package sk.fenvitix.vszp.patient.application.startup

import android.content.Context

import androidx.startup.Initializer

import sk.fenvitix.vszp.patient.util.logging.FirebaseTimberTree

import timber.log.Timber

/********************************************************************
 * Purpose: Initialize app logging
 */
class LoggerInitializer : Initializer<Unit> {

  /********************************************************************
   * Method: Plant logging tree
   */
  override fun create(context: Context) {
    Timber.plant(FirebaseTimberTree())
  }

  /********************************************************************
   * Method: Initialization dependencies
   */
  override fun dependencies(): List<Class<out Initializer<*>>> {
    // The empty list means this initializer can run before initializers that depend on it, such as
    // KoinInitializer.
    return emptyList()
  }
}
