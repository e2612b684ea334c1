/*
 * Uploads local files with an HTTP PUT, each to bucketUrl + dir + file name, and reports that URL
 * as the file's address. The public methods differ only in how they report the result. The
 * ossUploads variants log a failure and return null. ossAsyncUploads runs uploadAll on a new
 * thread and posts onSuccess or onFail to the main looper. uploadAll stops at the first file that
 * fails, so earlier files of the list may already be stored when null or onFail is reported.
 */
package com.evlato.teachers.oss;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Uploads local files with an HTTP PUT to bucketUrl + dir + file name; that same URL is the
 * file's public address. The synchronous methods block the calling thread.
 */
public class OssService {
    private static final String TAG = "OssService";
    /**
     * Used for both the connect and the read timeout of each file.
     */
    private static final int TIMEOUT_MS = 30000;

    public interface Callback {
        void onSuccess(ArrayList<String> path);

        void onFail(String error);
    }

    private final String bucketUrl;

    public OssService(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    /**
     * The public URL of the uploaded file, or null when the upload failed.
     */
    public String ossUploads(String path, String dir) {
        try {
            return upload(path, dir);
        } catch (IOException e) {
            Log.e(TAG, "upload failed: " + path + ": " + e.getMessage());
            return null;
        }
    }

    public String ossUploads2(String path, String dir) {
        // Behaves exactly like ossUploads for a single path.
        return ossUploads(path, dir);
    }

    /**
     * The public URLs in the order of paths, or null when any upload failed.
     */
    public ArrayList<String> ossUploads(ArrayList<String> paths, String dir) {
        try {
            return uploadAll(paths, dir);
        } catch (IOException e) {
            Log.e(TAG, "upload failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Uploads on a background thread and answers on the main thread.
     */
    public void ossAsyncUploads(final ArrayList<String> paths, final String dir, final Callback callback) {
        // Built on the main looper, so both callbacks run on the main thread whatever thread calls
        // this method.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final ArrayList<String> urls = uploadAll(paths, dir);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // urls follow the order of paths, one URL per path.
                            callback.onSuccess(urls);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFail(e.getMessage());
                        }
                    });
                }
            }
        }, "OssUpload").start();
    }

    private ArrayList<String> uploadAll(ArrayList<String> paths, String dir) throws IOException {
        ArrayList<String> urls = new ArrayList<>();
        // Files go one at a time; an IOException from any file ends the loop and discards the URLs
        // collected so far.
        for (String path : paths) {
            urls.add(upload(path, dir));
        }
        return urls;
    }

    private String upload(String path, String dir) throws IOException {
        File file = new File(path);
        // dir is joined as given, so it needs its own trailing slash: bucketUrl B, dir "img/" and
        // path "/x/a.jpg" give B + "img/a.jpg". Two files with the same name in the same dir get
        // the same URL.
        String url = bucketUrl + dir + file.getName();
        // The type is guessed from the extension; an unknown extension falls back to
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // Fixed-length streaming sends the file size as Content-Length and streams the body
            // without holding it in memory.
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            InputStream in = new FileInputStream(file);
            OutputStream out = connection.getOutputStream();
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            // Reading the code completes the request; any status outside 200 to 299 turns into an
            // IOException, which callers see as null or onFail.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            return url;
        } finally {
            // The connection is released on success and on failure alike.
            connection.disconnect();
        }
    }
}
