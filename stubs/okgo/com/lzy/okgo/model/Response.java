// Stand-in for OkGo 3.x's Response (not served for the android.support era): a request's body, or
// the error that ended it.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;

    private Response(T body, okhttp3.Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<>(body, rawResponse, null);
    }

    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable exception) {
        return new Response<>(null, rawResponse, exception);
    }

    public T body() {
        return body;
    }

    /** The HTTP status message, or the error's message when no response came. */
    public String message() {
        // Unlike OkGo, whose message() is null without a raw response, this falls back to the
        // exception's message.
        return rawResponse != null ? rawResponse.message() : exception == null ? null : exception.getMessage();
    }

    public Throwable getException() {
        return exception;
    }
}
