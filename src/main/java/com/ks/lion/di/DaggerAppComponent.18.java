package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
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
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeTestFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ReturnedFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.TestFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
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
 * This is the root component. It holds the app-wide repository, storage and photo providers, and
 * every subcomponent below reads them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<Repository> repositoryProvider;

  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  /**
   * The refund builder providers live on the root component but are added to SchedulingFragment's
   * child map, so refund fragments can be injected under it.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * This is the subcomponent for one BatchDetailActivity. It owns the activity-level ViewModel
   * factories and the builder providers for the scheduling fragments, and its inner subcomponents
   * reach them through the enclosing instance.
   */
  private final class BatchDetailActivitySubcomponentImpl implements ActivityBindingModule_BatchDetailActivity$app_prodRelease.BatchDetailActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    /**
     * These builder providers are keyed in the fragment maps by fragment class. A fragment with no
     * entry there cannot be injected through AndroidInjector.
     */
    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * This subcomponent injects SchedulingTaskFragment. It keeps no state, and the builder passed
     * to the constructor is not read.
     */
    private final class SchedulingTaskFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent {
      private SchedulingTaskFragmentSubcomponentImpl(SchedulingTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SchedulingTaskFragment fragment) {
        injectSchedulingTaskFragment(fragment);
      }

      private SchedulingTaskFragment injectSchedulingTaskFragment(SchedulingTaskFragment instance) {
        // This uses the enclosing activity subcomponent's child injector, because this
        // subcomponent has none of its own. Profile fragments registered by
        // SchedulingFragmentSubcomponentImpl cannot be reached from this fragment's children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        SchedulingTaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * The builder holds the fragment until build(). The subcomponent keeps no reference to it.
     */
    private final class SchedulingTaskFragmentSubcomponentBuilder extends SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder {
      private SchedulingTaskFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called.
        // seedInstance() itself rejects null through checkNotNull, so the seed can only be a
        // non-null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingTaskFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent injects TestFragment, with the same stateless shape as the other leaf
     * fragment subcomponents.
     */
    private final class TestFragmentSubcomponentImpl implements SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent {
      private TestFragmentSubcomponentImpl(TestFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TestFragment fragment) {
        injectTestFragment(fragment);
      }

      private TestFragment injectTestFragment(TestFragment instance) {
        // TestFragment gets only the activity-level child injector and no ViewModel factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class TestFragmentSubcomponentBuilder extends SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder {
      private TestFragment seedInstance;

      @Override
      public SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TestFragment.class.getCanonicalName() + " must be set");
        }
        return new TestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TestFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent injects SchedulingFragment. It adds the profile fragment builders and
     * profile ViewModel factories on top of what the activity provides, and nested subcomponents
     * such as EvaluateFragmentSubcomponentImpl use its getters.
     */
    private final class SchedulingFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {
      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      /**
       * These factories are assigned in initialize() and become values in the ViewModel map. Each
       * one depends only on providers from the root component.
       */
      private ProfileViewModel_Factory profileViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private PushBillViewModel_Factory pushBillViewModelProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;

      private SchedulingFragmentSubcomponentImpl(SchedulingFragmentSubcomponentBuilder builder) {

        // Every provider field is assigned only inside initialize(). The map getters read those
        // fields, so they must not run before construction finishes.
        initialize(builder);
      }

      /**
       * The map is rebuilt on each call, so every new DispatchingAndroidInjector gets its own
       * copy.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Keys are exact fragment classes, so a subclass of a listed fragment finds no entry. The
        // map joins the root component's refund builders, the activity's scheduling builders and
        // this subcomponent's profile builders, so children of SchedulingFragment can be injected
        // from all three levels. ImmutableMap throws at build() on a duplicate key. The size hint
        // of 13 matches the put() count and should change with it. The raw (Provider) casts are
        // needed because a Provider of a concrete builder is not a
        // Provider<AndroidInjector.Factory<? extends Fragment>> under Java generics.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(13).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) scheduleDeliveryFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The map is built again on every call, so each injection gets its own
        // AppViewModelFactory. It covers the six activity-level ViewModels plus nine from the
        // profile screens, which is where the size hint of 15 comes from. A ViewModel class
        // missing from this map cannot be created through this factory.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(15).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(SchedulingViewModel.class, (Provider) schedulingViewModelProvider).put(ReturnedViewModel.class, (Provider) returnedViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
      }

      /**
       * A new factory is built per call from a fresh map. Nothing caches it between injections.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SchedulingFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so every injected fragment gets its own subcomponent.
        // The builders are inner classes, which ties them to this SchedulingFragment subcomponent
        // and its providers.
        this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
            return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
          }
        };
        this.honorRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get() {
            return new HonorRankFragmentSubcomponentBuilder();
          }
        };
        this.distanceRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get() {
            return new DistanceRankFragmentSubcomponentBuilder();
          }
        };
        this.evaluateFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get() {
            return new EvaluateFragmentSubcomponentBuilder();
          }
        };
        // Only the outer component's provider fields are passed here, not repository instances, so
        // a repository is resolved only when a ViewModel is created. The fields are read now, so
        // the root component must have set them before this subcomponent is built.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
        // Paging ViewModels take their paging repository provider, not the shared Repository.
        this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
        this.historyViewModelProvider = HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
        this.pushBillViewModelProvider = PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // GoldViewModel is the only ViewModel here that also takes the photo manager provider.
        this.goldViewModelProvider = GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.providePhotoManagerProvider);
        this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
      }

      @Override
      public void inject(SchedulingFragment fragment) {
        injectSchedulingFragment(fragment);
      }

      private SchedulingFragment injectSchedulingFragment(SchedulingFragment instance) {
        // The child injector is set before the ViewModel factory. Both are built fresh for each
        // injected instance and are not shared between fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        SchedulingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * This subcomponent injects EvaluateFragment and is nested so that it shares
       * SchedulingFragment's maps.
       */
      private final class EvaluateFragmentSubcomponentImpl implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(EvaluateFragment fragment) {
          injectEvaluateFragment(fragment);
        }

        private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
          // EvaluateFragment resolves both getters to SchedulingFragmentSubcomponentImpl. Its
          // children therefore see the same 13-entry map, and it receives the factory that
          // includes the profile ViewModels.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
          EvaluateFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
          return instance;
        }
      }
    }

    /**
     * This builder produces the ReturnedFragment subcomponent and follows the same seed-then-build
     * contract as the others.
     */
    private final class ReturnedFragmentSubcomponentBuilder extends SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder {
      private ReturnedFragment seedInstance;

      @Override
      public SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent build() {
        // Same rule as the other builders: seed the fragment before build(), otherwise the
        // canonical class name appears in the exception message.
        if (seedInstance == null) {
          throw new IllegalStateException(ReturnedFragment.class.getCanonicalName() + " must be set");
        }
        return new ReturnedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReturnedFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
