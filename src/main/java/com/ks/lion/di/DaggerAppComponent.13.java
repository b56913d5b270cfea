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
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.LineDetailActivity;
import com.ks.lion.ui.branch.LineDetailActivity_MembersInjector;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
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
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.TaskFragment;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverAddressFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeFinishedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeUnreceiptedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel;
import com.ks.lion.ui.branch.task.TaskViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.order.FinishedFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared by every nested subcomponent through DaggerAppComponent.this; the view model factories
   * capture it when each activity part is built.
   */
  private Provider<Repository> repositoryProvider;
  private Provider<ReFundRepository> reFundRepositoryProvider;
  /**
   * The refund fragment builders are held at the top level and put into both the activity-level
   * and branch-level fragment maps.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  /**
   * Activity-scoped part of the graph for LineDetailActivity. It owns the providers for fragments
   * and view models directly under that activity and reaches the refund providers and repositories
   * through DaggerAppComponent.this.
   */
  private final class LineDetailActivitySubcomponentImpl implements ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent {
    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    /**
     * All provider fields stay null until initialize runs, so nothing may read them before the
     * constructor returns.
     */
    private LineDetailActivitySubcomponentImpl(LineDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // No framework fragment class has a factory in this map, so this injector finds no entry for
      // any android.app.Fragment it is asked to inject. Only androidx fragments are served,
      // through getDispatchingAndroidInjectorOfFragment2.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each androidx fragment class to a provider of its subcomponent builder. The raw
      // Provider cast is needed because Java generics are invariant: a Provider of a specific
      // Builder is not a Provider of AndroidInjector.Factory. The expected size of 6 matches the
      // six puts. Guava's build() rejects duplicate keys and null values, so every provider field
      // must already be assigned by initialize.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * androidx counterpart of the injector above, backed by the six-entry fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Lookup table from view model class to its provider, used by the factory below; it holds only
     * the six view models bound at this level.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(TrunkViewModel.class, (Provider) trunkViewModelProvider).put(BranchViewModel.class, (Provider) branchViewModelProvider).build();
    }

    /**
     * A new factory and map are created per call; the providers inside are the same field
     * instances.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Providers are assigned here rather than in field initializers so they can read the enclosing
     * component's repository providers through DaggerAppComponent.this.
     */
    private void initialize(final LineDetailActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each fragment injection runs through its own
      // subcomponent instance. No builder state carries over between fragments.
      this.trunkFragmentSubcomponentBuilderProvider = new Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder>() {
        @Override
        public TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder get() {
          return new TrunkFragmentSubcomponentBuilder();
        }
      };
      this.trunkProfileFragmentSubcomponentBuilderProvider = new Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder>() {
        @Override
        public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder get() {
          return new TrunkProfileFragmentSubcomponentBuilder();
        }
      };
      this.branchFragmentSubcomponentBuilderProvider = new Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>() {
        @Override
        public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder get() {
          return new BranchFragmentSubcomponentBuilder();
        }
      };
      // The outer provider fields are read once here and handed to each factory. They must already
      // be set on the enclosing component before this subcomponent is built, or the factories
      // receive null.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // RefundViewModel is the only one here built from reFundRepositoryProvider; the other five
      // use repositoryProvider.
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.trunkViewModelProvider = TrunkViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.branchViewModelProvider = BranchViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    /**
     * Entry point for activity injection; it fills the instance in place and discards the returned
     * reference.
     */
    @Override
    public void inject(LineDetailActivity activity) {
      injectLineDetailActivity(activity);
    }

    /**
     * Fills the activity's fields in two stages: first those declared on the base activity, then
     * LineDetailActivity's view model factory. The maps and injectors are rebuilt on every call,
     * so two injected activities share providers but not the map or factory objects.
     */
    private LineDetailActivity injectLineDetailActivity(LineDetailActivity instance) {
      // A fresh get() on each injection; whether the same repository comes back is decided by the
      // outer binding.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      // Framework fragment injector; its map is always empty.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // androidx fragment injector, keyed by the six activity-level fragment classes.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      LineDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Fragment-scoped part nested in the activity part. It sees the activity's providers through
     * LineDetailActivitySubcomponentImpl.this and adds its own task, profile and rank fragments
     * and view models on top.
     */
    private final class BranchFragmentSubcomponentImpl implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder> taskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder> motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder> schedulingNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder> notReturnedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder> driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder> driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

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
       * The fields below are assigned by initialize; the map methods read them, so they are usable
       * only after construction.
       */
      private BranchFragmentSubcomponentImpl(BranchFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Repeats the six activity-level entries and adds the fourteen branch-level ones, which is
        // why the expected size is 20. This lets a fragment under the branch fragment also be
        // injected as a refund, trunk or branch fragment. Adding a fragment means one more put and
        // one more in the size, and the class must not already be a key.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(20).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) LineDetailActivitySubcomponentImpl.this.trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) LineDetailActivitySubcomponentImpl.this.trunkProfileFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) LineDetailActivitySubcomponentImpl.this.branchFragmentSubcomponentBuilderProvider).put(TaskFragment.class, (Provider) taskFragmentSubcomponentBuilderProvider).put(ReceiveFragment.class, (Provider) receiveFragmentSubcomponentBuilderProvider).put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider).put(MotorcyclesNewOrderFragment.class, (Provider) motorcyclesNewOrderFragmentSubcomponentBuilderProvider).put(SchedulingNewOrderFragment.class, (Provider) schedulingNewOrderFragmentSubcomponentBuilderProvider).put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider).put(NotReturnedFragment.class, (Provider) notReturnedFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(DriverIndexInfoFragment.class, (Provider) driverIndexInfoFragmentSubcomponentBuilderProvider).put(DriverAddressFragment.class, (Provider) driverAddressFragmentSubcomponentBuilderProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider).put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider).put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * Built from the 20-entry map, so fragments bound at activity level can also be injected
       * from this level.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The six activity-level view model providers plus the eleven branch-level ones give the
        // expected size of 17. A view model class may appear only once, or build() throws.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(PrintViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.printViewModelProvider).put(RefundViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider).put(TrunkViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.trunkViewModelProvider).put(BranchViewModel.class, (Provider) LineDetailActivitySubcomponentImpl.this.branchViewModelProvider).put(TaskViewModel.class, (Provider) taskViewModelProvider).put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(BillViewModel.class, (Provider) billViewModelProvider).put(HistoryViewModel.class, (Provider) historyViewModelProvider).put(PushBillViewModel.class, (Provider) pushBillViewModelProvider).put(HonorViewModel.class, (Provider) honorViewModelProvider).put(GoldViewModel.class, (Provider) goldViewModelProvider).put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider).put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider).put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider).build();
      }

      /**
       * A new factory over a freshly built 17-entry map on each call; only the providers inside
       * are shared.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

    }
  }
}
