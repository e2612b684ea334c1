/*
 * Installs itself as the default uncaught-exception handler on init. For each crash it builds a
 * text report, writes it to a file in the files directory and POSTs it to reportUrl from a helper
 * thread, waiting a bounded time. It then lets a CrashReportingApplication context react and
 * finally hands the exception to the handler it replaced. The single instance is created lazily;
 * init and disable are synchronized and guarded by enabled, so a repeated init never records the
 * reporter as its own previous handler. Any failure while reporting is logged and swallowed, so
 * the previous handler still runs.
 */
package com.evlato.teachers.system;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

/**
 * While enabled, an uncaught exception is written to the app's crash file and posted to the report
 * URL, then handed on to the handler that was installed before.
 */
public class ErrorReporter implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ACRA";
    /**
     * Bounds the connect and read timeouts of the POST and how long the crashing thread waits for
     * it.
     */
    private static final int TIMEOUT_MS = 5000;
    private static ErrorReporter instance;

    private String reportUrl;
    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;
    private boolean enabled;

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /**
     * May be set before or after init; postReport reads it only at crash time.
     */
    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public synchronized void init(Context context) {
        // The context is replaced on every call, but the handler is captured and installed only on
        // the first enabled call.
        this.context = context;
        if (!enabled) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
            enabled = true;
        }
    }

    /**
     * Puts back the handler that init replaced.
     */
    public synchronized void disable() {
        if (enabled) {
            // The handler is restored only if this is still the default, so a handler installed
            // later by other code is left in place.
            if (Thread.getDefaultUncaughtExceptionHandler() == this) {
                Thread.setDefaultUncaughtExceptionHandler(previousHandler);
            }
            enabled = false;
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            final String report = buildReport(thread, ex);
            writeReport(report);
            // The POST runs on its own thread because the crash may be on the main thread, where
            // Android refuses network calls.
            Thread sender = new Thread(new Runnable() {
                @Override
                public void run() {
                    postReport(report);
                }
            }, "ErrorReporter");
            sender.start();
            // The wait ends after 5 s even if the POST, whose own timeouts are also 5 s each, is
            // still running.
            sender.join(TIMEOUT_MS);
            if (context instanceof CrashReportingApplication) {
                ((CrashReportingApplication) context).onCrashed(thread, ex);
            }
        } catch (Throwable t) {
            // Catching Throwable here keeps a failure in reporting from stopping the hand-off
            // below.
            Log.e(TAG, "crash report failed", t);
        }
        // With no earlier handler, nothing more is done here after reporting.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, ex);
        }
    }

    private String buildReport(Thread thread, Throwable ex) {
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        StringBuilder report = new StringBuilder();
        report.append("time: ").append(new Date()).append('\n');
        // Before init, context is null and the package line is left out.
        if (context != null) {
            report.append("package: ").append(context.getPackageName())
                    .append(' ').append(AppUtils.getVersionName(context)).append('\n');
        }
        report.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        report.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        report.append("thread: ").append(thread.getName()).append('\n');
        report.append(stack);
        return report.toString();
    }

    /**
     * Replaces the crash file (named as CrashReportingApplication names it, in the files
     * directory) with this report.
     */
    private void writeReport(String report) throws IOException {
        if (context == null) {
            return;
        }
        String name = context instanceof CrashReportingApplication
                ? ((CrashReportingApplication) context).getCrashReportFile().getName() : "crash.txt";
        // Without append mode, each crash overwrites the file, so only the latest report is kept.
        OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name));
        try {
            out.write(report.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private void postReport(String report) {
        // A null or blank URL skips the POST; the report is then only on disk.
        if (reportUrl == null || reportUrl.trim().length() == 0) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(reportUrl.trim()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(report.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // The status is logged, not checked, so any response counts as sent.
            Log.d(TAG, "report sent: " + connection.getResponseCode());
        } catch (IOException e) {
            Log.e(TAG, "report not sent: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
