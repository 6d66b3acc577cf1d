/*
 * Holds the table name that BranchFlagEntity's @Entity annotation uses.
 */
@file:JvmName("BranchFlagEntityKt")

package com.telleza.ce.vszp.patient.feature.healthserviceproviders.data.framework.local.entity

const val BRANCH_FLAG_TABLE_NAME = "branch_flag"
