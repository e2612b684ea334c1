/*
 * Runs the "mine" tab: profile header, balance and shortcuts to other screens. type (1 for
 * student, 2 otherwise) is derived from DatasStore and bound to the layout, which picks the
 * variant shown. Every resume and every pull-to-refresh calls getMember. When logged in, getMember
 * fetches either student or teacher info and fills the name, avatar and amounts. isSecond is set
 * from the teacher reply and later sent to ShareActivity. onClick maps view ids to the target
 * screens; exit clears the stored member and returns to login.
 */
package com.evlato.teachers.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.evlato.teachers.R;
import com.evlato.teachers.databinding.FragmentMineBinding;
import com.evlato.teachers.model.AccountInfoModel;
import com.evlato.teachers.model.BaseModel;
import com.evlato.teachers.model.MemberModel;
import com.evlato.teachers.model.ResultsModel;
import com.evlato.teachers.system.DatasStore;
import com.evlato.teachers.ui.login.LoginActivity;
import com.evlato.teachers.util.ProbjectUtil;
import com.evlato.teachers.util.ToStack;

import foundation.base.activity.quickinject.LayoutID;
import foundation.base.activity.quickinject.PageName;
import foundation.base.fragment.BaseFragment;

@LayoutID(R.layout.fragment_mine)
@PageName("我的")
public class MineFragment extends BaseFragment<FragmentMineBinding> implements SwipeRefreshLayout.OnRefreshListener {


    @Override
    protected void onPostInject(android.os.Bundle savedInstanceState) {
        super.onPostInject(savedInstanceState);
        binding.setOnClickListener(this);
        // Set here so the layout shows the right variant before the first fetch returns.
        type = DatasStore.getIsStudent() ? 1 : 2;
        binding.setType(type);
        binding.idSwipeLy.setOnRefreshListener(this);
    }


    void getMember() {
        // When not logged in, nothing is requested and the header keeps its current values.
        if (DatasStore.isLogin()) {
            // Recomputed on each fetch, so a change of account while the fragment is alive
            // switches the layout variant.
            type = DatasStore.getIsStudent() ? 1 : 2;
            binding.setType(type);
            if (DatasStore.getIsStudent()) {
                new MemberModel().getStudentInfoByToken(new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                    }

                    @Override
                    public void successful(Object obj) {
                        // Each callback stops the swipe spinner, since this method also serves as
                        // the pull-to-refresh handler.
                        binding.idSwipeLy.setRefreshing(false);
                        hideLoading();
                        MemberModel memberModel = (MemberModel) obj;
                        if (memberModel != null) {
                            {
                                binding.name.setText(memberModel.getName());
                                ProbjectUtil.loadHeadImage(binding.homeHeadIv, memberModel.getHeadPortrait());
                                // Formats the amount with getFPrice and appends the currency unit.
                                // Students see getMoney here, while teachers see getBalance.
                                binding.money.setText(ProbjectUtil.getFPrice(memberModel.getMoney()) + "元");
                            }
                        }

                    }

                    @Override
                    public void failed(ResultsModel result) {
                        binding.idSwipeLy.setRefreshing(false);
                        hideLoading();
                    }
                });
            } else {
                new MemberModel().getTeacherInfoByToken(new BaseModel.BaseModelIB() {
                    @Override
                    public void StartOp() {
                    }

                    @Override
                    public void successful(Object obj) {
                        binding.idSwipeLy.setRefreshing(false);
                        hideLoading();
                        MemberModel memberModel = (MemberModel) obj;
                        if (memberModel != null) {
                            {
                                // A teacher of type 2 is marked as second. The "second" entry is
                                // visible only for type 1, so the two conditions never hold
                                // together.
                                isSecond = memberModel.getType() == 2;
                                binding.name.setText(memberModel.getName());
                                binding.second.setVisibility(memberModel.getType() == 1 ? View.VISIBLE : View.GONE);
                                ProbjectUtil.loadHeadImage(binding.homeHeadIv, memberModel.getHeadPortrait());
                                binding.money.setText(ProbjectUtil.getFPrice(memberModel.getBalance()) + "元");
                                // For teachers, getMoney is shown as total income, separate from
                                // the balance above.
                                binding.in.setText("总收入：" + ProbjectUtil.getFPrice(memberModel.getMoney()) + "元");
                            }
                        }

                    }

                    @Override
                    public void failed(ResultsModel result) {
                        binding.idSwipeLy.setRefreshing(false);
                        hideLoading();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so amounts changed in screens opened from here show up on
        // return.
        getMember();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * 1 means student, 2 otherwise; read by the avatar click in onClick.
     */
    int type = 1;
    AccountInfoModel model;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_head_iv:
                // Only student accounts open the account page from the avatar, with "me_2" set to
                // true.
                if (type == 1) {
                    ToStack.from(getActivity()).addSerializable(AccountInfoActivity.KEY_INFO, model)
                            .addBool("me_2", true)
                            .to(AccountInfoActivity.class);
                }
                break;
            case R.id.history:
                ToStack.from(getActivity()).to(MyOrderActivity.class);
                break;
            case R.id.recharge:
                RechargeActivity.into(getActivity());
                break;

            case R.id.cash:
                CashCenterActivity.into(getActivity());
                break;
            case R.id.linear_order:
                RechargeListActivity.into(getActivity());
                break;
            case R.id.ruzhang:
                InComeListActivity.into(getActivity());
                break;
            case R.id.teacher:
                //推荐老师
                RecommendActivity.into(getActivity());
                break;
            case R.id.cash_history:
                CashListActivity.into(getActivity());
                break;
            case R.id.student:
                MyStudentActivity.into(getActivity());
                break;


            case R.id.share:
                // Uses the isSecond value from the latest teacher fetch; it is false until that
                // fetch succeeds.
                ToStack.from(getActivity()).addBool("isSecond", isSecond).to(ShareActivity.class);
                break;
            case R.id.help:
                HelpActivity.into(getActivity());
                break;


            case R.id.exit:
                // Clears the stored member before relaunching login.
                DatasStore.removeCurMember();
                LoginActivity.reLogin(getActivity());
                break;
            case R.id.fou:
                FollowActivity.into(getActivity());
                break;
            case R.id.second:
                // The same screen serves both lists, selected by the "student" flag: false here
                // and true for secondstudent.
                ToStack.from(getActivity()).addBool("student", false).to(SecondTeacherActivity.class);
                break;
            case R.id.secondstudent:
                ToStack.from(getActivity()).addBool("student", true).to(SecondTeacherActivity.class);
                break;
        }
    }

    boolean isSecond;

    private View mQRView;
    private Dialog mQrDialog;

    /**
     * The dialog is created on the first call and reused. Its content view is the one inflated
     * during that first call.
     */
    private void shoMyQRdialog() {
        mQRView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_person_qr_code, null);
        if (mQrDialog == null) {
            mQrDialog = ProbjectUtil.getDialog(getActivity(), Gravity.CENTER);
            mQrDialog.setContentView(mQRView);
        }
        mQrDialog.show();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same fetch used on resume.
        getMember();
    }
}
