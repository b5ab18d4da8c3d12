/*
 * Implements FragmentComponent by wiring providers by hand. It holds an Activity provider from
 * FragmentModule and a RetrofitHelper provider that delegates to the AppComponent. Each supported
 * fragment gets a presenter factory fed that RetrofitHelper provider, a BaseFragment members
 * injector holding the presenter provider, and a fragment injector that forwards to it. The
 * builder requires both FragmentModule and AppComponent, and the constructor runs initialize
 * before any inject method can be called. Only the Activity provider is wrapped in ScopedProvider;
 * the presenter providers are not.
 */
package com.velmemex.driver.di.component;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velmemex.driver.base.BaseFragment;
import com.velmemex.driver.base.BaseFragment_MembersInjector;
import com.velmemex.driver.di.module.FragmentModule;
import com.velmemex.driver.di.module.FragmentModule_ProvideActivityFactory;
import com.velmemex.driver.model.http.RetrofitHelper;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseHistoryFragment;
import com.velmemex.driver.module.personal.presenter.ComplainAdviceHistoryPresenter;
import com.velmemex.driver.module.personal.presenter.ComplainAdviceHistoryPresenter_Factory;
import com.velmemex.driver.module.personal.fragment.ComplaintAdviseWriteFragment;
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter;
import com.velmemex.driver.module.personal.presenter.ComplainAdvicePresenter_Factory;
import com.velmemex.driver.module.money.fragment.IncomeRecordFragment;
import com.velmemex.driver.module.money.presenter.IncomeRecordPresenter;
import com.velmemex.driver.module.money.presenter.IncomeRecordPresenter_Factory;
import com.velmemex.driver.module.money.fragment.WithdrawAccountFragment;
import com.velmemex.driver.module.money.presenter.WithdrawAccountPresenter;
import com.velmemex.driver.module.money.presenter.WithdrawAccountPresenter_Factory;
import com.velmemex.driver.module.money.fragment.AlreadyWithdrawFragment;
import com.velmemex.driver.module.money.presenter.AlreadyWithdrawPresenter;
import com.velmemex.driver.module.money.presenter.AlreadyWithdrawPresenter_Factory;
import com.velmemex.driver.module.money.fragment.NotWithdrawFragment;
import com.velmemex.driver.module.money.presenter.NotWithdrawPresenter;
import com.velmemex.driver.module.money.presenter.NotWithdrawPresenter_Factory;

import com.velmemex.driver.base.BaseFragment;
import com.velmemex.driver.base.BaseFragment_MembersInjector;

