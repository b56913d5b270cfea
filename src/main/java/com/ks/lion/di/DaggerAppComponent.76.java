package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.BranchViewModel;
import com.ks.lion.ui.branch.BranchViewModel_Factory;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel;
import com.ks.lion.ui.branch.profile.bill.BillViewModel;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeTestFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ReturnedFragment$app_prodRelease;
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingViewModel;
import com.ks.lion.ui.branch.scheduling.TestFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment;
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedFragment;
import com.ks.lion.ui.branch.scheduling.returned.ReturnedViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedViewModel;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.TaskFragment;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.PerformanceDetailViewModel;
import com.ks.lion.ui.map.SearchRouteViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.scan.ScanQRCodeViewModel;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.order.FinishedFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * These three refund fragment builders live on the app component so that every nested component
   * can reach them. They are read through DaggerAppComponent.this in the fragment map below, and
   * must be non-null by the time any such map is built.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * An inner, non-static class, so it and its own nested components can read the app component's
   * provider fields directly. Bindings declared here are visible to every fragment component
   * nested inside it.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * The activity-level fragment builder providers, from here through
     * scheduleDeliveryFragmentSubcomponentBuilderProvider. Each is referenced from the nested
     * fragment map through MainActivitySubcomponentImpl.this, so each must be assigned before that
     * map is built.
     */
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
     * Held with its concrete factory type rather than as Provider<BranchViewModel>. It is cast to
     * a raw Provider when placed in the ViewModel map, so that type must stay usable as a Provider
     * of a ViewModel.
     */
    private BranchViewModel_Factory branchViewModelProvider;

    /**
     * Nested inside the activity component, so fragments injected through BranchFragment's
     * injector see activity-level and app-level bindings as well as their own.
     */
    private final class BranchFragmentSubcomponentImpl implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {

      /**
       * This component's own builder provider, read without a qualifier in the fragment map. It
       * takes the DeliveryFragment key, which no outer level binds.
       */
      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      /**
       * Also read unqualified in the fragment map, under the DistanceRankFragment key. It must be
       * assigned before getMapOfClassOfAndProviderOfFactoryOf runs, or the map build fails on a
       * null value.
       */
      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      /**
       * Merges the fragment injector bindings of three levels into one map: app-wide ones through
       * DaggerAppComponent.this, activity ones through MainActivitySubcomponentImpl.this, and this
       * component's own. A fragment hosted under BranchFragment can only be injected if its class
       * is a key here, wherever its binding was declared. The raw (Provider) casts are needed
       * because Java generics are invariant. A Provider of a specific subcomponent Builder is not
       * a Provider<AndroidInjector.Factory<? extends Fragment>>, even though the Builder is such a
       * factory. The two ProfileFragment keys are different classes,
       * com.ks.lion.ui.collect.profile.ProfileFragment and the imported
       * com.ks.lion.ui.branch.profile.ProfileFragment, so they do not collide.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 36 equals the entries below: 3 from the app level, 19 from the
        // activity level and 14 from this level. Adding or removing a binding without changing the
        // hint still works, because the hint only pre-sizes the builder.
        // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, and
        // put() rejects a null key or value. So every provider field read here must be assigned
        // before this method runs, and no fragment class may be bound at two levels.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(36)
            .put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
            .put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
            .put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
            .put(BranchFragment.class, (Provider) MainActivitySubcomponentImpl.this.branchFragmentSubcomponentBuilderProvider)
            .put(TrunkFragment.class, (Provider) MainActivitySubcomponentImpl.this.trunkFragmentSubcomponentBuilderProvider)
            .put(TrunkProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.trunkProfileFragmentSubcomponentBuilderProvider)
            .put(CollectFragment.class, (Provider) MainActivitySubcomponentImpl.this.collectFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider)
            .put(AMapFragment.class, (Provider) MainActivitySubcomponentImpl.this.aMapFragmentSubcomponentBuilderProvider)
            .put(OrderBatchLineMapFragment.class, (Provider) MainActivitySubcomponentImpl.this.orderBatchLineMapFragmentSubcomponentBuilderProvider)
            .put(AddressDescriptionFragment.class, (Provider) MainActivitySubcomponentImpl.this.addressDescriptionFragmentSubcomponentBuilderProvider)
            .put(RefundInfoFragment.class, (Provider) MainActivitySubcomponentImpl.this.refundInfoFragmentSubcomponentBuilderProvider)
            .put(AddressSelectFragment.class, (Provider) MainActivitySubcomponentImpl.this.addressSelectFragmentSubcomponentBuilderProvider)
            .put(BindingModeAddressFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindingModeAddressFragmentSubcomponentBuilderProvider)
            .put(RefundBillingFragment.class, (Provider) MainActivitySubcomponentImpl.this.refundBillingFragmentSubcomponentBuilderProvider)
            .put(GoodsSizeStandardFragment.class, (Provider) MainActivitySubcomponentImpl.this.goodsSizeStandardFragmentSubcomponentBuilderProvider)
            .put(SchedulingFragment.class, (Provider) MainActivitySubcomponentImpl.this.schedulingFragmentSubcomponentBuilderProvider)
            .put(SchedulingTaskFragment.class, (Provider) MainActivitySubcomponentImpl.this.schedulingTaskFragmentSubcomponentBuilderProvider)
            .put(TestFragment.class, (Provider) MainActivitySubcomponentImpl.this.testFragmentSubcomponentBuilderProvider)
            .put(ReturnedFragment.class, (Provider) MainActivitySubcomponentImpl.this.returnedFragmentSubcomponentBuilderProvider)
            .put(ScheduleReceiveFragment.class, (Provider) MainActivitySubcomponentImpl.this.scheduleReceiveFragmentSubcomponentBuilderProvider)
            .put(ScheduleDeliveryFragment.class, (Provider) MainActivitySubcomponentImpl.this.scheduleDeliveryFragmentSubcomponentBuilderProvider)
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
       * Each call builds a new map and a new injector. The providers inside are the shared fields,
       * so only the map and injector objects are new per call.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * Same three-level merge for ViewModels. 17 entries come from the activity component and 11
       * belong to this one, matching the size hint of 28. The same Guava rules apply: a null
       * provider field or a class bound twice makes build() throw. BranchViewModel is served by
       * the activity's provider, so this level must not bind it again.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The hint of 28 only pre-sizes the builder. Keep it in step with the entry count when
        // bindings change, or the builder simply grows.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(28)
            .put(PrintViewModel.class, (Provider) MainActivitySubcomponentImpl.this.printViewModelProvider)
            .put(RefundViewModel.class, (Provider) MainActivitySubcomponentImpl.this.refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) MainActivitySubcomponentImpl.this.transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) MainActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider)
            .put(MainViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(TakePhotoViewModel.class, (Provider) MainActivitySubcomponentImpl.this.takePhotoViewModelProvider)
            .put(LoadingByScanCodeViewModel.class, (Provider) MainActivitySubcomponentImpl.this.loadingByScanCodeViewModelProvider)
            .put(BranchViewModel.class, (Provider) MainActivitySubcomponentImpl.this.branchViewModelProvider)
            .put(TrunkViewModel.class, (Provider) MainActivitySubcomponentImpl.this.trunkViewModelProvider)
            .put(CollectViewModel.class, (Provider) MainActivitySubcomponentImpl.this.collectViewModelProvider)
            .put(MapViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) MainActivitySubcomponentImpl.this.searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) MainActivitySubcomponentImpl.this.performanceDetailViewModelProvider)
            .put(RefundBillingViewModel.class, (Provider) MainActivitySubcomponentImpl.this.refundBillingViewModelProvider)
            .put(ScanQRCodeViewModel.class, (Provider) MainActivitySubcomponentImpl.this.scanQRCodeViewModelProvider)
            .put(SchedulingViewModel.class, (Provider) MainActivitySubcomponentImpl.this.schedulingViewModelProvider)
            .put(ReturnedViewModel.class, (Provider) MainActivitySubcomponentImpl.this.returnedViewModelProvider)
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
       * Each call wraps a freshly built map. The ViewModel providers it holds are the same
       * instances on every call.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
