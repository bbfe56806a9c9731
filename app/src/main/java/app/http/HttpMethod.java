package app.http;

/**
 * The request verbs callers can pick from; there are only these two.
 */
public enum HttpMethod {
    GET,
    POST
}
