package http;

import java.io.IOException;

import okio.BufferedSink;

/** Stand-in for OkHttp's RequestBody: a its length, c writes it. */
public interface RequestBody {
    long a();

    void c(BufferedSink sink) throws IOException;
}
