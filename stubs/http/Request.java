package http;

/** Stand-in for OkHttp's Request: b the method, c the headers, d the body (may be null). */
public class Request {
    public String b;
    public Headers c;
    public RequestBody d;
}
