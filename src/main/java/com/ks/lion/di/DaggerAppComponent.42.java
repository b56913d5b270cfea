package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.profile.AvatarActivity;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.pay.PaymentCollectionFragment;
import com.ks.lion.ui.pay.PaymentCollectionFragment_MembersInjector;
import com.ks.lion.ui.pay.PaymentFreightFragment;
import com.ks.lion.ui.pay.PaymentFreightFragment_MembersInjector;
import com.ks.lion.ui.pay.PaymentModule_ContributePaymentCollectionFragment$app_prodRelease;
import com.ks.lion.ui.pay.PaymentModule_ContributePaymentFreightFragment$app_prodRelease;
import com.ks.lion.ui.pay.PaymentViewModel;
import com.ks.lion.ui.pay.PaymentViewModel_Factory;
import com.ks.lion.ui.pay.WithdrawActivity;
import com.ks.lion.ui.pay.WithdrawActivity_MembersInjector;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are shared by every activity subcomponent, which reaches
 * them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These root-level providers are read through DaggerAppComponent.this by the activity
   * subcomponents each time a map is built. They must be assigned before any injection, or the map
   * getters fail with a NullPointerException.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;
  private Provider<Repository> repositoryProvider;

  private final class AvatarActivitySubcomponentImpl implements ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent {

    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // The child fragment injector and the view model factory both come from the enclosing
        // AvatarActivity subcomponent. The fragment itself owns no bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, AvatarActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, AvatarActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        // build() fails only when seedInstance was never called. seedInstance already rejects null
        // through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class AvatarActivitySubcomponentBuilder extends ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent.Builder {
    private AvatarActivity seedInstance;

    @Override
    public ActivityBindingModule_AvatarActivity$app_prodRelease.AvatarActivitySubcomponent build() {
      // An AvatarActivity must be seeded before build(). Otherwise this throws
      // IllegalStateException naming the missing class.
      if (seedInstance == null) {
        throw new IllegalStateException(AvatarActivity.class.getCanonicalName() + " must be set");
      }
      return new AvatarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AvatarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Scope for WithdrawActivity. It adds the two payment fragments and the payment view model on
   * top of the root's refund fragment bindings.
   */
  private final class WithdrawActivitySubcomponentImpl implements ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent {
    private Provider<PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder> paymentCollectionFragmentSubcomponentBuilderProvider;

    private Provider<PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder> paymentFreightFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private PaymentViewModel_Factory paymentViewModelProvider;

    /**
     * initialize must run in the constructor so that the provider fields exist before inject or
     * any map getter is called.
     */
    private WithdrawActivitySubcomponentImpl(WithdrawActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so no android.app.Fragment can be injected through this injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Three refund fragment keys come from the root component and two payment fragment keys come
      // from this activity. ImmutableMap.of throws IllegalArgumentException on a repeated key, so
      // the same fragment class can never be bound here twice.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(RefundCollectingFragment.class, ((Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider), RefundInDeliveryFragment.class, ((Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider), RefundCompletedFragment.class, ((Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider), PaymentCollectionFragment.class, ((Provider) paymentCollectionFragmentSubcomponentBuilderProvider), PaymentFreightFragment.class, ((Provider) paymentFreightFragmentSubcomponentBuilderProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Every call builds a new map and a new injector; nothing is cached. The activity and each
      // of its fragments therefore hold separate instances over the same providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Binds the five view model classes this activity can ask for. A class not listed here has
      // no provider in the AppViewModelFactory built from this map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, ((Provider) printViewModelProvider), RefundViewModel.class, ((Provider) refundViewModelProvider), TransPaymentViewModel.class, ((Provider) transPaymentViewModelProvider), ScheduleOrderDetailViewModel.class, ((Provider) scheduleOrderDetailViewModelProvider), PaymentViewModel.class, ((Provider) paymentViewModelProvider));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // Each caller gets its own factory, but all of them wrap the same provider fields set in
      // initialize.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every provider field that the map getters read. The constructor calls this first,
     * because a map getter running earlier would put a null value, and ImmutableMap rejects null
     * values with a NullPointerException. Each anonymous provider returns a new builder on every
     * get().
     */
    private void initialize(final WithdrawActivitySubcomponentBuilder builder) {
      this.paymentCollectionFragmentSubcomponentBuilderProvider = new Provider<PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder>() {
        @Override
        public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder get() {
          return new PaymentCollectionFragmentSubcomponentBuilder();
        }
      };
      this.paymentFreightFragmentSubcomponentBuilderProvider = new Provider<PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder>() {
        @Override
        public PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder get() {
          return new PaymentFreightFragmentSubcomponentBuilder();
        }
      };
      // Four of these view models share the root's Repository provider. RefundViewModel alone uses
      // the ReFundRepository provider.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(WithdrawActivity activity) {
      // The injected instance is returned by the helper but not needed by callers here.
      injectWithdrawActivity(activity);
    }

    private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
      // The tracking repository is resolved with get() at injection time. The view models below
      // hold the provider instead and resolve it only when each one is created.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // Framework fragments get the injector with the empty map. Support fragments get the one
      // with refund and payment bindings. These go in before the activity's own view model
      // factory.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      WithdrawActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    private final class PaymentCollectionFragmentSubcomponentBuilder extends PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent.Builder {
      private PaymentCollectionFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent build() {
        // seedInstance must run before build(). Passing null to seedInstance throws there instead
        // of here.
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentCollectionFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentCollectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentCollectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentCollectionFragmentSubcomponentImpl implements PaymentModule_ContributePaymentCollectionFragment$app_prodRelease.PaymentCollectionFragmentSubcomponent {
      private PaymentCollectionFragmentSubcomponentImpl(PaymentCollectionFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PaymentCollectionFragment fragment) {
        injectPaymentCollectionFragment(fragment);
      }

      private PaymentCollectionFragment injectPaymentCollectionFragment(
          PaymentCollectionFragment instance) {
        // The child injector comes from the enclosing activity, so fragments nested inside this
        // one resolve against the activity's refund and payment bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WithdrawActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentCollectionFragment_MembersInjector.injectViewModelFactory(instance, WithdrawActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    private final class PaymentFreightFragmentSubcomponentBuilder extends PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent.Builder {
      private PaymentFreightFragment seedInstance;

      @Override
      public PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PaymentFreightFragment.class.getCanonicalName() + " must be set");
        }
        return new PaymentFreightFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaymentFreightFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaymentFreightFragmentSubcomponentImpl implements PaymentModule_ContributePaymentFreightFragment$app_prodRelease.PaymentFreightFragmentSubcomponent {
      private PaymentFreightFragmentSubcomponentImpl(PaymentFreightFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(PaymentFreightFragment fragment) {
        injectPaymentFreightFragment(fragment);
      }

      private PaymentFreightFragment injectPaymentFreightFragment(PaymentFreightFragment instance) {
        // Uses the same activity-level injector and factory as the collection fragment. Both
        // payment fragments therefore see the same five view model bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WithdrawActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaymentFreightFragment_MembersInjector.injectViewModelFactory(instance, WithdrawActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }

  private final class WithdrawActivitySubcomponentBuilder extends ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent.Builder {
    private WithdrawActivity seedInstance;

    @Override
    public ActivityBindingModule_WithdrawActivity$app_prodRelease.WithdrawActivitySubcomponent build() {
      // A WithdrawActivity must be seeded before build(), and null is rejected in seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(WithdrawActivity.class.getCanonicalName() + " must be set");
      }
      return new WithdrawActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WithdrawActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Scope for the wallet activity. It adds four profile fragments and nine profile view models to
   * the root's refund fragments and shared view models.
   */
  private final class WalletActivitySubcomponentImpl implements ActivityBindingModule_WellatActivity$app_prodRelease.WalletActivitySubcomponent {
    private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ProfileViewModel_Factory profileViewModelProvider;

    private BillViewModel_Factory billViewModelProvider;

    private HistoryViewModel_Factory historyViewModelProvider;

    private PushBillViewModel_Factory pushBillViewModelProvider;

    private HonorViewModel_Factory honorViewModelProvider;

    private GoldViewModel_Factory goldViewModelProvider;

    private AchievementsViewModel_Factory achievementsViewModelProvider;

    private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

    private GoldRecordViewModel_Factory goldRecordViewModelProvider;

    private WalletActivitySubcomponentImpl(WalletActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The seven put calls match the expected size of 7, which only presizes the builder. A
      // larger count still works. build() throws IllegalArgumentException if a fragment class is
      // put twice.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(7).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Thirteen view model bindings, matching the expected size of 13. As with the fragment map,
      // a repeated class key makes build() throw. Each call builds a new map.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
