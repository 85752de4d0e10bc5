package http;

/** Stand-in for OkHttp's RealInterceptorChain: d the exchange (may be null), e the request. */
public class g_2 {
    public Exchange d;
    public Request e;
}
