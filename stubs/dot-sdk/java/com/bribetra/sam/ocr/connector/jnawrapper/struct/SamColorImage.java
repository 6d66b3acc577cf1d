// Stand-in for the SAM OCR connector's SamColorImage (outside code): the native image struct, 4 bytes a
// pixel (BGRA) in imageArray.
package com.bribetra.sam.ocr.connector.jnawrapper.struct;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"width", "height", "imageArray"})
public class SamColorImage extends Structure {

    public int width;

    public int height;

    public Pointer imageArray;
}
