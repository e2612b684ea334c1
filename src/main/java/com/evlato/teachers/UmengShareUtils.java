/*
 * Opens Umeng share boards for the app or for a goods item. Each instance wraps one ShareAction
 * tied to the Activity, reused by every share call, and one listener that shows a toast on
 * success, error or cancel. shareApp shares a fixed link directly through the board. shareGoods
 * first asks MemberModel for share addresses and, on success, opens a styled board. That board's
 * click handler picks the WeChat-friend address for WEIXIN and the general address for the other
 * platforms.
 */
package com.evlato.teachers;

import android.app.Activity;
import android.text.TextUtils;

import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.GoodsModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.ShareModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import foundation.log.LogUtils;
import foundation.toast.ToastUtil;

/**
 * 分享
 */
public class UmengShareUtils {
    private Activity mActivity;
    /**
     * Shared by both shareUrl overloads and the board click handler, which reconfigure it for each
     * share.
     */
    private ShareAction mShare;

    public UmengShareUtils(final Activity activity) {
        mActivity = activity;
        mShare = new ShareAction(activity);
    }

    /**
     * 分享app
     */
    public void shareApp() {
        shareUrl("自然法", "自然避孕", "www.baidu.com");
    }

    /**
     * 分享商品
     *
     * @param goods
     */
    public void shareGoods(final GoodsModel goods) {
        MemberModel memberModel = new MemberModel();
        // Nothing is shared until this request succeeds; a failed lookup shows the same message as
        // a missing address.
        memberModel.sharing_url(1, "" + goods.goods_id, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
            }

            @Override
            public void successful(Object o) {
                // A null result still reaches the null guard in the four-argument shareUrl.
                ShareModel shareModel = (ShareModel) o;
                shareUrl(goods.goods_name, goods.goods_jingle, shareModel, goods.goods_image);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                ToastUtil.showToast("获取分享地址失败, 请稍后重试");
            }
        });
    }

    /**
     * Shares with no image. A null or empty url stops with the failure toast; otherwise the board
     * lists five platforms, and the preset title, text and url go to whichever one is chosen.
     */
    private void shareUrl(final String title, final String text, final String url) {
        LogUtils.d("***", "url: " + url);
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("获取分享地址失败, 请稍后重试");
            return;
        }
        mShare.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withTitle(title)
                .withText(text)
                .withTargetUrl(url)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Unlike the three-argument overload, this one rejects only a null model; empty weixin or
     * share addresses are passed on unchanged.
     */
    private void shareUrl(final String title, final String text, final ShareModel shareModel, final String image) {
        // Logged only when non-null, since reading the fields of a null model would throw.
        if (shareModel != null) {
            LogUtils.d("***", "url: " + shareModel.weixin + "\nshare:" + shareModel.share);
        }
        if (shareModel == null) {
            ToastUtil.showToast("获取分享地址失败, 请稍后重试");
            return;
        }

        // Board style: circular item backgrounds, a visible cancel button and no page indicator.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);
        config.setIndicatorVisibility(false);

        // Here the board does not share by itself: the click callback sets the platform and
        // content for the chosen item and then calls share.
        mShare.setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // 微信好友使用单独的分享地址
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            mShare.setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .withTitle(title)
                                    .withText(text)
                                    .withMedia(new UMImage(mActivity, image))
                                    .withTargetUrl(shareModel.weixin)
                                    .setCallback(umShareListener)
                                    .share();
                        } else {
                            // The four other platforms, including WEIXIN_CIRCLE, all get the
                            // general share address rather than the weixin one.
                            mShare.setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .withTitle(title)
                                    .withText(text)
                                    .withMedia(new UMImage(mActivity, image))
                                    .withTargetUrl(shareModel.share)
                                    .setCallback(umShareListener)
                                    .share();
                        }
                    }
                })
                .open(config);
    }

    /**
     * One listener shared by every share from this instance; each outcome shows a toast, and on
     * failure the error's message is appended.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override //分享成功的回调
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast("已分享");
        }

        @Override //分享失败时的回调
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast("分享错误: " + t.getMessage());
        }

        @Override //分享取消的回调
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.showToast("取消分享");
        }
    };
}
