package sk.fenvitix.vszp.patient.events;

/**
 * Progress of a file download: bytes so far, the total and whether it finished.
 */
public class CEventDownloadProgress {
    private final long bytesRead;
    private final long contentLength;
    private final boolean done;

    public CEventDownloadProgress(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
