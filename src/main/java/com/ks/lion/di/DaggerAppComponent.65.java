package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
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
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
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
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. The refund fragment builders live at this level so that every
 * nested scope can add them to its own fragment map.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for the scheduling activity. It holds the scheduling fragment builders and the
   * view model factories that its nested fragment subcomponents add to their own maps.
   */
  private final class SchedulingMainActivitySubcomponentImpl implements ActivityBindingModule_SchedulingMainActivity$app_prodRelease.SchedulingMainActivitySubcomponent {
    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    /**
     * Builder contract: seedInstance must be given a non-null fragment before build, or build
     * throws IllegalStateException naming the fragment class.
     */
    private final class TestFragmentSubcomponentBuilder extends SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder {
      private TestFragment seedInstance;

      @Override
      public SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent build() {
        // A builder that never received a fragment fails here rather than producing a subcomponent
        // with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(TestFragment.class.getCanonicalName() + " must be set");
        }
        return new TestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TestFragment fragment) {
        // A null fragment is rejected here, when it is passed in, rather than later at build time.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class TestFragmentSubcomponentImpl implements SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent {
      private TestFragmentSubcomponentImpl(TestFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TestFragment fragment) {
        injectTestFragment(fragment);
      }

      private TestFragment injectTestFragment(TestFragment instance) {
        // Only the child-fragment injector is set here. Unlike the other fragments in this
        // activity, TestFragment receives no view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders: a non-null fragment must be seeded
     * before build.
     */
    private final class ReturnedFragmentSubcomponentBuilder extends SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder {
      private ReturnedFragment seedInstance;

      @Override
      public SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReturnedFragment.class.getCanonicalName() + " must be set");
        }
        return new ReturnedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReturnedFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ReturnedFragmentSubcomponentImpl implements SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent {
      private ReturnedFragmentSubcomponentImpl(ReturnedFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ReturnedFragment fragment) {
        injectReturnedFragment(fragment);
      }

      private ReturnedFragment injectReturnedFragment(ReturnedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // This call resolves to an enclosing class. The method of the same name in
        // SchedulingFragmentSubcomponentImpl is a member of that sibling class and is not in scope
        // here, so the factory passed does not come from the 18-entry map above.
        ReturnedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders: a non-null fragment must be seeded
     * before build.
     */
    private final class ScheduleReceiveFragmentSubcomponentBuilder extends SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder {
      private ScheduleReceiveFragment seedInstance;

      @Override
      public SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScheduleReceiveFragment.class.getCanonicalName() + " must be set");
        }
        return new ScheduleReceiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleReceiveFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class ScheduleReceiveFragmentSubcomponentImpl implements SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent {
      private ScheduleReceiveFragmentSubcomponentImpl(ScheduleReceiveFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ScheduleReceiveFragment fragment) {
        injectScheduleReceiveFragment(fragment);
      }

      private ScheduleReceiveFragment injectScheduleReceiveFragment(ScheduleReceiveFragment instance) {
        // The child-fragment injector is set first and the view model factory after it. Both are
        // plain field injections with no dependency on each other.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ScheduleReceiveFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Same seeding contract as the other fragment builders: a non-null fragment must be seeded
     * before build.
     */
    private final class SchedulingTaskFragmentSubcomponentBuilder extends SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder {
      private SchedulingTaskFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingTaskFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SchedulingTaskFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent {
      private SchedulingTaskFragmentSubcomponentImpl(SchedulingTaskFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(SchedulingTaskFragment fragment) {
        injectSchedulingTaskFragment(fragment);
      }

      /**
       * Injects the child-fragment injector and the view model factory and returns the same
       * instance it was given.
       */
      private SchedulingTaskFragment injectSchedulingTaskFragment(SchedulingTaskFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        SchedulingTaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for SchedulingFragment, nested in the activity scope. It adds the profile and
     * honor fragment builders and the profile view model factories to those inherited from the
     * activity and the application.
     */
    private final class SchedulingFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {
      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private ProfileViewModel_Factory profileViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private PushBillViewModel_Factory pushBillViewModelProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;

      /**
       * initialize must run before either map getter is used, because both read these fields at
       * call time and ImmutableMap refuses nulls.
       */
      private SchedulingFragmentSubcomponentImpl(SchedulingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Fragment classes here map to the subcomponent builders of three scopes. The three refund
        // builders come from the application component, the six scheduling builders come from the
        // activity, and the four profile and honor builders belong to this subcomponent, so 3 + 6
        // + 4 = 13 matches the expected size. That size is only a sizing hint for the builder.
        // ImmutableMap rejects duplicate keys and null values, so each fragment class may appear
        // once, and every provider field must be assigned before this runs. The raw Provider casts
        // are needed because Java generics are invariant: a provider of a specific builder type is
        // not a provider of AndroidInjector.Factory.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(13).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.scheduleDeliveryFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
      }

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // Every call builds a new injector over a freshly built map, so the map's contents are
        // fixed when the injector is created. Lookup is by the exact fragment class, so a subclass
        // of a listed fragment finds no entry.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // View model classes map to their factories, 9 from the activity scope and 9 from this
        // subcomponent, so 9 + 9 = 18 matches the expected size. These view model factories are
        // only reachable from the factory built below. As with the fragment map, a duplicate class
        // or a still-null provider field makes build() throw, so this must run only after
        // initialize has filled the fields.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(18).put(PrintViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.printViewModelProvider).put(RefundViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider).put(SchedulingViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.schedulingViewModelProvider).put(ReturnedViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.returnedViewModelProvider).put(MainViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) SchedulingMainActivitySubcomponentImpl.this.loadingByScanCodeViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // Every call returns a new factory backed by a new map. It serves the activity-scope and
        // profile-scope view models listed above.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Same seeding contract as the other fragment builders: a non-null fragment must be seeded
     * before build.
     */
    private final class ScheduleDeliveryFragmentSubcomponentBuilder extends SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder {
      private ScheduleDeliveryFragment seedInstance;

      @Override
      public SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ScheduleDeliveryFragment.class.getCanonicalName() + " must be set");
        }
        return new ScheduleDeliveryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScheduleDeliveryFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
