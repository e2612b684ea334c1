/*
 * Shows one school's details: a picture banner, a web profile, qualification images, a major list
 * and comments, with follow, call, recommend and sign-up actions. When a school is present,
 * onPostInject starts the banner, the tab content and the follow-state check. It also starts a
 * three-level major cascade (subject type, then second type, then major name) whose replies are
 * cached in fields. The bottom sign-up dialog is built lazily from those caches, and later replies
 * refill its adapters directly. Confirming takes the selected entry at each level and opens
 * payment when an order id is present, or order confirmation otherwise.
 */
package com.evlato.teachers.ui.school;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.ActivitySchooldetailBinding;
import com.evlato.teachers.databinding.DialogClassBinding;
import com.evlato.teachers.databinding.ItemClassBinding;
import com.evlato.teachers.databinding.ItemCommentBinding;
import com.evlato.teachers.databinding.ItemMajorBinding;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.CommentModel;
import com.evlato.teachers.model.MajorModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.QualifieModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.adapter.ImageAdapter;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.ui.mine.FollowActivity;
import com.evlato.teachers.ui.mine.OrderConfirmActivity;
import com.evlato.teachers.ui.mine.PayActivity;
import com.evlato.teachers.ui.mine.PostRecommendActivity;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.activity.quickinject.Param;
import foundation.util.DpUtil;
import foundation.util.ListUtils;
import foundation.util.ScreenUtils;
import foundation.widget.convenientbanner.CBViewHolderCreator;
import foundation.widget.convenientbanner.ConvenientBanner;
import foundation.widget.recyclerView.GridSpaceItemDecoration;
import foundation.widget.recyclerView.SpaceItemDecoration;

import java.util.ArrayList;

@LayoutID(R.layout.activity_schooldetail)
@PageName("学校详情")
public class SchoolDetailActivity extends BaseActivity<ActivitySchooldetailBinding> {
    /**
     * School shown by the page. It may be null, so onPostInject builds school content only when it
     * is set; the click handlers and loaders below read it without a check.
     */
    @Param
    SchoolModel schoolModel;
    /**
     * Full picture URLs built by initBanner, one for each comma-separated name.
     */
    ArrayList<String> imgurl;
    /**
     * Tab index from 1 to 4, chosen by the radio group and pushed to the binding. It starts at 1,
     * matching the first button.
     */
    int visibilityIndex=1;
    /**
     * Whether the current user follows this school. It decides whether the follow button removes
     * or adds a follow, and which label and icon switchFocus shows.
     */
    boolean isFocus;
    DialogClassBinding dialogClassBinding;
    /**
     * Created on the first sign-up click and reused afterwards. Its three adapters exist only once
     * this is non-null, which the loaders check before touching them.
     */
    Dialog classDialog;
    ClassAdapter classAdapter, classSecondAdapter, classThirdAdapter;
    /**
     * Latest reply for each picker level. Keeping them lets a dialog built after the replies
     * arrive still start filled.
     */
    ArrayList<MajorModel> oneMajorModels;
    ArrayList<MajorModel> twoMajorModels;
    ArrayList<MajorModel> threeMajorModels;
    /**
     * Selected value at each level. Item clicks update subjectType and twoType, but confirm
     * overwrites all three from the adapters' current selections.
     */
    String subjectType;
    String majorName,twoType;

    /**
     * When present, confirm sends the user to payment for this existing order instead of to order
     * confirmation.
     */
    @Param
    Long orderId;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        setTitleByPageName();
        registerBack();
        // Every school-dependent loader reads schoolModel, so they run only when it is set.
        // getMajorOne starts the picker cascade here, so its data can already be cached before the
        // dialog opens.
        if (schoolModel != null) {
            setTitle(schoolModel.getName());
            binding.setData(schoolModel);
            getMajorOne();
            initBanner();
            initTab();
            loadFollowState();

        }

