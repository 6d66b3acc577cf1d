/*
 * Module-internal Room table name that UserGeneralInfoEntity's @Entity annotation reads.
 */
package com.telleza.ce.vszp.patient.data.framework.local.entity

internal const val USER_GENERAL_INFO_TABLE_NAME = "user_general_info"
