package http;

import java.io.IOException;

import okhttp3.x_2;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Stand-in for OkHttp's Exchange, one request and response on a connection: a the call, d the
 * codec, g the connection; e tells whether the request is duplex, f whether a failure must wait
 * for the response. The exchange's own work is left to a subclass.
 */
public abstract class Exchange {
    public RealCall a;
    public ExchangeCodec d;
    public boolean e;
    public boolean f;
    public RealConnection g;

    /** Records a failure on the connection. */
    public abstract void d(IOException failure);

    /** Reads the response headers; null when a 100-continue is awaited and none came. */
    public abstract x_2.a_2 c(boolean expectContinue) throws IOException;

    /** Opens the body of the response. */
    public abstract ResponseBody b(x_2 response) throws IOException;

    /** The sink that the request body is written through. */
    public class a_2 extends ForwardingSink {
        public final long contentLength;

        public a_2(Sink delegate, long contentLength) {
            super(delegate);
            this.contentLength = contentLength;
        }
    }
}
