/*
 * Table name shared by the entity's annotation and the DAO queries.
 */
@file:JvmName("SynchronizationEntityKt")

package com.telleza.ce.vszp.patient.generic.synchronization.data.framework.local.entity

internal const val SYNCHRONIZATION_TABLE_NAME = "synchronization"
