/*
 * Builds and holds the Dagger object graph that gives each screen its presenter for one activity
 * scope. The Builder collects an ActivityModule and an AppComponent, and the constructor then runs
 * initialize and initialize1. Those two methods create one shared RetrofitHelper provider and, for
 * each screen except SplashActivity, a chain of three parts: a presenter factory, a BaseActivity
 * injector, and a delegating injector typed to the concrete activity. Each inject overload runs
 * the matching delegating injector on the activity passed in, and getActivity returns the module's
 * activity through a caching provider. Every provider and injector field is assigned once during
 * construction and only read afterwards.
 */
package com.velmemex.driver.di.component;

import android.app.Activity;

import com.velmemex.driver.base.BaseActivity;
import com.velmemex.driver.base.BaseActivity_MembersInjector;
import com.velmemex.driver.di.module.ActivityModule;
import com.velmemex.driver.di.module.ActivityModule_ProvideActivityFactory;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.module.common.activity.ChangePasswordActivity;
import com.velmemex.driver.module.common.activity.FindPasswordActivity;
import com.velmemex.driver.module.common.activity.LoginActivity;
import com.velmemex.driver.module.common.activity.MainActivity;
import com.velmemex.driver.module.common.activity.RegionListActivity;
import com.velmemex.driver.module.common.activity.RegisterActivity;
import com.velmemex.driver.module.common.activity.SplashActivity;
import com.velmemex.driver.module.common.presenter.ChangePasswordPresenter;
import com.velmemex.driver.module.common.presenter.ChangePasswordPresenter_Factory;
import com.velmemex.driver.module.common.presenter.FindPasswordPresenter;
import com.velmemex.driver.module.common.presenter.FindPasswordPresenter_Factory;
import com.velmemex.driver.module.common.presenter.LoginPresenter;
import com.velmemex.driver.module.common.presenter.LoginPresenter_Factory;
import com.velmemex.driver.module.common.presenter.MainPresenter;
import com.velmemex.driver.module.common.presenter.MainPresenter_Factory;
import com.velmemex.driver.module.common.presenter.RegionListPresenter;
import com.velmemex.driver.module.common.presenter.RegionListPresenter_Factory;
import com.velmemex.driver.module.common.presenter.RegisterPresenter;
import com.velmemex.driver.module.common.presenter.RegisterPresenter_Factory;
import com.velmemex.driver.module.depart.activity.DepartAbnormalPhotoActivity;
import com.velmemex.driver.module.depart.activity.DepartActivity;
import com.velmemex.driver.module.depart.activity.DepartArrivalPortActivity;
import com.velmemex.driver.module.depart.activity.DepartListActivity;
import com.velmemex.driver.module.depart.activity.DepartSuitcasePhotoActivity;
import com.velmemex.driver.module.depart.activity.EvaluateActivity;
import com.velmemex.driver.module.depart.activity.LoadingPhotoActivity;
import com.velmemex.driver.module.depart.activity.ReceiptPhotoActivity;
import com.velmemex.driver.module.depart.activity.UnloadPhotoActivity;
import com.velmemex.driver.module.depart.presenter.AbnormalPhotoPresenter;
import com.velmemex.driver.module.depart.presenter.AbnormalPhotoPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.ArrivalPortPhotoPresenter;
import com.velmemex.driver.module.depart.presenter.ArrivalPortPhotoPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.DepartListPresenter;
import com.velmemex.driver.module.depart.presenter.DepartListPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.DepartPresenter;
import com.velmemex.driver.module.depart.presenter.DepartPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.EvaluatePresenter;
import com.velmemex.driver.module.depart.presenter.EvaluatePresenter_Factory;
import com.velmemex.driver.module.depart.presenter.LoadingPhotoPresenter;
import com.velmemex.driver.module.depart.presenter.LoadingPhotoPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.ReceiptPhotoPresenter;
import com.velmemex.driver.module.depart.presenter.ReceiptPhotoPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.SuitcasePhotoPresenter;
import com.velmemex.driver.module.depart.presenter.SuitcasePhotoPresenter_Factory;
import com.velmemex.driver.module.depart.presenter.UnloadPhotoPresenter;
import com.velmemex.driver.module.depart.presenter.UnloadPhotoPresenter_Factory;
import com.velmemex.driver.module.find.activity.CallListActivity;
import com.velmemex.driver.module.find.activity.PalletListActivity;
import com.velmemex.driver.module.find.presenter.CallListPresenter;
import com.velmemex.driver.module.find.presenter.CallListPresenter_Factory;
import com.velmemex.driver.module.find.presenter.PalletListPresenter;
import com.velmemex.driver.module.find.presenter.PalletListPresenter_Factory;
import com.velmemex.driver.module.money.activity.BankcardActivity;
import com.velmemex.driver.module.money.activity.IncomeStatisticsActivity;
import com.velmemex.driver.module.money.activity.WalletActivity;
import com.velmemex.driver.module.money.activity.WithdrawActivity;
import com.velmemex.driver.module.money.activity.WithdrawDetailActivity;
import com.velmemex.driver.module.money.presenter.BankcardPresenter;
import com.velmemex.driver.module.money.presenter.BankcardPresenter_Factory;
import com.velmemex.driver.module.money.presenter.IncomeStatisticsPresenter;
import com.velmemex.driver.module.money.presenter.IncomeStatisticsPresenter_Factory;
import com.velmemex.driver.module.money.presenter.WalletPresenter;
import com.velmemex.driver.module.money.presenter.WalletPresenter_Factory;
import com.velmemex.driver.module.money.presenter.WithdrawDetailPresenter;
import com.velmemex.driver.module.money.presenter.WithdrawDetailPresenter_Factory;
import com.velmemex.driver.module.money.presenter.WithdrawPresenter;
import com.velmemex.driver.module.money.presenter.WithdrawPresenter_Factory;
import com.velmemex.driver.module.order.activity.OrderListActivity;
import com.velmemex.driver.module.order.presenter.OrderListPresenter;
import com.velmemex.driver.module.order.presenter.OrderListPresenter_Factory;
import com.velmemex.driver.module.personal.activity.ComplainAdviceActivity;
import com.velmemex.driver.module.personal.activity.EditCarMsgActivity;
import com.velmemex.driver.module.personal.activity.EditPersonalMsgActivity;
import com.velmemex.driver.module.personal.activity.NoticeListActivity;
import com.velmemex.driver.module.personal.activity.PersonalActivity;
import com.velmemex.driver.module.personal.activity.PersonalMessageActivity;
import com.velmemex.driver.module.personal.activity.RunningRouteActivity;
import com.velmemex.driver.module.personal.activity.RunningRouteModifyActivity;
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter;
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter_Factory;
import com.velmemex.driver.module.personal.presenter.EditCarMsgPresenter;
import com.velmemex.driver.module.personal.presenter.EditCarMsgPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.EditPersonalMsgPresenter;
import com.velmemex.driver.module.personal.presenter.EditPersonalMsgPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.NoticeListPresenter;
import com.velmemex.driver.module.personal.presenter.NoticeListPresenter_Factory;
import com.velmemex.driver.module.personal.activity.PersonalDetailActivity;
import com.velmemex.driver.module.personal.presenter.PersonalDetailPresenter;
import com.velmemex.driver.module.personal.presenter.PersonalDetailPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.PersonalMsgPresenter;
import com.velmemex.driver.module.personal.presenter.PersonalMsgPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.PersonalPresenter;
import com.velmemex.driver.module.personal.presenter.PersonalPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.RunningRouteModifyPresenter;
import com.velmemex.driver.module.personal.presenter.RunningRouteModifyPresenter_Factory;
import com.velmemex.driver.module.personal.presenter.RunningRoutePresenter;
import com.velmemex.driver.module.personal.presenter.RunningRoutePresenter_Factory;
import com.velmemex.driver.module.record.activity.SendReceiptActivity;
import com.velmemex.driver.module.record.presenter.SendReceiptPresenter;
import com.velmemex.driver.module.record.presenter.SendReceiptPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by wiring all fields in the private constructor, so instances come
 * only from Builder.build.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Holds one presenter provider per presenter type, 33 in all. Each is a factory built from
   * retrofitHelperProvider in initialize or initialize1, and each is read by exactly one
   * BaseActivity injector.
   */
  private Provider<LoginPresenter> loginPresenterProvider;
  /**
   * Shared by every presenter factory below. It is assigned before any presenter provider is
   * created, so none of those factories receives a null field.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private Provider<PersonalPresenter> personalPresenterProvider;
  private Provider<RegionListPresenter> regionListPresenterProvider;
  private Provider<OrderListPresenter> orderListPresenterProvider;
  private Provider<PalletListPresenter> palletListPresenterProvider;
  private Provider<IncomeStatisticsPresenter> incomeStatisticsPresenterProvider;
  private Provider<DepartListPresenter> departListPresenterProvider;
  private Provider<CallListPresenter> callListPresenterProvider;
  private Provider<DepartPresenter> departPresenterProvider;
  private Provider<LoadingPhotoPresenter> loadingPhotoPresenterProvider;
  private Provider<UnloadPhotoPresenter> unloadPhotoPresenterProvider;
  private Provider<ReceiptPhotoPresenter> receiptPhotoPresenterProvider;
  private Provider<AbnormalPhotoPresenter> abnormalPhotoPresenterProvider;
  private Provider<ArrivalPortPhotoPresenter> arrivalPortPhotoPresenterProvider;
  private Provider<SuitcasePhotoPresenter> suitcasePhotoPresenterProvider;
  private Provider<SendReceiptPresenter> sendReceiptPresenterProvider;
  private Provider<RunningRoutePresenter> runningRoutePresenterProvider;
  private Provider<RunningRouteModifyPresenter> runningRouteModifyPresenterProvider;
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<FindPasswordPresenter> findPasswordPresenterProvider;
  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;
  private Provider<NoticeListPresenter> noticeListPresenterProvider;
  private Provider<BankcardPresenter> bankcardPresenterProvider;
  private Provider<WithdrawPresenter> withdrawPresenterProvider;
  private Provider<WalletPresenter> walletPresenterProvider;
  private Provider<ComplainAdvicePresenter> complainAdvicePresenterProvider;
  private Provider<EvaluatePresenter> evaluatePresenterProvider;
  private Provider<PersonalMsgPresenter> personalMsgPresenterProvider;
  private Provider<PersonalDetailPresenter> personalDetailPresenterProvider;
  private Provider<EditPersonalMsgPresenter> editPersonalMsgPresenterProvider;
  private Provider<EditCarMsgPresenter> editCarMsgPresenterProvider;
  private Provider<WithdrawDetailPresenter> withdrawDetailPresenterProvider;
  /**
   * Injectors come in pairs: a BaseActivity injector parameterized by one presenter type, and a
   * delegating injector for the concrete activity that hands its work to it. The numeric suffix
   * only labels a pair and does not follow declaration order.
   */
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<BaseActivity<RegisterPresenter>> baseActivityMembersInjector1;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;
  private MembersInjector<BaseActivity<PersonalPresenter>> baseActivityMembersInjector2;
  private MembersInjector<PersonalActivity> personalActivityMembersInjector;
  private MembersInjector<BaseActivity<RegionListPresenter>> baseActivityMembersInjector3;
  private MembersInjector<RegionListActivity> regionListActivityMembersInjector;
  private MembersInjector<BaseActivity<OrderListPresenter>> baseActivityMembersInjector4;
  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;
  private MembersInjector<BaseActivity<PalletListPresenter>> baseActivityMembersInjector5;
  private MembersInjector<PalletListActivity> palletListActivityMembersInjector;
  private MembersInjector<BaseActivity<IncomeStatisticsPresenter>> baseActivityMembersInjector6;
  private MembersInjector<IncomeStatisticsActivity> incomeStatisticsActivityMembersInjector;
  private MembersInjector<BaseActivity<DepartListPresenter>> baseActivityMembersInjector7;
  private MembersInjector<DepartListActivity> departListActivityMembersInjector;
  private MembersInjector<BaseActivity<CallListPresenter>> baseActivityMembersInjector8;
  private MembersInjector<CallListActivity> callListActivityMembersInjector;
  private MembersInjector<BaseActivity<DepartPresenter>> baseActivityMembersInjector9;
  private MembersInjector<DepartActivity> departActivityMembersInjector;
  private MembersInjector<BaseActivity<LoadingPhotoPresenter>> baseActivityMembersInjector10;
  private MembersInjector<LoadingPhotoActivity> loadingPhotoActivityMembersInjector;
  private MembersInjector<BaseActivity<UnloadPhotoPresenter>> baseActivityMembersInjector11;
  private MembersInjector<UnloadPhotoActivity> unloadPhotoActivityMembersInjector;
  private MembersInjector<BaseActivity<ReceiptPhotoPresenter>> baseActivityMembersInjector12;
  private MembersInjector<ReceiptPhotoActivity> receiptPhotoActivityMembersInjector;
  private MembersInjector<BaseActivity<AbnormalPhotoPresenter>> baseActivityMembersInjector13;
  private MembersInjector<DepartAbnormalPhotoActivity> departAbnormalPhotoActivityMembersInjector;
  private MembersInjector<BaseActivity<ArrivalPortPhotoPresenter>> baseActivityMembersInjector14;
  private MembersInjector<DepartArrivalPortActivity> departArrivalPortActivityMembersInjector;
  private MembersInjector<BaseActivity<SuitcasePhotoPresenter>> baseActivityMembersInjector15;
  private MembersInjector<DepartSuitcasePhotoActivity>
      departSuitcasePhotoActivityMembersInjector;
  private MembersInjector<BaseActivity<SendReceiptPresenter>> baseActivityMembersInjector16;
  private MembersInjector<SendReceiptActivity> sendReceiptActivityMembersInjector;
  private MembersInjector<BaseActivity<RunningRoutePresenter>> baseActivityMembersInjector17;
  private MembersInjector<RunningRouteActivity> runningRouteActivityMembersInjector;
  private MembersInjector<BaseActivity<RunningRouteModifyPresenter>> baseActivityMembersInjector18;
  private MembersInjector<RunningRouteModifyActivity> runningRouteModifyActivityMembersInjector;
  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector19;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<BaseActivity<FindPasswordPresenter>> baseActivityMembersInjector20;
  private MembersInjector<FindPasswordActivity> findPasswordActivityMembersInjector;
  private MembersInjector<BaseActivity<ChangePasswordPresenter>> baseActivityMembersInjector21;
  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;
  private MembersInjector<BaseActivity<NoticeListPresenter>> baseActivityMembersInjector22;
  private MembersInjector<NoticeListActivity> noticeListActivityMembersInjector;
  private MembersInjector<BaseActivity<BankcardPresenter>> baseActivityMembersInjector23;
  private MembersInjector<BankcardActivity> bankcardActivityMembersInjector;
  private MembersInjector<BaseActivity<WithdrawPresenter>> baseActivityMembersInjector24;
  private MembersInjector<WithdrawActivity> withdrawActivityMembersInjector;
  private MembersInjector<BaseActivity<WalletPresenter>> baseActivityMembersInjector25;
  private MembersInjector<WalletActivity> walletActivityMembersInjector;
  private MembersInjector<BaseActivity<ComplainAdvicePresenter>> baseActivityMembersInjector26;
  private MembersInjector<ComplainAdviceActivity> complainAdviceActivityMembersInjector;
  private MembersInjector<BaseActivity<EvaluatePresenter>> baseActivityMembersInjector27;
  private MembersInjector<EvaluateActivity> evaluateActivityMembersInjector;
  private MembersInjector<BaseActivity<PersonalMsgPresenter>> baseActivityMembersInjector28;
  private MembersInjector<PersonalMessageActivity> personalMessageActivityMembersInjector;
  /**
   * Suffix 32 is declared here, next to PersonalDetailActivity's injector, but it is assigned at
   * the very end of initialize1, after suffixes 29 to 31.
   */
  private MembersInjector<BaseActivity<PersonalDetailPresenter>> baseActivityMembersInjector32;
  private MembersInjector<PersonalDetailActivity> personalDetailActivityMembersInjector;
  private MembersInjector<BaseActivity<EditPersonalMsgPresenter>> baseActivityMembersInjector29;
  private MembersInjector<EditPersonalMsgActivity> editPersonalMsgActivityMembersInjector;
  private MembersInjector<BaseActivity<EditCarMsgPresenter>> baseActivityMembersInjector30;
  private MembersInjector<EditCarMsgActivity> editCarMsgActivityMembersInjector;
  private MembersInjector<BaseActivity<WithdrawDetailPresenter>> baseActivityMembersInjector31;
  private MembersInjector<WithdrawDetailActivity> withdrawDetailActivityMembersInjector;
  /**
   * Caching provider for the module's Activity. It is set first in initialize and is read only by
   * getActivity.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The only way to start creating a component. The returned Builder needs both activityModule and
   * appComponent before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring is split across two methods. Both only assign fields, and both take their inputs from
   * the builder's module and AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    // Must run after initialize, because initialize1 reads retrofitHelperProvider, which only
    // initialize assigns. Swapping the two calls would pass null to every presenter factory in
    // initialize1.
    initialize1(builder);
  }

  /**
   * Builds the activity provider, the RetrofitHelper provider, and the first seventeen screen
   * chains, from LoginActivity through SendReceiptActivity. The raw MembersInjector casts let the
   * no-op and delegating injectors fit the generic parameters of the factory methods, and the
   * annotation silences the unchecked warnings those casts raise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first Activity the module factory returns, so every getActivity
    // call on this component yields that same instance.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Adapts AppComponent's retrofitHelper() into a Provider that presenter factories can depend
    // on. It caches nothing itself, so each get() asks the AppComponent again.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Captured once when initialize runs. Later changes to the builder's appComponent do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
            // Rejects a null helper at once with a NullPointerException, instead of letting a
            // presenter be built without one.
            if (retrofitHelper == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return retrofitHelper;
          }
        };
    // LoginActivity chain. Each chain must be built in this order: presenter factory, then
    // BaseActivity injector, then delegating injector, because each step reads the field set just
    // before it. The factory gets only retrofitHelperProvider, and the no-op injector adds no
    // member injection on the presenter.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<LoginPresenter>noOp(), this.retrofitHelperProvider);
    // The presenter factory is passed in as is, without a ScopedProvider, so this component keeps
    // no cached presenter between injections.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.loginPresenterProvider);
    // Typed for LoginActivity but hands the activity to the BaseActivity<LoginPresenter> injector.
    // Only the members that injector covers are filled; nothing here touches fields declared in
    // LoginActivity itself.
    this.loginActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<LoginActivity>delegatingTo(this.baseActivityMembersInjector);
    // RegisterActivity chain, suffix 1: RegisterPresenter feeds baseActivityMembersInjector1, and
    // inject(RegisterActivity) reads registerActivityMembersInjector.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<RegisterPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.registerPresenterProvider);
    this.registerActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<RegisterActivity>delegatingTo(this.baseActivityMembersInjector1);
    // PersonalActivity chain, suffix 2, built the same way as the LoginActivity chain.
    // PersonalPresenter is supplied through baseActivityMembersInjector2.
    this.personalPresenterProvider =
        PersonalPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<PersonalPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.personalPresenterProvider);
    this.personalActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<PersonalActivity>delegatingTo(this.baseActivityMembersInjector2);
    // RegionListActivity chain, suffix 3. The factory shares the single retrofitHelperProvider
    // with every other chain in this component.
    this.regionListPresenterProvider =
        RegionListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<RegionListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.regionListPresenterProvider);
    this.regionListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<RegionListActivity>delegatingTo(this.baseActivityMembersInjector3);
    // OrderListActivity chain, suffix 4: OrderListPresenter, then baseActivityMembersInjector4,
    // then orderListActivityMembersInjector.
    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<OrderListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.orderListPresenterProvider);
    this.orderListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<OrderListActivity>delegatingTo(this.baseActivityMembersInjector4);
    // PalletListActivity chain, suffix 5. The order of the three assignments matters here as in
    // every chain, since each reads the previous field.
    this.palletListPresenterProvider =
        PalletListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<PalletListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.palletListPresenterProvider);
    this.palletListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<PalletListActivity>delegatingTo(this.baseActivityMembersInjector5);
    // IncomeStatisticsActivity chain, suffix 6. IncomeStatisticsPresenter reaches the activity
    // through baseActivityMembersInjector6.
    this.incomeStatisticsPresenterProvider =
        IncomeStatisticsPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<IncomeStatisticsPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.incomeStatisticsPresenterProvider);
    this.incomeStatisticsActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<IncomeStatisticsActivity>delegatingTo(
                this.baseActivityMembersInjector6);
    // DepartListActivity chain, suffix 7: DepartListPresenter feeds baseActivityMembersInjector7,
    // which departListActivityMembersInjector wraps.
    this.departListPresenterProvider =
        DepartListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<DepartListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.departListPresenterProvider);
    this.departListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartListActivity>delegatingTo(this.baseActivityMembersInjector7);
    // CallListActivity chain, suffix 8. Its presenter factory, like all the others, receives no-op
    // member injection and the shared RetrofitHelper provider.
    this.callListPresenterProvider =
        CallListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<CallListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.callListPresenterProvider);
    this.callListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<CallListActivity>delegatingTo(this.baseActivityMembersInjector8);
    // DepartActivity chain, suffix 9: DepartPresenter, then baseActivityMembersInjector9, then
    // departActivityMembersInjector.
    this.departPresenterProvider =
        DepartPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<DepartPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.departPresenterProvider);
    this.departActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartActivity>delegatingTo(this.baseActivityMembersInjector9);
    // LoadingPhotoActivity chain, suffix 10. From here the suffix no longer matches a single
    // digit, so match pairs by presenter type rather than by counting fields.
    this.loadingPhotoPresenterProvider =
        LoadingPhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<LoadingPhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.loadingPhotoPresenterProvider);
    this.loadingPhotoActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<LoadingPhotoActivity>delegatingTo(this.baseActivityMembersInjector10);
    // UnloadPhotoActivity chain, suffix 11: UnloadPhotoPresenter feeds
    // baseActivityMembersInjector11.
    this.unloadPhotoPresenterProvider =
        UnloadPhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<UnloadPhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.unloadPhotoPresenterProvider);
    this.unloadPhotoActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<UnloadPhotoActivity>delegatingTo(this.baseActivityMembersInjector11);
    // ReceiptPhotoActivity chain, suffix 12: ReceiptPhotoPresenter feeds
    // baseActivityMembersInjector12, which receiptPhotoActivityMembersInjector wraps.
    this.receiptPhotoPresenterProvider =
        ReceiptPhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ReceiptPhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.receiptPhotoPresenterProvider);
    this.receiptPhotoActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<ReceiptPhotoActivity>delegatingTo(this.baseActivityMembersInjector12);
    // DepartAbnormalPhotoActivity chain, suffix 13. The presenter type is AbnormalPhotoPresenter,
    // so the activity and presenter names differ here.
    this.abnormalPhotoPresenterProvider =
        AbnormalPhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<AbnormalPhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.abnormalPhotoPresenterProvider);
    this.departAbnormalPhotoActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartAbnormalPhotoActivity>delegatingTo(
                this.baseActivityMembersInjector13);
    // DepartArrivalPortActivity chain, suffix 14. It is served by ArrivalPortPhotoPresenter, whose
    // name carries "Photo" while the activity's does not.
    this.arrivalPortPhotoPresenterProvider =
        ArrivalPortPhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ArrivalPortPhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.arrivalPortPhotoPresenterProvider);
    this.departArrivalPortActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartArrivalPortActivity>delegatingTo(
                this.baseActivityMembersInjector14);
    // DepartSuitcasePhotoActivity chain, suffix 15. It is served by SuitcasePhotoPresenter, which
    // has no "Depart" prefix.
    this.suitcasePhotoPresenterProvider =
        SuitcasePhotoPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<SuitcasePhotoPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.suitcasePhotoPresenterProvider);
    this.departSuitcasePhotoActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartSuitcasePhotoActivity>delegatingTo(
                this.baseActivityMembersInjector15);
    // SendReceiptActivity chain, suffix 16, the last chain built in initialize:
    // SendReceiptPresenter feeds baseActivityMembersInjector16.
    this.sendReceiptPresenterProvider =
        SendReceiptPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<SendReceiptPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.sendReceiptPresenterProvider);
    this.sendReceiptActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<SendReceiptActivity>delegatingTo(this.baseActivityMembersInjector16);
  }

  /**
   * Builds the remaining sixteen chains, RunningRouteActivity through PersonalDetailActivity. It
   * creates no shared provider of its own and relies on retrofitHelperProvider having been set by
   * initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // RunningRouteActivity chain, suffix 17. It reads this.retrofitHelperProvider, which is why
    // initialize1 has to run after initialize.
    this.runningRoutePresenterProvider =
        RunningRoutePresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<RunningRoutePresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.runningRoutePresenterProvider);
    this.runningRouteActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<RunningRouteActivity>delegatingTo(this.baseActivityMembersInjector17);
    // RunningRouteModifyActivity chain, suffix 18: RunningRouteModifyPresenter feeds
    // baseActivityMembersInjector18.
    this.runningRouteModifyPresenterProvider =
        RunningRouteModifyPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<RunningRouteModifyPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.runningRouteModifyPresenterProvider);
    this.runningRouteModifyActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<RunningRouteModifyActivity>delegatingTo(
                this.baseActivityMembersInjector18);
    // MainActivity chain, suffix 19: MainPresenter, then baseActivityMembersInjector19, then
    // mainActivityMembersInjector.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<MainPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.mainPresenterProvider);
    this.mainActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<MainActivity>delegatingTo(this.baseActivityMembersInjector19);
    // FindPasswordActivity chain, suffix 20: FindPasswordPresenter feeds
    // baseActivityMembersInjector20.
    this.findPasswordPresenterProvider =
        FindPasswordPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<FindPasswordPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.findPasswordPresenterProvider);
    this.findPasswordActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<FindPasswordActivity>delegatingTo(this.baseActivityMembersInjector20);
    // ChangePasswordActivity chain, suffix 21: ChangePasswordPresenter feeds
    // baseActivityMembersInjector21, which changePasswordActivityMembersInjector wraps.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ChangePasswordPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.changePasswordPresenterProvider);
    this.changePasswordActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<ChangePasswordActivity>delegatingTo(
                this.baseActivityMembersInjector21);
    // NoticeListActivity chain, suffix 22: NoticeListPresenter feeds
    // baseActivityMembersInjector22.
    this.noticeListPresenterProvider =
        NoticeListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<NoticeListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.noticeListPresenterProvider);
    this.noticeListActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<NoticeListActivity>delegatingTo(this.baseActivityMembersInjector22);
    // BankcardActivity chain, suffix 23: BankcardPresenter feeds baseActivityMembersInjector23.
    this.bankcardPresenterProvider =
        BankcardPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<BankcardPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.bankcardPresenterProvider);
    this.bankcardActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<BankcardActivity>delegatingTo(this.baseActivityMembersInjector23);
    // WithdrawActivity chain, suffix 24. Keep it apart from the WithdrawDetailActivity chain,
    // suffix 31, which uses a different presenter type.
    this.withdrawPresenterProvider =
        WithdrawPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<WithdrawPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.withdrawPresenterProvider);
    this.withdrawActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<WithdrawActivity>delegatingTo(this.baseActivityMembersInjector24);
    // WalletActivity chain, suffix 25: WalletPresenter feeds baseActivityMembersInjector25.
    this.walletPresenterProvider =
        WalletPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<WalletPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.walletPresenterProvider);
    this.walletActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<WalletActivity>delegatingTo(this.baseActivityMembersInjector25);
    // ComplainAdviceActivity chain, suffix 26: ComplainAdvicePresenter feeds
    // baseActivityMembersInjector26.
    this.complainAdvicePresenterProvider =
        ComplainAdvicePresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ComplainAdvicePresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.complainAdvicePresenterProvider);
    this.complainAdviceActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<ComplainAdviceActivity>delegatingTo(
                this.baseActivityMembersInjector26);
    // EvaluateActivity chain, suffix 27: EvaluatePresenter feeds baseActivityMembersInjector27.
    this.evaluatePresenterProvider =
        EvaluatePresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<EvaluatePresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.evaluatePresenterProvider);
    this.evaluateActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<EvaluateActivity>delegatingTo(this.baseActivityMembersInjector27);
    // PersonalMessageActivity chain, suffix 28. The presenter type is spelled PersonalMsgPresenter
    // while the activity says Message.
    this.personalMsgPresenterProvider =
        PersonalMsgPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<PersonalMsgPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.personalMsgPresenterProvider);
    this.personalMessageActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<PersonalMessageActivity>delegatingTo(
                this.baseActivityMembersInjector28);
    // EditPersonalMsgActivity chain, suffix 29: EditPersonalMsgPresenter feeds
    // baseActivityMembersInjector29.
    this.editPersonalMsgPresenterProvider =
        EditPersonalMsgPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<EditPersonalMsgPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.editPersonalMsgPresenterProvider);
    this.editPersonalMsgActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<EditPersonalMsgActivity>delegatingTo(
                this.baseActivityMembersInjector29);
    // EditCarMsgActivity chain, suffix 30: EditCarMsgPresenter feeds
    // baseActivityMembersInjector30.
    this.editCarMsgPresenterProvider =
        EditCarMsgPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<EditCarMsgPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.editCarMsgPresenterProvider);
    this.editCarMsgActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<EditCarMsgActivity>delegatingTo(this.baseActivityMembersInjector30);
    // WithdrawDetailActivity chain, suffix 31: WithdrawDetailPresenter feeds
    // baseActivityMembersInjector31.
    this.withdrawDetailPresenterProvider =
        WithdrawDetailPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<WithdrawDetailPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.withdrawDetailPresenterProvider);
    this.withdrawDetailActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<WithdrawDetailActivity>delegatingTo(
                this.baseActivityMembersInjector31);
    // PersonalDetailActivity chain, suffix 32. It is built last even though its fields are
    // declared between suffixes 28 and 29.
    this.personalDetailPresenterProvider =
        PersonalDetailPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<PersonalDetailPresenter>noOp(), this.retrofitHelperProvider);
    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseActivity>noOp(), this.personalDetailPresenterProvider);
    this.personalDetailActivityMembersInjector =
        (MembersInjector)
            MembersInjectors.<PersonalDetailActivity>delegatingTo(this.baseActivityMembersInjector32);
  }

  /**
   * Returns the cached module Activity. The first call runs the module factory, and later calls
   * reuse that result.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * SplashActivity has no chain. A no-op injector is fetched on each call, so this leaves the
   * activity unchanged and supplies no presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
  }

  /**
   * Each inject overload below passes its activity to the matching delegating injector, with no
   * null check here. The injectors must already exist, which the constructor guarantees.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonalActivity activity) {
    personalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegionListActivity activity) {
    regionListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderListActivity activity) {
    orderListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PalletListActivity activity) {
    palletListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IncomeStatisticsActivity activity) {
    incomeStatisticsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DepartListActivity activity) {
    departListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CallListActivity activity) {
    callListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DepartActivity activity) {
    departActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoadingPhotoActivity activity) {
    loadingPhotoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnloadPhotoActivity activity) {
    unloadPhotoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReceiptPhotoActivity activity) {
    receiptPhotoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the suffix 13 chain, so the presenter supplied is an AbnormalPhotoPresenter.
   */
  @Override
  public void inject(DepartAbnormalPhotoActivity activity) {
    departAbnormalPhotoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the suffix 14 chain, backed by ArrivalPortPhotoPresenter.
   */
  @Override
  public void inject(DepartArrivalPortActivity activity) {
    departArrivalPortActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the suffix 15 chain, backed by SuitcasePhotoPresenter.
   */
  @Override
  public void inject(DepartSuitcasePhotoActivity activity) {
    departSuitcasePhotoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SendReceiptActivity activity) {
    sendReceiptActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RunningRouteActivity activity) {
    runningRouteActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RunningRouteModifyActivity activity) {
    runningRouteModifyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FindPasswordActivity activity) {
    findPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoticeListActivity activity) {
    noticeListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BankcardActivity activity) {
    bankcardActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    withdrawActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WalletActivity activity) {
    walletActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComplainAdviceActivity activity) {
    complainAdviceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EvaluateActivity activity) {
    evaluateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the suffix 28 chain, backed by PersonalMsgPresenter.
   */
  @Override
  public void inject(PersonalMessageActivity activity) {
    personalMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditPersonalMsgActivity activity) {
    editPersonalMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditCarMsgActivity activity) {
    editCarMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WithdrawDetailActivity activity) {
    withdrawDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the suffix 32 chain, the last one assigned in initialize1.
   */
  @Override
  public void inject(PersonalDetailActivity activity) {
    personalDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs. Setters reject null immediately and build rejects
   * a missing input, so every built component has both.
   */
  public static final class Builder {
    /**
     * Source of the Activity behind provideActivityProvider. It is passed to the module factory
     * when initialize runs.
     */
    private ActivityModule activityModule;

    /**
     * Source of the RetrofitHelper. It is read once, by the provider created in initialize.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builder instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Checks activityModule first, so when both are unset the error names activityModule. Each
     * call makes a new component wired to the same module and AppComponent, each with its own
     * Activity cache.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. It returns this so calls can chain, as in
     * builder().activityModule(m).appComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Refuses null here with a NullPointerException. This is separate from the
     * IllegalStateException that build throws when this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
