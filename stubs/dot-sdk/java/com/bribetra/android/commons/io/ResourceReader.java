// Stand-in for the capture SDK's commons ResourceReader (outside code): reads a resource into bytes.
package com.bribetra.android.commons.io;

public interface ResourceReader {

    byte[] read(int resourceId);
}
