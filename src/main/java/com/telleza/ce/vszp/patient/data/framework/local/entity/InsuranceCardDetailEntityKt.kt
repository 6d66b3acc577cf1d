/*
 * Top-level table name constants for insurance card details, in two versions.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

const val INSURANCE_CARD_DETAIL_TABLE_NAME = "insurance_card_detail"
const val INSURANCE_CARD_DETAIL_TABLE_NAME_V2 = "insurance_card_detail_v2"
