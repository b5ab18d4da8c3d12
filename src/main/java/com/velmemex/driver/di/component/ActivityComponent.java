/*
 * Declares the Dagger component for activity screens. It depends on AppComponent, through which
 * activities reach the shared RetrofitHelper, installs ActivityModule for the current Activity,
 * and offers one inject method per activity class. An activity fills its @Inject fields by passing
 * itself to the matching overload, and Java picks the overload from the argument's static type. A
 * screen without its own entry can be injected only through a listed superclass, and then only
 * that superclass's members are filled.
 */
package com.velmemex.driver.di.component;

import android.app.Activity;

import com.velmemex.driver.module.common.activity.ChangePasswordActivity;
import com.velmemex.driver.module.common.activity.FindPasswordActivity;
import com.velmemex.driver.module.common.activity.LoginActivity;
import com.velmemex.driver.module.common.activity.MainActivity;
import com.velmemex.driver.module.common.activity.RegionListActivity;
import com.velmemex.driver.module.common.activity.RegisterActivity;
import com.velmemex.driver.module.common.activity.SplashActivity;
import com.velmemex.driver.module.depart.activity.DepartAbnormalPhotoActivity;
import com.velmemex.driver.module.depart.activity.DepartActivity;
import com.velmemex.driver.module.depart.activity.DepartArrivalPortActivity;
import com.velmemex.driver.module.depart.activity.DepartListActivity;
import com.velmemex.driver.module.depart.activity.DepartSuitcasePhotoActivity;
import com.velmemex.driver.module.depart.activity.EvaluateActivity;
import com.velmemex.driver.module.depart.activity.LoadingPhotoActivity;
import com.velmemex.driver.module.depart.activity.ReceiptPhotoActivity;
import com.velmemex.driver.module.depart.activity.UnloadPhotoActivity;
import com.velmemex.driver.module.find.activity.CallListActivity;
import com.velmemex.driver.module.find.activity.PalletListActivity;
import com.velmemex.driver.module.money.activity.BankcardActivity;
import com.velmemex.driver.module.money.activity.IncomeStatisticsActivity;
import com.velmemex.driver.module.money.activity.WalletActivity;
import com.velmemex.driver.module.money.activity.WithdrawActivity;
import com.velmemex.driver.module.money.activity.WithdrawDetailActivity;
import com.velmemex.driver.module.order.activity.OrderListActivity;
import com.velmemex.driver.module.personal.activity.ComplainAdviceActivity;
import com.velmemex.driver.module.personal.activity.EditCarMsgActivity;
import com.velmemex.driver.module.personal.activity.EditPersonalMsgActivity;
import com.velmemex.driver.module.personal.activity.NoticeListActivity;
import com.velmemex.driver.module.personal.activity.PersonalActivity;
import com.velmemex.driver.module.personal.activity.PersonalDetailActivity;
import com.velmemex.driver.module.personal.activity.PersonalMessageActivity;
import com.velmemex.driver.module.personal.activity.RunningRouteActivity;
import com.velmemex.driver.module.personal.activity.RunningRouteModifyActivity;
import com.velmemex.driver.module.record.activity.SendReceiptActivity;

import com.velmemex.driver.di.module.ActivityModule;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method for the Activity bound by ActivityModule, which is the instance handed to
     * that module's constructor.
     */
    Activity getActivity();

    /**
     * The order of these overloads has no effect; each one only ties the component to one activity
     * class.
     */
    void inject(SplashActivity activity);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(PersonalActivity activity);

    void inject(RegionListActivity activity);

    void inject(OrderListActivity activity);

    void inject(PalletListActivity activity);

    void inject(IncomeStatisticsActivity activity);

    void inject(DepartListActivity activity);

    void inject(CallListActivity activity);

    void inject(DepartActivity activity);

    void inject(LoadingPhotoActivity activity);

    void inject(UnloadPhotoActivity activity);

    void inject(ReceiptPhotoActivity activity);

    void inject(DepartAbnormalPhotoActivity activity);

    void inject(DepartArrivalPortActivity activity);

    void inject(DepartSuitcasePhotoActivity activity);

    void inject(SendReceiptActivity activity);

    void inject(RunningRouteActivity activity);

    void inject(RunningRouteModifyActivity activity);

    void inject(MainActivity activity);

    void inject(FindPasswordActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(NoticeListActivity activity);

    void inject(BankcardActivity activity);

    void inject(WithdrawActivity activity);

    void inject(WalletActivity activity);

    void inject(ComplainAdviceActivity activity);

    void inject(EvaluateActivity activity);

    void inject(PersonalMessageActivity activity);

    void inject(EditPersonalMsgActivity activity);

    void inject(EditCarMsgActivity activity);

    void inject(WithdrawDetailActivity activity);

    /**
     * A new activity screen that needs injected members adds its own overload here.
     */
    void inject(PersonalDetailActivity activity);
}
