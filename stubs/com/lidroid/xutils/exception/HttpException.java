// Stand-in for xUtils 2 (com.lidroid.xutils): a failed request, carrying the HTTP status (0 = no connection or timeout).
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

    private final int exceptionCode;

    public HttpException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
