package com.ks.lion.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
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
import com.ks.lion.ui.branch.scheduling.TestFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment_MembersInjector;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The refund fragment builder providers live at this level, so nested subcomponents can reach them
 * through the enclosing instance. They also appear in the fragment map of
 * SchedulingFragmentSubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerAppComponent and reads
   * its refund providers from there.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder> collectFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * A builder holds a single fragment. Calling seedInstance again replaces the earlier fragment
     * rather than adding to it.
     */
    private final class ReturnedFragmentSubcomponentBuilder extends SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder {
      private ReturnedFragment seedInstance;

      @Override
      public SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent build() {
        // build fails fast with IllegalStateException when seedInstance was never called. A null
        // cannot reach this point, because seedInstance rejects it first.
        if (seedInstance == null) {
          throw new IllegalStateException(ReturnedFragment.class.getCanonicalName() + " must be set");
        }
        return new ReturnedFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReturnedFragment fragment) {
        // A null fragment fails here with NullPointerException, at the call that passes it, not
        // later in build.
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    /**
     * This follows the same rules as the ReturnedFragment builder: exactly one non-null seed is
     * required before build.
     */
    private final class TestFragmentSubcomponentBuilder extends SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder {
      private TestFragment seedInstance;

      @Override
      public SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent build() {
        // Without a seed, build throws IllegalStateException naming TestFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TestFragment.class.getCanonicalName() + " must be set");
        }
        return new TestFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TestFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    /**
     * The builder type comes from ContributeSchedulingOrdersFragment, yet it is seeded with a
     * SchedulingTaskFragment. The fragment map keys this builder's provider by
     * SchedulingTaskFragment.class, so the two must stay in step.
     */
    private final class SchedulingTaskFragmentSubcomponentBuilder extends SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder {
      private SchedulingTaskFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent build() {
        // Without a seed, build throws IllegalStateException naming SchedulingTaskFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingTaskFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingTaskFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingTaskFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    /**
     * This follows the same seed rules as the other builders: non-null, set before build, and a
     * later call replaces the earlier one.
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
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    /**
     * The provider fields here are not final and have no initializer, so they stay null until set
     * after construction. ImmutableMap rejects null values, so building the fragment map before
     * every field is set throws NullPointerException.
     */
    private final class SchedulingFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent {
      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      /**
       * This field has the same name as the activity-level field for the collect ProfileFragment
       * and hides it inside this class. Any reference to the outer one must be qualified, as in
       * the fragment map.
       */
      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private PushBillViewModel_Factory pushBillViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private ProfileViewModel_Factory profileViewModelProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;

      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private SchedulingFragmentSubcomponentImpl(SchedulingFragmentSubcomponentBuilder builder) {

        // This runs in the constructor, so every SchedulingFragmentSubcomponentImpl passes through
        // it before any other method can read its fields.
        initialize(builder);

      }

      // Fragment subcomponents of the app and activity, plus the profile fragments of this subcomponent
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The collect ProfileFragment entry names MainActivitySubcomponentImpl.this on purpose,
        // because this class has its own profileFragmentSubcomponentBuilderProvider field for the
        // branch ProfileFragment. An unqualified name would bind the collect fragment to the
        // branch builder. The two ProfileFragment classes are in different packages, so they are
        // distinct keys. ImmutableMap throws on a duplicate key, so two entries for one fragment
        // class fail when the map is built. The expected size of 26 is 3 app-level entries, 19
        // activity entries and 4 local entries. It only sizes the builder, so a wrong count costs
        // capacity, not correctness. The raw (Provider) casts are needed because generics are
        // invariant: a Provider of a specific Builder is not a Provider of
        // AndroidInjector.Factory, even though the Builder implements it.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(26).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider).put(CollectFragment.class, (Provider) collectFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) scheduleDeliveryFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * Each call builds a new map and a new DispatchingAndroidInjector. Nothing is cached between
       * calls.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }
    }

    /**
     * Injection here sets only the child fragment injector. TestFragment receives no view-model
     * factory, unlike the other scheduling fragments.
     */
    private final class TestFragmentSubcomponentImpl implements SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent {
      private TestFragmentSubcomponentImpl(TestFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(TestFragment fragment) {
        // The helper returns the fragment, but inject discards it because the interface method is
        // void.
        injectTestFragment(fragment);
      }

      private TestFragment injectTestFragment(TestFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    /**
     * This subcomponent serves the fragment map entry for SchedulingTaskFragment.class.
     */
    private final class SchedulingTaskFragmentSubcomponentImpl implements SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent {
      private SchedulingTaskFragmentSubcomponentImpl(SchedulingTaskFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SchedulingTaskFragment fragment) {
        injectSchedulingTaskFragment(fragment);
      }

      private SchedulingTaskFragment injectSchedulingTaskFragment(SchedulingTaskFragment instance) {
        // The child injector and the view-model factory are two independent member injections.
        // Each is fetched fresh on every inject call.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        SchedulingTaskFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This injects the same two members as the SchedulingTaskFragment subcomponent: a child
     * fragment injector and a view-model factory.
     */
    private final class ReturnedFragmentSubcomponentImpl implements SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent {
      private ReturnedFragmentSubcomponentImpl(ReturnedFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ReturnedFragment fragment) {
        injectReturnedFragment(fragment);
      }

      private ReturnedFragment injectReturnedFragment(ReturnedFragment instance) {
        // Every call builds a new child injector for this fragment instance. Re-injecting the same
        // fragment replaces its earlier injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ReturnedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class ScheduleReceiveFragmentSubcomponentImpl implements SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent {
      /**
       * Injection sets the child fragment injector first and then the view-model factory, the same
       * pair that ReturnedFragment and SchedulingTaskFragment receive.
       */
      private ScheduleReceiveFragment injectScheduleReceiveFragment(ScheduleReceiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        ScheduleReceiveFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
