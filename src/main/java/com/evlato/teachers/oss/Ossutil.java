/*
 * Builds upload folder paths under rootDir and passes local file paths to the service from
 * OssManager for upload, returning whatever that service returns. Non-avatar folders get the
 * current member's id appended, so DatasStore.getCurMember() must return a member whenever those
 * methods run.
 */
package com.evlato.teachers.oss;

import com.evlato.teachers.system.DatasStore;

import java.util.ArrayList;

public class Ossutil {

    //外网访问地址
    public static final String endpoint = "http://oss-cn-beijing.aliyuncs.com";

    //文件夹
    public static final String bucket = "demo-bucket";
    public static final String rootDir = "Upload/shop/";
    public static final String avatar = "avatar/";
    public static final String image = "image/";

    public static final String bucketUrl = "http://demo-bucket.oss.example/";

    public static final String stsServer = " http://203.0.113.10/mobile/osstest/index";


    public String getOssUrl(String path, String typeUrl) {
        String dir;
        // An avatar type uses rootDir plus the type alone; any other type adds the member id, e.g.
        // type image/ with id 7 gives Upload/shop/image/7/.
        if (typeUrl.contains("avatar")) {
            dir = rootDir + typeUrl;
        } else {
            dir = rootDir + typeUrl + DatasStore.getCurMember().id + "/";
        }
        return OssManager.getOssService().ossUploads(path, dir);
    }
    public String getOssUrl2(String path, String typeUrl) {
        String dir;

            dir = rootDir + typeUrl + DatasStore.getCurMember().id  + "/";
        return OssManager.getOssService().ossUploads2(path, dir);
    }

    public ArrayList<String> getOssUrl(ArrayList<String> path, String typeUrl) {

        String dir = rootDir + typeUrl + DatasStore.getCurMember().id  + "/";

        return OssManager.getOssService().ossUploads(path, dir);
    }

    public void getAsyncOssUrl(ArrayList<String> path, String typeUrl){
        String dir = rootDir + typeUrl + DatasStore.getCurMember().id + "/";
        // The upload runs asynchronously and its results reach only these callbacks, so nothing
        // comes back to this method's caller.
        OssManager.getOssService().ossAsyncUploads(path, dir, new OssService.Callback() {
            @Override
            public void onSuccess(ArrayList<String> path) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
