package http;

/** Stand-in for OkHttp's ResponseBody: c its length, -1 when unknown. */
public interface ResponseBody {
    long c();
}
