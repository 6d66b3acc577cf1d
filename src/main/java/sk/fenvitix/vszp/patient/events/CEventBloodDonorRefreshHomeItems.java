/*
 * Data-free marker class; receivers can tell it apart only by its type.
 */
package sk.fenvitix.vszp.patient.events;

public class CEventBloodDonorRefreshHomeItems {
}
