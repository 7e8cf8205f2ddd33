/*
 * The two verbs that HttpRequester.request maps onto getQuery and postForm.
 */
package app.net;

public enum HttpMethod {
    GET,
    POST
}
