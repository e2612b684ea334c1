/*
 * Profile editor that loads the current member, lets the user pick an avatar and an education
 * level, and saves the form. On start, getMemberInfo fetches the member by token, caches it in
 * DatasStore and binds it to the layout. The avatar passes through a chain of activity results:
 * the image selector returns one path, cropPhoto sends it to Durban for a square crop, and the
 * cropped file is shown and uploaded. The upload leaves its server URL in headUrl. updateMember
 * validates the form and sends every field plus headUrl, using the cached member's portrait when
 * nothing was uploaded.
 */
package com.evlato.teachers.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivityAccountInfoBinding;
import com.evlato.teachers.model.AccountInfoModel;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.Education;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.notification.NotificationKey;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.Utils;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.NotifyForKeys;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.notification.NotificationListener;
import foundation.util.IdcardValidatorUtil;
import foundation.util.ObjTool;
import foundation.util.PhoneUtils;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;

@LayoutID(R.layout.activity_account_info)
@NotifyForKeys(value = NotificationKey.NICKNAME)
@PageName("编辑个人资料")
public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding> {
    /**
     * Request codes that tell the picker result (0x74) apart from the crop result (0x75) in
     * onActivityResult.
     */
    public static int REQUESTCODE_PHOTO = 0x74;
    public static int REQUESTCODE_PHOTO_CROP = 0x75;
    public static int REQUESTCODE_REPAIR_NAME = 0x76;
    public static String KEY_INFO = "KEY_INFO";

    /**
     * When true, the screen stays open after a successful save. Otherwise it finishes.
     */
    @Param
    boolean me_2;

    private String[] sex = {"男", "女"};
    /**
     * Choices for the education picker, built together with the picker on first use.
     */
    ArrayList<Education> educations;

    /**
     * headUrl holds the uploaded avatar's server URL. path holds the local file of the latest
     * crop.
     */
    String headUrl;
    String path;

    AccountInfoModel infoModel;

    private TimePickerView mStartTimeView;
    OptionsPickerView<Education> educationOptionView;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        setTitleByPageName();
        registerBack();
        binding.setOnClickListener(this);
        getMemberInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.round_imageview:
                // count(1) limits the choice to one image, so the crop step receives a single
                // path.
                MultiImageSelector.create().multi().count(1).showCamera(true)
                        .start(this, REQUESTCODE_PHOTO);
                break;
            case R.id.xueli:
                showEducationDialog();
                break;
            case R.id.submit:
                updateMember();
                break;
        }
    }

    /**
     * Copies the array into a new list in order. Null or empty input returns an empty list, not
     * null.
     */
    public static ArrayList<String> getList(String[] array) {
        ArrayList<String> list = new ArrayList<>();
        if (array == null || array.length == 0) return list;
        for (int i = 0; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    // 获取从MultiImageSelectorActivity中获取的图片列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> resultimages = null;
        // Null data or an empty crop result, such as a cancelled pick or crop, does nothing.
        if (null != data) {
            // select_result is read for every request code but used only for the picker result.
            resultimages = data.getStringArrayListExtra("select_result");
            if (requestCode == REQUESTCODE_PHOTO) {
                if (resultimages != null) {
                    // The selected path goes straight to the cropper, whose result returns here
                    // under REQUESTCODE_PHOTO_CROP.
                    cropPhoto(resultimages, REQUESTCODE_PHOTO_CROP);
                }
            } else if (requestCode == REQUESTCODE_PHOTO_CROP) {
                // Only the first cropped path is used.
                ArrayList<String> resultList = Durban.parseResult(data);
                if (resultList != null && !resultList.isEmpty()) {
                    // path must be set before uploadHead, which reads it to build the File.
                    path = resultList.get(0);
                    Glide.with(this).load(resultList.get(0)).into(binding.roundImageview);
                    uploadHead();
                }
            }
        }
    }

    public void cropPhoto(ArrayList<String> imagePathList, int requestCode) {
        // Cropped images are written to the app root directory that Utils returns.
        String dirDefault = Utils.getAppRootPath(this).getAbsolutePath();
        // Crops to a 1:1 ratio of at most 500x500 and saves the result as PNG at quality 90. The
        // request code routes the result back to onActivityResult.
        Durban.with(AccountInfoActivity.this)
                .title("Crop")
                .statusBarColor(ContextCompat.getColor(AccountInfoActivity.this, R.color.nav_bar_bg))
                .toolBarColor(ContextCompat.getColor(AccountInfoActivity.this, R.color.nav_bar_bg))
                .navigationBarColor(ContextCompat.getColor(AccountInfoActivity.this, R.color.nav_bar_bg))
                .inputImagePaths(imagePathList)
                .outputDirectory(dirDefault)
                .maxWidthHeight(500, 500)
                .aspectRatio(1, 1)
                .compressFormat(Durban.COMPRESS_PNG)
                .compressQuality(90)
                .gesture(Durban.GESTURE_ALL)
                .controller(
                        Controller.newBuilder()
                                .enable(false)
                                .rotation(true)
                                .rotationTitle(true)
                                .scale(true)
                                .scaleTitle(true)
                                .build()
                )
                .requestCode(requestCode)
                .start();
    }

    @Override
    public void onNotify(NotificationListener.Notification notification) {
        super.onNotify(notification);
        // notification.object can be of any type. Concatenating with "" turns it into text, and a
        // null object becomes "null".
        String nickname = notification.object + "";
        if (ObjTool.isNotNull(nickname)) {
        }
    }

    void showEducationDialog() {
        // The picker and its list are built once and reused on later taps.
        if (educationOptionView == null) {
            educations = new ArrayList<>();
            educations.add(new Education("三本"));
            educations.add(new Education("专科"));
            educations.add(new Education("高中"));
            educations.add(new Education("初中"));
            educationOptionView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the first column index is used, because the picker holds a single list.
                    binding.education.setText(educations.get(options1).getName());
                }
            }).setTitleText("请选择最高学历").setCancelColor(getResources().getColor(R.color.colorPrimary))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary)).build();
            educationOptionView.setPicker(educations);
        }
        educationOptionView.show();
    }


    void uploadHead() {
        // Uploads the file at path, which the crop result set.
        new MemberModel().uploadFile(new File(path), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading();
                // The upload result is stored as text. updateMember sends it as the portrait.
                headUrl = o + "";
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    void updateMember() {
        // Five fields are required: name, mobile, ID card, guardian mobile and guardian name. The
        // other fields passed below may be blank.
        if (!ProbjectUtil.isEmpty("", binding.name, binding.mobile, binding.idcard, binding.parentMobile, binding.parentName)) {
            if (!PhoneUtils.isMobileNO(binding.mobile.getText().toString().trim())) {
                showToast("手机号格式错误");
            } else if (!PhoneUtils.isMobileNO(binding.parentMobile.getText().toString().trim())) {
                showToast("监护人手机号格式错误");
            } else if (!IdcardValidatorUtil.isValidatedAllIdcard(binding.idcard.getText().toString().trim())) {
                showToast("身份证号码格式错误");
            } else {
                // Without a new upload, the cached portrait is resent so the saved avatar stays
                // the same. headUrl keeps that value for later saves.
                if (headUrl == null) headUrl = DatasStore.getCurMember().getHeadPortrait();

                // The fields are trimmed only for the checks above. The values sent here are
                // untrimmed.
                new MemberModel().edit_member_info(binding.name.getText().toString(),
                        binding.mobile.getText().toString(),
                        binding.idcard.getText().toString(),
                        binding.parentMobile.getText().toString(),
                        binding.parentName.getText().toString(),
                        binding.studentCard.getText().toString(),
                        binding.school.getText().toString(),
                        binding.education.getText().toString(),
                        binding.hobby.getText().toString(),
                        binding.mojar.getText().toString(),
                        headUrl, new BaseModel.BaseModelIB() {
                            @Override
                            public void StartOp() {
                                showLoading();
                            }

                            @Override
                            public void successful(Object o) {
                                hideLoading("更新成功");
                                if (!me_2) finish();
                            }

                            @Override
                            public void failed(ResultsModel resultsModel) {
                                hideLoading(resultsModel.getErrorMsg());
                            }
                        });

            }
        }

    }

    void getMemberInfo() {
        new MemberModel().getStudentInfoByToken(new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {
                showLoading();
            }

            @Override
            public void successful(Object o) {
                hideLoading();
                // The cast expects a MemberModel. A null result skips caching and scrolling but is
                // still bound.
                MemberModel memberModel = (MemberModel) o;
                if (memberModel != null) {
                    DatasStore.setCurMember(memberModel);
                    // Scrolls back to the top after the data is filled in, so the form opens at
                    // its first field.
                    binding.scrollView.scrollTo(0, 0);
                }
                binding.setModel(memberModel);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

}
