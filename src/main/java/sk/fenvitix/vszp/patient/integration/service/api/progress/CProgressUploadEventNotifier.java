/*
 * Turns upload progress callbacks into bus events: each update call, which CProgressRequestBody
 * makes on every chunk written, posts a new CEventUploadProgress carrying the same three values.
 */
package sk.fenvitix.vszp.patient.integration.service.api.progress;

import com.hwangjr.rxbus.Bus;

import sk.fenvitix.vszp.patient.events.CEventUploadProgress;

public class CProgressUploadEventNotifier implements IProgressUploadListener {
    private final Bus mBus;

    public CProgressUploadEventNotifier(Bus bus) {
        this.mBus = bus;
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        mBus.post(new CEventUploadProgress(bytesRead, contentLength, done));
    }
}
