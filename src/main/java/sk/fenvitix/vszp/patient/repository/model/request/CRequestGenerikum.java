/*
 * Serializable request value holding a medicine code, a patient co-payment and a package count,
 * all fixed at construction.
 */
package sk.fenvitix.vszp.patient.repository.model.request;

import java.io.Serializable;

public class CRequestGenerikum implements Serializable
{
	public final String kodLieku;
	public final Double doplatokPacienta;
	public final Double pocetBaleni;

	public CRequestGenerikum(String kodLieku, Double doplatokPacienta, Double pocetBaleni)
	{
		this.kodLieku = kodLieku;
		this.doplatokPacienta = doplatokPacienta;
		this.pocetBaleni = pocetBaleni;
	}
}
