// Stand-in for the SAM OCR connector's TemplateToReferenceConverter (outside code): templates into native
// memory references.
package com.bribetra.sam.ocr.connector;

import com.bribetra.sam.ocr.connector.dto.Template;
import com.sun.jna.Memory;
import com.sun.jna.ptr.ByteByReference;

import java.util.List;

final class TemplateToReferenceConverter {

    private TemplateToReferenceConverter() {
    }

    static ByteByReference[] convertTemplatesToReferenceArray(final List<Template> templates) {
        final ByteByReference[] references = new ByteByReference[templates.size()];
        for (int i = 0; i < references.length; i++) {
            final byte[] bytes = templates.get(i).getBytes();
            final Memory memory = new Memory(bytes.length);
            memory.write(0, bytes, 0, bytes.length);
            references[i] = new ByteByReference();
            references[i].setPointer(memory);
        }
        return references;
    }
}
