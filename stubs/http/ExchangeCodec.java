package http;

import java.io.IOException;

import okio.Sink;

/** Stand-in for OkHttp's ExchangeCodec, which writes a request and reads its response. */
public interface ExchangeCodec {
    void b(Request request) throws IOException;

    void e() throws IOException;

    Sink g(Request request, long contentLength) throws IOException;

    RealConnection h();

    void a() throws IOException;
}
