// Stand-in for the MRZ parser's Td1MachineReadableZone (outside code): the elements of a TD1 MRZ (ICAO 9303).
package com.bribetra.dot.mrzparser.td1;

import com.bribetra.dot.mrzparser.element.DateElementWithChecksum;
import com.bribetra.dot.mrzparser.element.Element;
import com.bribetra.dot.mrzparser.element.ElementWithChecksum;
import com.bribetra.dot.mrzparser.element.NameElement;

import java.util.List;

public final class Td1MachineReadableZone {

    private final Element documentCode;

    private final Element issuingState;

    private final ElementWithChecksum documentNumber;

    private final DateElementWithChecksum dateOfBirth;

    private final Element sex;

    private final DateElementWithChecksum dateOfExpiry;

    private final Element nationality;

    private final List<Element> optionalData;

    private final NameElement name;

    private final boolean compositeChecksumValid;

    private Td1MachineReadableZone(final Element documentCode, final Element issuingState, final ElementWithChecksum documentNumber,
            final DateElementWithChecksum dateOfBirth, final Element sex, final DateElementWithChecksum dateOfExpiry,
            final Element nationality, final List<Element> optionalData, final NameElement name, final boolean compositeChecksumValid) {
        this.documentCode = documentCode;
        this.issuingState = issuingState;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.dateOfExpiry = dateOfExpiry;
        this.nationality = nationality;
        this.optionalData = optionalData;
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

    public List<Element> getOptionalData() {
        return optionalData;
    }

    public NameElement getName() {
        return name;
    }

    /**
     * True when the document number, both dates and the composite check digit all match.
     */
    public boolean hasValidChecksum() {
        return documentNumber.isChecksumValid() && dateOfBirth.isChecksumValid() && dateOfExpiry.isChecksumValid()
                && compositeChecksumValid;
    }

    public static Td1MachineReadableZone of(final Element documentCode, final Element issuingState, final ElementWithChecksum documentNumber,
            final DateElementWithChecksum dateOfBirth, final Element sex, final DateElementWithChecksum dateOfExpiry,
            final Element nationality, final List<Element> optionalData, final NameElement name, final boolean compositeChecksumValid) {
        return new Td1MachineReadableZone(documentCode, issuingState, documentNumber, dateOfBirth, sex, dateOfExpiry,
                nationality, optionalData, name, compositeChecksumValid);
    }
}