        // Students see the sign-up option and the follow button; other users see only the
        // recommend button.
        binding.option.setVisibility(DatasStore.getIsStudent() ? View.VISIBLE : View.GONE);
        binding.follow.setVisibility(DatasStore.getIsStudent() ? View.VISIBLE : View.GONE);
        binding.to.setVisibility(DatasStore.getIsStudent() ? View.GONE : View.VISIBLE);
        // Each radio button maps to a fixed index that the binding uses to choose the visible tab
        // content. For example, checking r3 sets visibilityIndex to 3.
        binding.r.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.r1:
                        visibilityIndex=1;
                        binding.setVisibilityIndex(visibilityIndex);
                        break;
                    case R.id.r2:
                        visibilityIndex=2;
                        binding.setVisibilityIndex(visibilityIndex);
                        break;
                    case R.id.r3:
                        visibilityIndex=3;
                        binding.setVisibilityIndex(visibilityIndex);
                        break;
                    case R.id.r4:
                        visibilityIndex=4;
                        binding.setVisibilityIndex(visibilityIndex);
                        break;

                }
            }
        });
        // Applies the starting index so the first tab shows before any radio change.
        binding.setVisibilityIndex(visibilityIndex);

        if (schoolModel != null) loadFollowState();
    }

    /**
     * Called only when schoolModel is set. A null picture leaves the banner empty.
     */
    void initBanner() {
        if (schoolModel.getPicture() != null) {
            // The picture field holds comma-separated names. For example, "a.jpg,b.jpg" becomes
            // two URLs under the fixed server prefix.
            String[] imgs = schoolModel.getPicture().split(",");
            if (imgs != null) {
                imgurl = new ArrayList<>();
                for (String img : imgs) {
                    imgurl.add("http://www.server.example/" + img);
                }
                binding.banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public ImageAdapter createHolder() {
                        return new ImageAdapter();
                    }

                }, imgurl);
                binding.banner.setPageIndicator(new int[]{R.drawable.ic_bannerout, R.drawable.ic_banneron});
                //设置指示器的方向
                binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                binding.banner.setManualPageable(true);
                // With more than one image the banner turns by itself every 3000 ms. With one
                // image, paging and the view are turned off so the single page stays put.
                if (imgurl.size() > 1) {
                    binding.banner.setManualPageable(true);
                    binding.banner.startTurning(3 * 1000);
                } else {
                    binding.banner.setManualPageable(false);
                    binding.banner.setEnabled(false);
                }
            }
        }
    }

    /**
     * Starts the page with no extras, so no school or order id is passed and onPostInject skips
     * the school content.
     */
    public static void into(Activity activity) {
        Intent intent = new Intent(activity, SchoolDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sign-up, follow and the follow list all need a login; without one the login page
            // opens instead.
            case R.id.sign:
                if (!DatasStore.isLogin()) {
                    LoginActivity.into(this);
                } else {
                    showClassDialog();
                }

                break;
            case R.id.follow:
                if (!DatasStore.isLogin()) {
                    LoginActivity.into(this);
                } else {
                    // isFocus picks the request: remove the follow when already followed, add it
                    // otherwise. Only on success is the flag flipped and the button redrawn. A
                    // failure just hides the loading indicator and leaves the state as it was.
                    if (isFocus) {
                        new MemberModel().delFollowById(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
                            @Override
                            public void StartOp() {
                                showLoading();
                            }

                            @Override
                            public void successful(Object reMsg) {
                                isFocus = false;
                                hideLoading("取消关注成功");
                                switchFocus();
                            }

                            @Override
                            public void failed(ResultsModel resultsModel) {
                                hideLoading();
                            }
                        });
                    } else {
                        new MemberModel().addFollowByToken(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
                            @Override
                            public void StartOp() {
                                showLoading();
                            }

                            @Override
                            public void successful(Object reMsg) {
                                isFocus = true;
                                hideLoading("关注成功");
                                switchFocus();
                            }

                            @Override
                            public void failed(ResultsModel resultsModel) {
                                hideLoading();
                            }
                        });
                    }
                }

                break;
            case R.id.to:
                // Concatenating with "" turns the school id into text for the string extra.
                ToStack.from(this).addString("schoolId", "" + (schoolModel.getSchoolId())).to(PostRecommendActivity.class);
                break;
            case R.id.phone:
                // ACTION_CALL dials the school's number directly. Any exception while starting it
                // is caught and ignored, so the page stays open.
                try {
                    Intent callIntent = new Intent();
                    callIntent.setAction(android.content.Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + schoolModel.getPhone()));
                    startActivity(callIntent);
                } catch (Exception e) {
                }
                break;
            case R.id.fou:
                if (!DatasStore.isLogin()) {
                    LoginActivity.into(this);
                } else {
                    FollowActivity.into(this);
                }
                break;
            // The confirm button sits in the dialog, whose listener is this activity. Nothing
            // happens while level 2 or level 3 is empty, because getSelect would then have no item
            // to return.
            case R.id.confirm:
                if (classSecondAdapter.getItemCount() == 0 || classThirdAdapter.getItemCount() == 0) break;
                classDialog.dismiss();

                // Reads the highlighted entry at each level. Each reload resets selectIndex to 0,
                // so after a level-1 change the first entries of levels 2 and 3 are used unless
                // the user picks others.
                majorName=(classThirdAdapter.getSelect()).getMajorName();
                twoType=classSecondAdapter.getSelect().getTwoType();
                subjectType=classAdapter.getSelect().getSubjectType();
                // Both targets receive the school, the three chosen values, the enrollment cost as
                // money and the selected level-2 entry's money as tution. Only the payment page
                // also receives orderId.
                if(orderId!=null){
                    ToStack.from(this).addSerializable("schoolModel", schoolModel).addString("twoType", twoType)
                            .addLong("orderId", orderId).addString("majorName", majorName).addString("subjectType", subjectType).addInt("money",schoolModel.getEnrollCost()).addInt("tution",classSecondAdapter.getSelect().getMoney()).to(PayActivity.class);

                }else{
                    ToStack.from(this).addSerializable("schoolModel", schoolModel).addString("twoType", twoType)
                            .addString("majorName", majorName).addString("subjectType", subjectType).addInt("money",schoolModel.getEnrollCost()).addInt("tution",classSecondAdapter.getSelect().getMoney()).to(OrderConfirmActivity.class);
                }

                break;
        }
    }

    void showClassDialog() {
        // Building the dialog once keeps its adapters alive. Later replies from getMajorTwo and
        // getMajorThree can then refill them, and reopening the dialog shows the last selection.
        if (classDialog == null) {
            classDialog = ProbjectUtil.getDialog(this, Gravity.BOTTOM);
            dialogClassBinding = DialogClassBinding.inflate(getLayoutInflater());
            dialogClassBinding.setOnClickListener(this);
            classDialog.setContentView(dialogClassBinding.getRoot());
            //class1
            dialogClassBinding.class1.setLayoutManager(new GridLayoutManager(this, 3));
            dialogClassBinding.class1.addItemDecoration(new GridSpaceItemDecoration(3, 20, false));
            classAdapter = new ClassAdapter();
            if (oneMajorModels != null)
                classAdapter.addInfos(oneMajorModels);
            dialogClassBinding.class1.setAdapter(classAdapter);
            // The level decides which field an item shows and what a click reloads.
            classAdapter.setLevel(1);
            classAdapter.notifyDataSetChanged();
            //class2
            dialogClassBinding.class2.setLayoutManager(new GridLayoutManager(this, 3));
            dialogClassBinding.class2.addItemDecoration(new GridSpaceItemDecoration(3, 20, false));
            classSecondAdapter = new ClassAdapter();
            classSecondAdapter.setLevel(2);
            if (twoMajorModels != null)
                classSecondAdapter.addInfos(twoMajorModels);
            dialogClassBinding.class2.setAdapter(classSecondAdapter);
            classSecondAdapter.notifyDataSetChanged();
            //class3
            dialogClassBinding.class3.setLayoutManager(new GridLayoutManager(this, 3));
            dialogClassBinding.class3.addItemDecoration(new GridSpaceItemDecoration(3, 20, false));
            classThirdAdapter = new ClassAdapter();
            classThirdAdapter.setLevel(3);
            if (threeMajorModels != null)
                classThirdAdapter.addInfos(threeMajorModels);
            dialogClassBinding.class3.setAdapter(classThirdAdapter);
            classThirdAdapter.notifyDataSetChanged();
        }
        classDialog.show();
    }

    class ClassAdapter extends IViewDataRecyclerAdapter<MajorModel, ItemClassBinding> {
        /**
         * Index of the highlighted item. It starts at 0, so the first entry is selected by
         * default, and reloads set it back to 0.
         */
        int selectIndex = 0;
        int level;

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }

        /**
         * Returns the item at selectIndex, so callers must make sure the list is not empty.
         */
        protected MajorModel getSelect() {
            return getItem(selectIndex);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_class;
        }

        @Override
        protected void bindData(ItemClassBinding itemClassBinding, MajorModel classModel, int position) {
            itemClassBinding.setData(classModel);
            // Level 1 shows the subject type, level 2 the second type, and level 3 the major name.
            if (getLevel() == 1) {
                itemClassBinding.name.setText(classModel.getSubjectType());
            } else if (getLevel() == 2) {
                itemClassBinding.name.setText(classModel.getTwoType());
            } else if (getLevel() == 3) {
                itemClassBinding.name.setText(classModel.getMajorName());
            }
            itemClassBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moving the selection and refreshing the whole list redraws both the old and
                    // the new highlight. A level-1 click reloads level 2, which in turn reloads
                    // level 3. A level-2 click reloads level 3. A level-3 click only selects.
                    selectIndex = position;
                    notifyDataSetChanged();
                    if (level == 1) {
                        subjectType=classModel.getSubjectType();
                        getMajorTwo(classModel.getSubjectType());
                    } else if (level == 2) {
                        twoType=classModel.getTwoType();
                        getMajorThree(twoType);
                    }

                }
            });
            // The highlight is decided on each bind, so it follows selectIndex after every
            // notifyDataSetChanged.
            itemClassBinding.setIsSelect(selectIndex == position ? true : false);
        }
    }

    /**
     * Loads level-1 entries and caches them. A non-empty reply at once loads level 2 for the first
     * subject type, which then loads level 3, so all three caches follow the first entries.
     */
    void getMajorOne() {
        new MemberModel().schoolMajor(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                hideLoading();
                oneMajorModels = (ArrayList<MajorModel>) reMsg;
                if (!ListUtils.isEmpty(oneMajorModels))
                    getMajorTwo(oneMajorModels.get(0).getSubjectType());
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    /**
     * Loads level 2 for the given subject type. If the dialog exists, its adapter is refilled and
     * reset to the first item. The first second type then drives the level-3 load; an empty reply
     * leaves level 3 as it was.
     */
    void getMajorTwo(String type) {
        new MemberModel().schoolSubMajor(schoolModel.getSchoolId(), type, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                hideLoading();
                twoMajorModels = (ArrayList<MajorModel>) reMsg;
                if (classDialog != null) {
                    classSecondAdapter.clear();
                    classSecondAdapter.addInfos(twoMajorModels);
                    classSecondAdapter.setSelectIndex(0);
                    classSecondAdapter.notifyDataSetChanged();
                }
                if (!ListUtils.isEmpty(twoMajorModels))
                    getMajorThree(twoMajorModels.get(0).getTwoType());
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    /**
     * Loads level 3 for the given second type. The dialog's third adapter is refilled and reset
     * only when the dialog has been built; otherwise the cache alone is updated.
     */
    void getMajorThree(String twoType) {
        new MemberModel().getSchoolMajorType(schoolModel.getSchoolId(), twoType, new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                hideLoading();
                threeMajorModels = (ArrayList<MajorModel>) reMsg;
                if (classDialog != null) {
                    classThirdAdapter.clear();
                    classThirdAdapter.addInfos(threeMajorModels);
                    classThirdAdapter.setSelectIndex(0);
                    classThirdAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    /**
     * Sets up the profile WebView, then starts the qualification, major and comment loads. Each
     * load fills its own part of the tabs independently.
     */
    void initTab() {
        WebSettings ws = binding.layout1.getSettings();

        ws.setLoadWithOverviewMode(false);//是否全屏展示
        //---保存表单数据---
        ws.setSaveFormData(true);
        //---缩放操作---
        ws.setSupportZoom(true);//支持缩放
        ws.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        ws.setDisplayZoomControls(false);//隐藏原生的缩放控件

        //---缓存---
        ws.setAppCacheEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        binding.layout1.setInitialScale(1);

        ws.setJavaScriptEnabled(true);
        //---存储数据---
        ws.setBlockNetworkImage(false);
        ws.setDomStorageEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportMultipleWindows(true);

        // setMixedContentMode exists only from Lollipop on. Allowing mixed content lets the
        // profile load http resources even inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        ws.setTextZoom(100);
        ws.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of passing it
        // to another app. The overrides only call through to the defaults.
        binding.layout1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

        });

        // The profile path is appended to the same fixed server prefix used for the banner
        // pictures.
        binding.layout1.loadUrl("http://www.server.example/" + schoolModel.getProfile());
        new MemberModel().getSchoolQualifiedBySchoolId(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                // Adds one full-screen-width image view per qualification, stacked in reply order
                // in layout3 with a 10 px top margin. Each height wraps the loaded image. A null
                // reply or a failure adds nothing.
                ArrayList<QualifieModel> qualifieModels = (ArrayList<QualifieModel>) reMsg;
                if (qualifieModels != null) {
                    for (QualifieModel qualifieModel : qualifieModels) {
                        ImageView imageView = new ImageView(SchoolDetailActivity.this);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = 10;
                        int screenWidth = ScreenUtils.getScreenWidth(SchoolDetailActivity.this);
                        layoutParams.width = screenWidth;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        imageView.setLayoutParams(layoutParams);
                        ProbjectUtil.loadImagex(imageView, qualifieModel.getImgUrl());
                        binding.layout3.addView(imageView);
                    }
                }
            }

            @Override
            public void failed(ResultsModel resultsModel) {

            }
        });
        getSchoolMajor();
        getCommentBySchoolId();
    }

    /**
     * Fills the major list when the reply arrives. The list is vertical, with spacing equal to 1
     * dp converted to pixels, and each row can expand.
     */
    void getSchoolMajor() {
        new MemberModel().getSchoolMajorBySchoolId(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                hideLoading();
                binding.majorRecycler.setLayoutManager(new LinearLayoutManager(SchoolDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                binding.majorRecycler.addItemDecoration(new SpaceItemDecoration(DpUtil.dip2px(1)));
                MajorAdapter majorAdapter = new MajorAdapter();
                majorAdapter.addInfos((ArrayList<MajorModel>) reMsg);
                binding.majorRecycler.setAdapter(majorAdapter);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    //评论列表
    void getCommentBySchoolId() {
        // Fills the comment list the same way as the major list: a vertical layout, 1 dp spacing
        // and a fresh adapter holding the reply.
        new MemberModel().getCommentBySchoolId(schoolModel.getSchoolId(), new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object reMsg) {
                hideLoading();
                ArrayList<CommentModel> commentModels = (ArrayList<CommentModel>) reMsg;
                binding.commentRecycler.setLayoutManager(new LinearLayoutManager(SchoolDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                binding.commentRecycler.addItemDecoration(new SpaceItemDecoration(DpUtil.dip2px(1)));
                CommentAdapter commentAdapter = new CommentAdapter();
                commentAdapter.addInfos(commentModels);
                binding.commentRecycler.setAdapter(commentAdapter);
            }

            @Override
            public void failed(ResultsModel resultsModel) {
                hideLoading(resultsModel.getErrorMsg());
            }
        });
    }

    //专业适应列表
    class MajorAdapter extends IViewDataRecyclerAdapter<MajorModel, ItemMajorBinding> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_major;
        }

        @Override
        protected void bindData(ItemMajorBinding itemMajorBinding, MajorModel major, int position) {
            itemMajorBinding.setData(major);
            itemMajorBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the state before the toggle. If the details are
                    // visible, the icon becomes major_down and they hide; otherwise it becomes
                    // major_up and they show.
                    itemMajorBinding.sb.setImageResource(itemMajorBinding.down.getVisibility() == View.VISIBLE ? R.drawable.major_down : R.drawable.major_up);
                    itemMajorBinding.down.setVisibility(itemMajorBinding.down.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * Asks the server only when a user is logged in. The reply is compared as text against the
     * followed label that switchFocus uses. A match sets isFocus and redraws the button; anything
     * else, including a null reply that becomes "null", leaves the unfollowed default untouched.
     */
    void loadFollowState() {
        if (DatasStore.isLogin()) {
            new MemberModel().isFollow(schoolModel.getSchoolId(), DatasStore.getCurMember().getUserId(), new BaseModel.BaseModelIB() {
                @Override
                public void StartOp() {

                }

                @Override
                public void successful(Object reMsg) {
                    if ("已关注".equals("" + reMsg)) {
                        isFocus = true;
                        switchFocus();
                    }
                }

                @Override
                public void failed(ResultsModel resultsModel) {
                    hideLoading(resultsModel.getErrorMsg());
                }
            });
        }
    }

    //评论列表
    class CommentAdapter extends IViewDataRecyclerAdapter<CommentModel, ItemCommentBinding> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_comment;
        }

        @Override
        protected void bindData(ItemCommentBinding itemCommentBinding, CommentModel comment, int position) {
            itemCommentBinding.setData(comment);
        }
    }

    void switchFocus() {
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to its
        // minimum size; without bounds the top icon would not appear.
        binding.follow.setText(isFocus ? "已关注" : "关注");
        Drawable topDrawable = getResources().getDrawable(isFocus ? R.drawable.follow_on_on : R.drawable.follow_on);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        binding.follow.setCompoundDrawables(null, topDrawable, null, null);
    }
}
