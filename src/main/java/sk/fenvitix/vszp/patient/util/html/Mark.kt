package sk.fenvitix.vszp.patient.util.html

/**
 * Provides mark that can be added to character in text that represents placeholder for list item and
 * defines how list item look like.
 */
interface Mark
