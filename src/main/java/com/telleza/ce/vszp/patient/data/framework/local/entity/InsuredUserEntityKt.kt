/*
 * Top-level table name constants used for insured user storage.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

const val INSURED_USER_TABLE_NAME = "insured_user_entity"
const val INSURED_USER_REMOVED_TABLE_NAME = "insured_user"
