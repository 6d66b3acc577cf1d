package com.telleza.ce.vszp.patient.presentation.utils

import androidx.core.content.FileProvider

/**
 * Specific implementation of [androidx.core.content.FileProvider] for the external cache.
 */
class ExternalCacheFileProvider : FileProvider()
