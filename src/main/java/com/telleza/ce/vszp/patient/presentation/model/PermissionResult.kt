/*
 * Enumerates three possible outcomes of a permission check, as plain constants.
 */
package com.telleza.ce.vszp.patient.presentation.model

enum class PermissionResult { ALLOWED, DENIED, FORBIDDEN }
