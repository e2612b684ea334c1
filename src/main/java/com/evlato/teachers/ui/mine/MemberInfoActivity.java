/*
 * Shows the signed-in member's profile and lets the user replace the avatar. On injection it
 * starts an async member_info request and binds the returned MemberModel into the layout. Avatar
 * changes go from a picker dialog to either the gallery selector or the system camera, then
 * through Durban cropping. onActivityResult joins these steps by request code. imagetempfile
 * carries the image file from startCamera to the result handler.
 */
package com.evlato.teachers.ui.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityMemberinfoBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.util.EditDialog;
import com.evlato.teachers.util.ImageUtil;
import com.evlato.teachers.util.ListDialog;
import com.evlato.teachers.util.ProbjectUtil;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

@LayoutID(R.layout.activity_memberinfo)
public class MemberInfoActivity extends BaseActivity<ActivityMemberinfoBinding> {

    MemberModel memberModel;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostInject(android.os.Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Sends the layout's click events to onClick below, which switches on the clicked view id.
        binding.setOnClickListener(this);
        setTitle("个人信息");
        registerBack();
        getMemberInfo();
        // Read after the request has started, but that request only touches the binding in its
        // callbacks, so the order does not matter.
        send = getIntent().getBooleanExtra("send", false);
        // When the "send" extra is true, both the address row and its separator line are GONE;
        // otherwise both are VISIBLE.
        binding.address.setVisibility(send?View.GONE:View.VISIBLE);
        binding.addressline.setVisibility(!send?View.VISIBLE:View.GONE);
    }
    boolean send;


    /**
     * StartOp shows the loading indicator, and both success and failure hide it, so it never stays
     * up after a reply. memberModel is null until the first success arrives.
     */
    void getMemberInfo() {
        new MemberModel().member_info(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object obj) {
                hideLoading();
                memberModel = (MemberModel) obj;
                binding.setMember(memberModel);
            }

            @Override
            public void failed(ResultsModel result) {
                hideLoading(result.getErrorMsg());

            }
        });

    }

    /**
     * Opens the profile with "send" absent, which onPostInject reads as false, so the address rows
     * stay visible.
     */
    public static void into(Activity activity) {
        Intent intent = new Intent(activity, MemberInfoActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Same screen with "send" set to true, which hides the address rows.
     */
    public static void intoFormSend(Activity activity) {
        Intent intent = new Intent(activity, MemberInfoActivity.class);
        intent.putExtra("send",true);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headimglayout:
                showSelectdialog();
                break;
            case R.id.nicknamelayout:
                // Pre-fills the edit dialog with the nickname currently shown in the binding.
                new EditDialog(this, "" + binding.nickname.getText().toString(), 10).
                        setOnConfirmClickListener(new EditDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog, String content) {
                            }
                        }).show();
                break;
        }
    }

    /**
     * The request codes must differ so that onActivityResult can route by them: 21, 0x22 (34),
     * 0x18 (24) and the crop code 200.
     */
    static final int REQUEST_IMAGE = 21;
    ListDialog selectdialog;

    //选择图片的弹窗
    void showSelectdialog() {
        // The dialog is built on the first call and reused by later calls.
        if (selectdialog == null) {
            selectdialog = new ListDialog.Builder(this).setTitle("请选择图片").
                    addAction(new ListDialog.ListDialogAction("相册", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Single selection (count 1) with the camera tile hidden. The chosen
                            // path comes back under REQUEST_IMAGE.
                            MultiImageSelector.create().multi().count(1).showCamera(false).start(MemberInfoActivity.this, REQUEST_IMAGE);
                        }
                    })).addAction(new ListDialog.ListDialogAction("拍照", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startCamera();
                        }
                    })).create();
        }
        selectdialog.show();
    }

    final int REQUEST_CROP_IMAGE = 0x22;
    final int PHOTO_REQUEST_TAKEPHOTO = 0x18;

    File imagetempfile;

    /**
     * EXTRA_OUTPUT makes the camera write the full image into the temp file rather than return it
     * in the result intent. The file is kept in imagetempfile for the PHOTO_REQUEST_TAKEPHOTO
     * case.
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imagetempfile = ProbjectUtil.getCameraTempFile();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imagetempfile));
        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The selector returns paths under "select_result". Only the first path is
                    // cropped, which matches the single-image limit set in showSelectdialog.
                    List<String> resultimages = data.getStringArrayListExtra("select_result");
                    cropImage(resultimages.get(0));
                }
                break;
            case PHOTO_REQUEST_TAKEPHOTO:
                // The null check skips the result when startCamera has not set the temp file in
                // this instance.
                if (resultCode == RESULT_OK && imagetempfile != null) {
                    // 照片的原始资源地址
                    File newfile = ImageUtil.compressImage(imagetempfile.getAbsolutePath(), 720, 720);
                    // If compression returns null, the flow stops here and no crop is started.
                    if (newfile != null) {
                        imagetempfile = newfile;
                        cropImage(imagetempfile.getPath());
                    }
                }
                break;
            case 200:
                //裁剪图片回调
                if (resultCode == RESULT_OK) {
                    // Durban returns the paths of the cropped output files.
                    ArrayList<String> mImageList = Durban.parseResult(data);
                    for (String p : mImageList) {
                        File newfile = ImageUtil.compressImage(p, 720, 720);
                        if (newfile != null) {
                            imagetempfile = newfile;
                            ProbjectUtil.loadImage(binding.headimg, mImageList.get(0));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Crops to a 1:1 square of at most 500x500 at quality 90. The result returns with request code
     * 200, which the case 200 branch handles.
     */
    private void cropImage(String imagePath) {
        Durban.with(this)
                .title("头像")
                .statusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                .toolBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .navigationBarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .inputImagePaths(imagePath)
                .maxWidthHeight(500, 500)
                .aspectRatio(1, 1)
                .compressFormat(Durban.COMPRESS_JPEG)
                .compressQuality(90)
                .gesture(Durban.GESTURE_ALL)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build())
                .requestCode(200)
                .start();
    }
}
