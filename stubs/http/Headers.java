package http;

/** Stand-in for OkHttp's Headers: a gives the value of a header, or null. */
public interface Headers {
    String a(String name);
}
