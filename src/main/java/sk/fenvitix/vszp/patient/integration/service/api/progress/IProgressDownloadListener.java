/*
 * Callback for download progress, taking the same byte-count and completion arguments as the
 * upload listener.
 */
package sk.fenvitix.vszp.patient.integration.service.api.progress;

public interface IProgressDownloadListener {
    void update(long bytesRead, long contentLength, boolean done);
}
