/*
 * Wraps an OkHttp RequestBody so that its bytes pass through a counting sink, which reports
 * running totals to an IProgressUploadListener. writeTo wraps OkHttp's sink in that counter, lets
 * the wrapped body write into it, and flushes so that buffered bytes reach both the counter and
 * the network.
 */
package sk.fenvitix.vszp.patient.integration.service.api.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final IProgressUploadListener progressListener;

    public CProgressRequestBody(RequestBody requestBody, IProgressUploadListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(source(sink));

        requestBody.writeTo(bufferedSink);

        bufferedSink.flush();
    }

    private ForwardingSink source(Sink source) throws IOException {
        // The length is read once for each writeTo call. If the wrapped body reports -1 for an
        // unknown length, the running total never equals it and done stays false.
        final long totalBytes = contentLength();

        ForwardingSink forwardingSink = new ForwardingSink(source) {

            long totalBytesWritten = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The bytes are counted before they are passed on, so the listener sees, for
                // example, 8192 of 20000 just before those 8192 bytes go downstream.
                totalBytesWritten += byteCount != -1 ? byteCount : 0;
                progressListener.update(totalBytesWritten, totalBytes, totalBytesWritten == totalBytes);
                super.write(source, byteCount);
            }
        };

        return forwardingSink;
    }
}
