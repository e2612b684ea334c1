/*
 * Drives the home screen. On injection it requests banner images and platform info, wires the
 * scroll, click and pull-to-refresh handlers, and shows or hides menu entries depending on whether
 * the current user is a student. Each server call goes through a new MemberModel with a callback:
 * its success branch writes into the binding or an adapter, and its failure branch stops the
 * spinner or hides loading. The scroll listener feeds setStatusBarColor so the status bar fades in
 * as the page scrolls. onResume re-requests the logged-in member, and the scan entry reads that
 * member's type only when it is clicked.
 */
package com.evlato.teachers.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.FragmentHomeBinding;
import com.evlato.teachers.databinding.ItemMenuBinding;
import com.evlato.teachers.model.Banner;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.CityModel;
import com.evlato.teachers.model.MajorModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.PlatformModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.model.SchoolModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.adapter.ImageAdapter;
import com.evlato.teachers.ui.adapter.SchoolAdapter;
import com.evlato.teachers.ui.mine.HelpActivity;
import com.evlato.teachers.ui.mine.MyStudentActivity;
import com.evlato.teachers.ui.mine.ShareActivity;
import com.evlato.teachers.ui.view.MyScrollView;
import com.evlato.teachers.util.CityPickerView;
import com.evlato.teachers.util.IViewDataRecyclerAdapter;
import com.evlato.teachers.util.ListDialog;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.BaseWebViewActivity;
import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.fragment.BaseFragment;
import foundation.util.DpUtil;
import foundation.util.ListUtils;
import foundation.widget.convenientbanner.CBViewHolderCreator;
import foundation.widget.convenientbanner.ConvenientBanner;

import java.util.ArrayList;
import java.util.List;

