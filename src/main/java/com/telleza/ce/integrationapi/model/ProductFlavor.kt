package com.telleza.ce.integrationapi.model

/**
 * Used to detect which flavor build is installed.
 *
 * @param value flavor name of the product
 */
enum class ProductFlavor(private val value: String) {
    TELLEZA_VPN("telleza_vpn"),
    VSZP_DEMO("vszp_demo"),
    VSZP_PROD("vszp_prod");

    companion object {

        /**
         * Get product flavor value for check.
         *
         * @param value flavor name of the product.
         * @return product value or null
         */
        fun get(value: String): ProductFlavor? {
            // Compares the lowercase flavor string, not the constant name: "vszp_prod" gives
            // VSZP_PROD, "VSZP_PROD" gives null.
            for (e in values()) {
                if (e.value == value)
                    return e
            }
            // An unknown flavor name gives null rather than throwing.
            return null
        }
    }
}
