package com.evlato.teachers.oss;

/**
 * Holds the one OssService of the app.
 */
public class OssManager {
    private static OssService ossService;

    public static synchronized OssService getOssService() {
        if (ossService == null) {
            ossService = new OssService(Ossutil.bucketUrl);
        }
        return ossService;
    }
}
