package sk.fenvitix.vszp.patient.util.html

/**
 * Defines bullet of unordered list item.
 */
class BulletListItem : Mark