@PageName("首页")
@LayoutID(R.layout.fragment_home)
public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the last reply from getInfo. It stays null until that request succeeds, and while it
     * is null the onClick branch that opens the platform page does nothing.
     */
    PlatformModel platformModel;
    ListDialog selectDialog;
    MenuAdapter menuAdapter;
    int type;
    CityPickerView cityPickerView;

    /**
     * Page number sent to getSchool. onRefresh resets it to 1.
     */
    int kPage = 1;
    /**
     * This and grade are passed to getAllSchoolByJl exactly as they stand: -1 and null unless
     * something assigns them.
     */
    int orderType = -1;
    String grade = null;
    int order = 0;

    @Override
    protected void onPostInject(Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        // Both requests are started after the super call because their callbacks write into
        // binding.
        getBanner();
        // Each scroll reports the new vertical offset t, and that offset sets the status bar
        // alpha.
        binding.scrollView.setScrollChanged(new MyScrollView.ScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                setStatusBarColor(t);
            }
        });
        // Sends the layout's click bindings to this fragment's onClick.
        binding.setOnClickListener(this);
        binding.setType(type);
        binding.idSwipeLy.setOnRefreshListener(this);
        getInfo();
        // For students m4 is VISIBLE and m7 is GONE. For other users m4 is GONE and m7 is
        // INVISIBLE, so m7 stays hidden either way but keeps its layout space only for
        // non-students.
        binding.m4.setVisibility(DatasStore.getIsStudent() ? View.VISIBLE : View.GONE);
        binding.m7.setVisibility(DatasStore.getIsStudent() ? View.GONE : View.INVISIBLE);
    }

    void getInfo() {
        new MemberModel().platform(new BaseModel.BaseModelIB() {
            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object obj) {
                // The spinner is stopped in both success and failure, so a refresh started by
                // onRefresh ends whichever way this request answers.
                binding.idSwipeLy.setRefreshing(false);
                platformModel = (PlatformModel) obj;
                if (platformModel != null) {
                    binding.info.setText("" + platformModel.getTitle());
                    ProbjectUtil.loadHeadImage(binding.img, platformModel.getImgUrl());
                    // The listener is attached only once platform data exists. It reads
                    // platformModel at click time, so a later refresh changes the page it opens.
                    binding.infoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BaseWebViewActivity.loadUrl(getActivity(), "平台简介", "http://www.teachers.example/" + platformModel.getHtmlUrl(), false);
                        }
                    });
                }

            }

            @Override
            public void failed(ResultsModel errorInfo) {
                binding.idSwipeLy.setRefreshing(false);
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so member data is requested again
        // whenever the user returns to this screen.
        getMember();
    }

    /**
     * Holds the full image URLs built by getBanner. initBanner reads its size, so it must be
     * filled before that call.
     */
    ArrayList<String> imgurl;

    /**
     * Within this class it is called only from getBanner, after imgurl has been built. Each banner
     * page gets a new ImageAdapter holder.
     */
    void initBanner() {
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ImageAdapter();
            }
        }, imgurl);

        //设置指示器的方向
        binding.banner.setPageIndicator(new int[]{R.drawable.ic_bannerout, R.drawable.ic_banneron});
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // Swiping and auto-turning every 3000 ms are enabled only for two or more images. A single
        // image leaves the banner fixed and disabled.
        if (imgurl.size() > 1) {
            binding.banner.setManualPageable(true);
            binding.banner.startTurning(3000);
        } else {
            binding.banner.setManualPageable(false);
            binding.banner.setEnabled(false);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts over at page 1 and refetches only the platform info. The spinner
        // is stopped when that request answers.
        kPage = 1;
        getInfo();
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first. Ids not listed below then fall through with no further
        // action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.city:
                showCity();
                break;
            case R.id.m1:
                SearchActivity.into(getActivity());
                break;
            case R.id.m2:
            case R.id.m3:
                // Both entries show the same notice dialog and open nothing else.
                new ListDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("开发中，敬请期待")
                        .create()
                        .show();
                break;
            case R.id.m4:
                MyStudentActivity.into(getActivity());
                break;
            case R.id.m5:
                if (platformModel != null) {
                    BaseWebViewActivity.loadUrl(getActivity(), "平台简介", "http://www.teachers.example/" + platformModel.getHtmlUrl(), false);
                }
                break;
            case R.id.m6:
            case R.id.help:
                HelpActivity.into(getActivity());
                break;
            case R.id.go_search:
                SearchActivity.into(getActivity());
                break;
            case R.id.scan:
                // keeps the previous value when no member is loaded
                if (DatasStore.getCurMember() != null) {
                    isSecond = DatasStore.getCurMember().getType() == 2;
                }
                ToStack.from(getActivity()).addBool("isSecond", isSecond).to(ShareActivity.class);
                break;
        }
    }

    /**
     * Fills menuAdapter from the majors reply. The callback clears the adapter before adding, so
     * repeated calls do not stack entries.
     */
    void getMajor() {
        new MemberModel().major(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object obj) {
                hideLoading();
                List<MajorModel> majorModels = (ArrayList<MajorModel>) obj;
                menuAdapter.clear();
                if (!ListUtils.isEmpty(majorModels)) {
                    // A help entry goes in front. Entries are cut to the first 8, and a more entry
                    // is added last. Example: 10 majors become 11 with the help entry, are cut to
                    // 8, and end at 9 with the more entry. 5 majors end at 7. An empty or null
                    // reply is passed on without either extra entry.
                    majorModels.add(0, new MajorModel("帮助中心"));
                    if (majorModels.size() > 7) {
                        majorModels = majorModels.subList(0, 8);
                    }
                    // After truncation majorModels is a subList view, and adding through that view
                    // grows it to 9 entries.
                    majorModels.add(new MajorModel("更多"));
                }
                menuAdapter.addInfos(majorModels);
                menuAdapter.notifyDataSetChanged();
                // Only this success path stops the refresh spinner. The failure path just hides
                // loading with the error message.
                binding.idSwipeLy.setRefreshing(false);
            }

            @Override
            public void failed(ResultsModel errorInfo) {
                hideLoading(errorInfo.getErrorMsg());
            }

        });
    }

    SchoolAdapter schoolAdapter;

    void getSchool() {
        // Asks for page kPage with a page size of 1000, then replaces the adapter's contents
        // instead of appending. Each call therefore shows only the latest page.
        new MemberModel().getAllSchoolByJl(orderType, grade, null, kPage, 1000, new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object obj) {
                hideLoading();
                ArrayList<SchoolModel> schoolModels = (ArrayList<SchoolModel>) obj;
                schoolAdapter.clear();
                schoolAdapter.addInfos(schoolModels);
                schoolAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ResultsModel errorInfo) {
                hideLoading(errorInfo.getErrorMsg());
            }

        });
    }

    /**
     * Alpha grows linearly over the first 180 dp of scroll and stays at 255 beyond that, over the
     * fixed RGB (0, 122, 255). Example: if 180 dp came to 540 px, scrollY 270 gives 0.5 × 255 =
     * 127.5, cast to 127. scrollY 600 gives a ratio above 1, so the alpha is 255.
     */
    void setStatusBarColor(int scrollY) {
        int height = DpUtil.dip2px(180);
        ColorDrawable colorDrawable;
        //处理标题栏颜色渐变
        colorDrawable = new ColorDrawable(Color.argb((float) scrollY / height > 1 ? 255 :
                (int) ((float) scrollY / height * 255), 0, 122, 255));
        binding.statusbar.setBackgroundDrawable(colorDrawable);
    }
    /**
     * Starts false and is sent to ShareActivity under the key isSecond. It becomes true when the
     * loaded member's type is 2.
     */
    boolean isSecond;
    /**
     * Items for the home menu. The two entries added by getMajor are recognised by their type name
     * and get fixed icons and targets. Any other entry is bound through setData and opens
     * SchoolListActivity with its name as subjectType.
     */
    class MenuAdapter extends IViewDataRecyclerAdapter<MajorModel, ItemMenuBinding> {
        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_menu;
        }

        @Override
        protected void bindData(ItemMenuBinding itemMenuBinding, final MajorModel menu, int position) {
            // Matching is by label text, so a major returned with either label takes the special
            // branch.
            if (menu.getTypeName().equals("帮助中心")) {
                ProbjectUtil.loadImage(itemMenuBinding.tu, R.drawable.helpcenter);
                itemMenuBinding.text.setText("帮助中心");
            } else if (menu.getTypeName().equals("更多")) {
                ProbjectUtil.loadImage(itemMenuBinding.tu, R.drawable.more);
                itemMenuBinding.text.setText("更多");
            } else {
                itemMenuBinding.setData(menu);
                itemMenuBinding.text.setText(menu.getTypeName());
            }
            // The listener is reset on every bind because item views are recycled. It captures the
            // menu item at this position.
            itemMenuBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (menu.getTypeName().equals("帮助中心")) {
                        HelpActivity.into(getActivity());
                    } else if (menu.getTypeName().equals("更多")) {
                        ToStack.from(getActivity())
                                .to(MenuMoreActivity.class);
                    } else {
                        ToStack.from(getActivity())
                                .addString("subjectType", menu.getTypeName())
                                .to(SchoolListActivity.class);
                    }
                }
            });
        }
    }

    /**
     * Splits the comma-separated image list and prefixes each part with ProbjectUtil.IMAGE_HOST.
     * Example: "a.jpg,b.jpg" yields two URLs and an auto-turning banner. A failed request leaves
     * the banner unset.
     */
    void getBanner() {
        new MemberModel().getLbt(new BaseModel.BaseModelIB() {

            @Override
            public void StartOp() {

            }

            @Override
            public void successful(Object obj) {
                Banner banner = (Banner) obj;
                if (banner != null && banner.getLbtUrl() != null) {
                    String[] imgs = banner.getLbtUrl().split(",");
                    if (imgs != null) {
                        imgurl = new ArrayList<>();
                        for (String img : imgs) {
                            imgurl.add(ProbjectUtil.IMAGE_HOST + img);
                        }
                        initBanner();

                    }
                }
            }

            @Override
            public void failed(ResultsModel errorInfo) {

            }

        });
    }

    /**
     * The picker is created on the first tap and reused after that. Its select callback has an
     * empty body, so this fragment is left unchanged after a choice.
     */
    void showCity() {
        if (cityPickerView == null) {
            cityPickerView = new CityPickerView(getActivity());
            cityPickerView.setOnCitySelectListener(new CityPickerView.OnCitySelectListener() {
                @Override
                public void onCitySelect(CityModel province, CityModel city) {

                }
            });
        }
        cityPickerView.show();
    }

    /**
     * Builds the invite dialog once and reuses it. Each action reads the current member's tid when
     * tapped, so a logged-in member must exist at that moment. The two actions differ only in the
     * type value of the query: 2 for the first action and 1 for the second.
     */
    void showDialog() {
        if (selectDialog == null) {
            if (selectDialog == null) {
                selectDialog = new ListDialog.Builder(getActivity())
                        .addAction(new ListDialog.ListDialogAction("邀请学生", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.loadUrl(getActivity(), "邀请注册", "http://www.teachers.example/page/register.html?type=2&pid=" + DatasStore.getCurMember().getTid(), false);
                            }
                        }))
                        .addAction(new ListDialog.ListDialogAction("邀请老师", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BaseWebViewActivity.loadUrl(getActivity(), "邀请注册", "http://www.teachers.example/page/register.html?type=1&pid=" + DatasStore.getCurMember().getTid(), false);
                            }
                        }))
                        .create();
            }
        }
        selectDialog.show();
    }

    /**
     * Does nothing when logged out. Otherwise it calls the student or the teacher endpoint
     * depending on DatasStore.getIsStudent. The success callbacks here ignore the reply, and
     * failures only hide loading.
     */
    void getMember() {
        if (DatasStore.isLogin()) {
            if (DatasStore.getIsStudent())
                new MemberModel().getStudentInfoByToken(new BaseModel.BaseModelIB() {

                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object obj) {
                    }

                    @Override
                    public void failed(ResultsModel errorInfo) {
                        hideLoading();
                    }

                });
            else
                new MemberModel().getTeacherInfoByToken(new BaseModel.BaseModelIB() {

                    @Override
                    public void StartOp() {

                    }

                    @Override
                    public void successful(Object obj) {
                    }

                    @Override
                    public void failed(ResultsModel errorInfo) {
                        hideLoading();
                    }

                });
        }

    }

}
