package com.telleza.ce.vszp.patient.presentation.model

/**
 * Enumeration of types for location providers
 */
enum class LocationProvider {
	/**
	 * Declaration order fixes ordinal and values() order, so reordering changes ordinals.
	 */
	DEFAULT,
	GOOGLE,
	HUAWEI
}
