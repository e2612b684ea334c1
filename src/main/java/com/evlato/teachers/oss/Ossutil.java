package com.evlato.teachers.oss;

import com.evlato.teachers.system.DatasStore;

import java.util.ArrayList;

public class Ossutil {

    //外网访问地址
    public static final String endpoint = "http://oss-cn-beijing.aliyuncs.com";

    //文件夹
    public static final String bucket = "demo-bucket";
    public static final String firstUrl = "Upload/shop/";
    public static final String avatar = "avatar/";
    public static final String image = "image/";

    public static final String firstPath = "http://demo-bucket.oss.example/";

    public static final String stsServer = " http://203.0.113.10/mobile/osstest/index";


    /**
     * Avatar uploads go straight under "Upload/shop/avatar/". Every other type gets the member id
     * as a subfolder, for example "Upload/shop/image/42/".
     */
    public String getOssUrl(String path, String typeUrl) {
        String imgUrl;
        // This is a substring test, so any typeUrl containing "avatar" skips the member-id folder.
        if (typeUrl.contains("avatar")) {
            imgUrl = firstUrl + typeUrl + "";
        } else {
            // getCurMember() returns null when the stored member is not legal, and this
            // dereference then throws.
            imgUrl = firstUrl + typeUrl + DatasStore.getCurMember().id + "/";
        }
        String img = OssManager.getOssService().ossUploads(path, imgUrl);
        return img;
    }
    /**
     * Unlike getOssUrl, this always adds the member-id folder, even for avatar paths.
     */
    public String getOssUrl2(String path, String typeUrl) {
        String imgUrl;

            imgUrl = firstUrl + typeUrl + DatasStore.getCurMember().id  + "/";
        String img = OssManager.getOssService().ossUploads2(path, imgUrl);
        return img;
    }

    public ArrayList<String> getOssUrl(ArrayList<String> path, String typeUrl) {

        String imgUrl = firstUrl + typeUrl + DatasStore.getCurMember().id  + "/";

        ArrayList<String> reads = OssManager.getOssService().ossUploads(path, imgUrl);
        return reads;
    }

    public void getAsyncOssUrl(ArrayList<String> path, String typeUrl){
        String imgUrl = firstUrl + typeUrl + DatasStore.getCurMember().id + "/";
        OssManager.getOssService().ossAsyncUploads(path, imgUrl, new OssService.Callback() {
            @Override
            public void onSuccess(ArrayList<String> path) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }
}
