package okhttp3;

import http.Headers;
import http.Request;
import http.ResponseBody;

/**
 * Stand-in for OkHttp's Response: b the request, f the status code, v the body (may be null).
 * a_2 is its builder.
 */
public final class x_2 {
    public final Request b;
    public final int f;
    public final ResponseBody v;
    public final Headers headers;
    public final Object handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    x_2(a_2 builder) {
        this.b = builder.a;
        this.f = builder.code;
        this.v = builder.g;
        this.headers = builder.headers;
        this.handshake = builder.e;
        this.sentRequestAtMillis = builder.k;
        this.receivedResponseAtMillis = builder.l;
    }

    /** The value of the response header with this name, or null. */
    public static String c(x_2 response, String name) {
        return response.headers.a(name);
    }

    public static final class a_2 {
        public Request a;
        public int code;
        public Headers headers;
        public Object e;
        public ResponseBody g;
        public long k;
        public long l;

        public a_2() {
        }

        public a_2(x_2 response) {
            this.a = response.b;
            this.code = response.f;
            this.headers = response.headers;
            this.e = response.handshake;
            this.g = response.v;
            this.k = response.sentRequestAtMillis;
            this.l = response.receivedResponseAtMillis;
        }

        public x_2 a() {
            return new x_2(this);
        }
    }
}
