package sk.fenvitix.vszp.patient.util.html

/**
 * Defines list item number.
 *
 * @constructor Initializes instance with [number].
 *
 * @property number List item number.
 */
class NumberListItem(val number: Int) : Mark
