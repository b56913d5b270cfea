package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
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
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.PerformanceDetailViewModel;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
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

/**
 * Covers the raw Provider casts in both map getters below; without it javac reports unchecked and
 * rawtypes warnings on every entry.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Held on the outermost component so every nested subcomponent can put these same refund
  // providers into its own fragment map. A nested map never holds a copy of them.
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  // This is a non-static inner class, so each instance keeps its enclosing DaggerAppComponent
  // reachable and can read that component's providers directly.
  private final class OrderDetailActivitySubcomponentImpl
      implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder>
        trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder>
        trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder>
        branchFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    /**
     * These ViewModel factories live at activity scope. The branch subcomponent below puts them
     * into its ViewModel map next to its own, so both levels share one factory object per
     * ViewModel class.
     */
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    /**
     * Nested inside the activity subcomponent, so its maps can draw on three levels: app, activity
     * and branch. Fragment injectors and ViewModel factories from every enclosing level end up in
     * one flat map here.
     */
    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
          taskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
          receiveFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>
          deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>
          motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>
          schedulingNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>
          newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>
          notReturnedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
          finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>
          driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>
          driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;

      /**
       * These two ViewModel factories belong to branch scope. They appear only in this
       * subcomponent's ViewModel map, not in the activity-level fields above.
       */
      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      /**
       * The ranking and evaluation fragments are registered here, under branch scope, so they are
       * only injectable through a dispatcher built from this subcomponent's map.
       */
      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
          honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>
          distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
          evaluateFragmentSubcomponentBuilderProvider;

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
       * initialize must set every provider field before either map getter runs. ImmutableMap
       * rejects null values, so an unset field makes put throw NullPointerException.
       */
      private BranchFragmentSubcomponentImpl(BranchFragmentSubcomponentBuilder builder) {
        // Any new field has to be assigned here. Otherwise the map entry that reads it fails as
        // soon as the map is built.
        initialize(builder);
      }

      // Providers of concrete subtypes go into the multibinding map through raw casts.
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 23 equals the number of put calls. It only presizes the builder; a
        // different count still works but resizes or wastes space. build() throws
        // IllegalArgumentException if the same fragment class is put twice, so each key must
        // appear once across all three scope levels. The map is rebuilt on every call, though each
        // entry points at the same shared provider field.
        return ImmutableMap
                .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                    builderWithExpectedSize(23)
            .put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
            .put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
            .put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
            .put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider)
            .put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider)
            .put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider)
            .put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider)
            .put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider)
            .put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider)
            .put(TaskFragment.class, (Provider) taskFragmentSubcomponentBuilderProvider)
            .put(ReceiveFragment.class, (Provider) receiveFragmentSubcomponentBuilderProvider)
            .put(DeliveryFragment.class, (Provider) deliveryFragmentSubcomponentBuilderProvider)
            .put(MotorcyclesNewOrderFragment.class, (Provider) motorcyclesNewOrderFragmentSubcomponentBuilderProvider)
            .put(SchedulingNewOrderFragment.class, (Provider) schedulingNewOrderFragmentSubcomponentBuilderProvider)
            .put(NewTaskFragment.class, (Provider) newTaskFragmentSubcomponentBuilderProvider)
            .put(NotReturnedFragment.class, (Provider) notReturnedFragmentSubcomponentBuilderProvider)
            .put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider)
            .put(DriverIndexInfoFragment.class, (Provider) driverIndexInfoFragmentSubcomponentBuilderProvider)
            .put(DriverAddressFragment.class, (Provider) driverAddressFragmentSubcomponentBuilderProvider)
            .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
            .put(HonorRankFragment.class, (Provider) honorRankFragmentSubcomponentBuilderProvider)
            .put(DistanceRankFragment.class, (Provider) distanceRankFragmentSubcomponentBuilderProvider)
            .put(EvaluateFragment.class, (Provider) evaluateFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * A new dispatcher is built on each call, from a freshly built map. Lookup uses the fragment
       * instance's own class, so a subclass of a listed fragment needs its own entry. A fragment
       * class with no entry makes inject throw IllegalArgumentException rather than being skipped.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The map passed here fixes which fragments this dispatcher can inject. Fragments
        // registered only in another subcomponent are not visible to it.
        return DispatchingAndroidInjector_Factory
            .newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Merges 9 activity-scope factories with 11 branch-scope factories, 20 in all. The qualified
       * OrderDetailActivitySubcomponentImpl.this reads mark which entries come from the enclosing
       * scope.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // The size hint of 20 matches the put calls below. As with the fragment map, a ViewModel
        // class listed twice makes build() throw IllegalArgumentException, and an unset factory
        // field makes put throw NullPointerException.
        return ImmutableMap
                .<Class<? extends ViewModel>, Provider<ViewModel>>
                    builderWithExpectedSize(20)
            .put(PrintViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.printViewModelProvider)
            .put(RefundViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider)
            .put(TrunkViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.trunkViewModelProvider)
            .put(BranchViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.branchViewModelProvider)
            .put(MapViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) OrderDetailActivitySubcomponentImpl.this.performanceDetailViewModelProvider)
            .put(TaskViewModel.class, (Provider) taskViewModelProvider)
            .put(NotReturnedViewModel.class, (Provider) notReturnedViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(BillViewModel.class, (Provider) billViewModelProvider)
            .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
            .put(PushBillViewModel.class, (Provider) pushBillViewModelProvider)
            .put(HonorViewModel.class, (Provider) honorViewModelProvider)
            .put(GoldViewModel.class, (Provider) goldViewModelProvider)
            .put(AchievementsViewModel.class, (Provider) achievementsViewModelProvider)
            .put(DayOrderNumViewModel.class, (Provider) dayOrderNumViewModelProvider)
            .put(GoldRecordViewModel.class, (Provider) goldRecordViewModelProvider)
            .build();
      }

      /**
       * A new AppViewModelFactory and a new map are created per call. Callers that want one
       * instance must hold on to the result themselves.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        // The factory only knows the 20 ViewModel classes in this map. Any class that must be
        // creatable from a branch fragment has to be added to that getter.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
