// Stand-in for the MRZ parser's Td3MachineReadableZone (outside code): the elements of a TD3 (passport) MRZ (ICAO 9303).
package com.bribetra.dot.mrzparser.td3;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;

public final class Td3MachineReadableZone {

    private final Element documentCode;

    private final Element issuingState;

    private final ElementWithChecksum documentNumber;

    private final DateElementWithChecksum dateOfBirth;

    private final Element sex;

    private final DateElementWithChecksum dateOfExpiry;

    private final Element nationality;

    private final ElementWithChecksum personalNumber;

    private final NameElement name;

    private final boolean compositeChecksumValid;

    private Td3MachineReadableZone(final Element documentCode, final Element issuingState, final ElementWithChecksum documentNumber,
            final DateElementWithChecksum dateOfBirth, final Element sex, final DateElementWithChecksum dateOfExpiry,
            final Element nationality, final ElementWithChecksum personalNumber, final NameElement name, final boolean compositeChecksumValid) {
        this.documentCode = documentCode;
        this.issuingState = issuingState;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.nationality = nationality;
        this.personalNumber = personalNumber;
        this.name = name;
        this.compositeChecksumValid = compositeChecksumValid;
    }

    public Element getDocumentCode() {
        return documentCode;
    }

    public Element getIssuingState() {
        return issuingState;
    }

    public ElementWithChecksum getDocumentNumber() {
        return documentNumber;
    }

    public DateElementWithChecksum getDateOfBirth() {
        return dateOfBirth;
    }

    public Element getSex() {
        return sex;
    }

    public DateElementWithChecksum getDateOfExpiry() {
        return dateOfExpiry;
    }

    public Element getNationality() {
        return nationality;
    }

    public ElementWithChecksum getPersonalNumber() {
        return personalNumber;
    }

    public NameElement getName() {
        return name;
    }

    /**
     * True when the document number, both dates, the personal number (when there is one) and the
     * composite check digit all match.
     */
    public boolean hasValidChecksum() {
        return documentNumber.isChecksumValid() && dateOfBirth.isChecksumValid() && dateOfExpiry.isChecksumValid()
                && (personalNumber.getValue().isEmpty() || personalNumber.isChecksumValid()) && compositeChecksumValid;
    }

    public static Td3MachineReadableZone of(final Element documentCode, final Element issuingState, final ElementWithChecksum documentNumber,
            final DateElementWithChecksum dateOfBirth, final Element sex, final DateElementWithChecksum dateOfExpiry,
            final Element nationality, final ElementWithChecksum personalNumber, final NameElement name, final boolean compositeChecksumValid) {
        return new Td3MachineReadableZone(documentCode, issuingState, documentNumber, dateOfBirth, sex, dateOfExpiry,
                nationality, personalNumber, name, compositeChecksumValid);
    }
}
