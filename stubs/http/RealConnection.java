package http;

/** Stand-in for OkHttp's RealConnection: g its HTTP/2 connection (null for HTTP/1), e_3 its handshake. */
public class RealConnection {
    public Object g;
    public Object e_3;
    public boolean noNewExchanges;

    /** Lets no new exchange start on this connection. */
    public void l() {
        noNewExchanges = true;
    }
}
