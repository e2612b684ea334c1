// Stand-in for xUtils 2 (com.lidroid.xutils): the answer of a successful request.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {

    public T result;
    public final int statusCode;

    public ResponseInfo(T result, int statusCode) {
        this.result = result;
        this.statusCode = statusCode;
    }
}