import com.velmemex.driver.module.record.fragment.DepartRecordListFragment;
import com.velmemex.driver.module.record.presenter.DepartRecordListPresenter;
import com.velmemex.driver.module.record.presenter.DepartRecordListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Scoped, so the host Activity is read from the fragment once per component and then reused;
   * reading it before the fragment has an Activity throws NullPointerException from the module
   * factory.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Not scoped here: each get asks the AppComponent, and with DaggerAppComponent that call returns
   * the one shared helper.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Each supported fragment has three fields: its presenter provider, a BaseFragment members
   * injector typed to that presenter, and the fragment's own injector that forwards to it.
   */
  private Provider<NotWithdrawPresenter> notWithdrawPresenterProvider;

  /**
   * The type argument carries the presenter type, which is how a NotWithdrawPresenter ends up in
   * BaseFragment.mPresenter for this fragment.
   */
  private MembersInjector<BaseFragment<NotWithdrawPresenter>> baseFragmentMembersInjectorNotWithdrawFragment;

  private MembersInjector<NotWithdrawFragment> notWithdrawFragmentMembersInjector;

  private Provider<AlreadyWithdrawPresenter> alreadyWithdrawPresenterProvider;

  private MembersInjector<BaseFragment<AlreadyWithdrawPresenter>> baseFragmentMembersInjectorAlreadyWithdrawFragment;

  private MembersInjector<AlreadyWithdrawFragment> alreadyWithdrawFragmentMembersInjector;

  private Provider<WithdrawAccountPresenter> withdrawAccountPresenterProvider;

  private MembersInjector<BaseFragment<WithdrawAccountPresenter>> baseFragmentMembersInjectorWithdrawAccountFragment;

  private MembersInjector<WithdrawAccountFragment> withdrawAccountFragmentMembersInjector;

  private Provider<IncomeRecordPresenter> incomeRecordPresenterProvider;

  private MembersInjector<BaseFragment<IncomeRecordPresenter>> baseFragmentMembersInjectorIncomeRecordFragment;

  private MembersInjector<IncomeRecordFragment> incomeRecordFragmentMembersInjector;

  private Provider<ComplainAdvicePresenter> complainAdvicePresenterProvider;

  private MembersInjector<BaseFragment<ComplainAdvicePresenter>> baseFragmentMembersInjectorComplaintAdviseWriteFragment;

  private MembersInjector<ComplaintAdviseWriteFragment> complaintAdviseWriteFragmentMembersInjector;

  private Provider<ComplainAdviceHistoryPresenter> complainAdviceHistoryPresenterProvider;

  private MembersInjector<BaseFragment<ComplainAdviceHistoryPresenter>> baseFragmentMembersInjectorComplaintAdviseHistoryFragment;

  private MembersInjector<ComplaintAdviseHistoryFragment> complaintAdviseHistoryFragmentMembersInjector;
  private Provider<DepartRecordListPresenter> departRecordListPresenterProvider;

  /**
   * Serves DepartRecordListFragment; it is the BaseFragment injector fed by
   * departRecordListPresenterProvider.
   */
  private MembersInjector<BaseFragment<DepartRecordListPresenter>> baseFragmentMembersInjector;

  private MembersInjector<DepartRecordListFragment> departRecordListFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters: retrofitHelperProvider must be set before the presenter factories read it,
    // and each presenter provider before the BaseFragment injector that takes it. Reordering would
    // hand still-null fields to the create calls.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper retrofitHelper = appComponent.retrofitHelper();
            // Methods not marked @Nullable must not return null, so a null helper is stopped here
            // instead of reaching every presenter.
            if (retrofitHelper == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return retrofitHelper;
          }
        };
    // The noOp injector means no fields of the presenter are injected after construction; the
    // RetrofitHelper provider is the only provider passed to the factory.
    this.notWithdrawPresenterProvider =
        NotWithdrawPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<NotWithdrawPresenter>noOp(), this.retrofitHelperProvider);
    // Pairs the BaseFragment members injector with this presenter provider, the path by which
    // mPresenter receives its presenter.
    this.baseFragmentMembersInjectorNotWithdrawFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.notWithdrawPresenterProvider);
    // The fragment's injector only forwards to the BaseFragment one, so only members declared in
    // BaseFragment are filled for this fragment.
    this.notWithdrawFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<NotWithdrawFragment>delegatingTo(this.baseFragmentMembersInjectorNotWithdrawFragment);
    // The same three-step wiring is repeated for each remaining fragment, differing only in
    // presenter and fragment types.
    this.alreadyWithdrawPresenterProvider =
        AlreadyWithdrawPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<AlreadyWithdrawPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjectorAlreadyWithdrawFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.alreadyWithdrawPresenterProvider);
    this.alreadyWithdrawFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<AlreadyWithdrawFragment>delegatingTo(this.baseFragmentMembersInjectorAlreadyWithdrawFragment);
    this.withdrawAccountPresenterProvider =
        WithdrawAccountPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<WithdrawAccountPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjectorWithdrawAccountFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.withdrawAccountPresenterProvider);
    this.withdrawAccountFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<WithdrawAccountFragment>delegatingTo(this.baseFragmentMembersInjectorWithdrawAccountFragment);
    this.incomeRecordPresenterProvider =
        IncomeRecordPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<IncomeRecordPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjectorIncomeRecordFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.incomeRecordPresenterProvider);
    this.incomeRecordFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<IncomeRecordFragment>delegatingTo(this.baseFragmentMembersInjectorIncomeRecordFragment);
    this.complainAdvicePresenterProvider =
        ComplainAdvicePresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ComplainAdvicePresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjectorComplaintAdviseWriteFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.complainAdvicePresenterProvider);
    this.complaintAdviseWriteFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<ComplaintAdviseWriteFragment>delegatingTo(this.baseFragmentMembersInjectorComplaintAdviseWriteFragment);
    this.complainAdviceHistoryPresenterProvider =
        ComplainAdviceHistoryPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<ComplainAdviceHistoryPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjectorComplaintAdviseHistoryFragment =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<BaseFragment>noOp(), this.complainAdviceHistoryPresenterProvider);
    this.complaintAdviseHistoryFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<ComplaintAdviseHistoryFragment>delegatingTo(this.baseFragmentMembersInjectorComplaintAdviseHistoryFragment);
    this.departRecordListPresenterProvider =
        DepartRecordListPresenter_Factory.create(
            (MembersInjector)
                MembersInjectors.<DepartRecordListPresenter>noOp(), this.retrofitHelperProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            (MembersInjector)
                MembersInjectors.<Fragment>noOp(), this.departRecordListPresenterProvider);
    this.departRecordListFragmentMembersInjector =
        (MembersInjector)
            MembersInjectors.<DepartRecordListFragment>delegatingTo(this.baseFragmentMembersInjector);
  }

  @Override
  public void inject(NotWithdrawFragment fragment) {
    notWithdrawFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AlreadyWithdrawFragment fragment) {
    alreadyWithdrawFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WithdrawAccountFragment fragment) {
    withdrawAccountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IncomeRecordFragment fragment) {
    incomeRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ComplaintAdviseWriteFragment fragment) {
    complaintAdviseWriteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ComplaintAdviseHistoryFragment fragment) {
    complaintAdviseHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(DepartRecordListFragment fragment) {
    departRecordListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once with NullPointerException, and build reports a missing input with
   * IllegalStateException, checking fragmentModule before appComponent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
