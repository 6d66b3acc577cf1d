/*
 * Lists the asset kinds: both card sides and a passive liveness capture.
 */
package com.telleza.onboarding.data.model

@Suppress("kotlin:S100")
enum class AssetType {
    ID_CARD_FRONT,
    ID_CARD_BACK,
    LIVENESS_PASSIVE,
}
