// Stand-in for xUtils 2 (com.lidroid.xutils): query and body parameters of a request, in insertion order; a name added again overwrites its value.
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

    private final Map<String, String> queryParams = new LinkedHashMap<String, String>();
    private final Map<String, Object> bodyParams = new LinkedHashMap<String, Object>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.put(name, file);
    }

    /** The query parameters, or null when there are none. */
    public List<NameValuePair> getQueryStringParams() {
        if (queryParams.isEmpty()) {
            return null;
        }
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> e : queryParams.entrySet()) {
            list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return list;
    }

    /** Body parameters: String (possibly null) or File values. */
    public Map<String, Object> getBodyParams() {
        return bodyParams;
    }
}
