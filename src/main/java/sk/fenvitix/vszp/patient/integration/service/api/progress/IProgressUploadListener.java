/*
 * Callback that CProgressRequestBody invokes on every write with the bytes sent so far, the total
 * length and a completion flag.
 */
package sk.fenvitix.vszp.patient.integration.service.api.progress;

public interface IProgressUploadListener {
    void update(long bytesRead, long contentLength, boolean done);
}
