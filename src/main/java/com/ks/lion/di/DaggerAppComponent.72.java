package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;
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
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectFragment_MembersInjector;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;
import com.ks.lion.ui.collect.order.ReceivedFragment;
import com.ks.lion.ui.collect.paging.PagingViewModel;
import com.ks.lion.ui.collect.paging.PagingViewModel_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its providers are reached from nested subcomponents through
 * DaggerAppComponent.this, so they are shared by every activity and fragment subcomponent below
 * it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;
  /**
   * The three refund fragment builders sit at root level, so they are keys in every fragment
   * injector map built beneath this component, not only in the collect one.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;
  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;
  /**
   * An inner, non-static class, so that its fragment and view-model providers can be merged with
   * the root's providers in the maps built by nested subcomponents.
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
     * Inner class of the main activity subcomponent. It inherits all of that subcomponent's
     * fragment and view-model bindings and adds the order-related fragments plus two view models
     * of its own.
     */
    private final class CollectFragmentSubcomponentImpl implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {
      private Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder> grabOrdersFragmentSubcomponentBuilderProvider;
      private Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder> collectToDoorCompletedFragmentSubcomponentBuilderProvider;

      /**
       * Merges three levels into one lookup: 3 root refund fragments, 19 main-activity fragments
       * and 5 local order fragments, giving 27 entries. That is why the expected size is 27; the
       * number is only a sizing hint and does not limit the map. ImmutableMap rejects duplicate
       * keys at build() and null values at put(). Every provider field here must therefore be
       * assigned by initialize() before this runs, and a fragment class may be registered at only
       * one level.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.builderWithExpectedSize(27)
            .put(RefundCollectingFragment.class,
                DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider)
            .put(RefundInDeliveryFragment.class,
                DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider)
            .put(RefundCompletedFragment.class,
                DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider)
            .put(BranchFragment.class,
                MainActivitySubcomponentImpl.this.branchFragmentSubcomponentBuilderProvider)
            .put(TrunkFragment.class,
                MainActivitySubcomponentImpl.this.trunkFragmentSubcomponentBuilderProvider)
            .put(TrunkProfileFragment.class,
                MainActivitySubcomponentImpl.this.trunkProfileFragmentSubcomponentBuilderProvider)
            .put(CollectFragment.class,
                MainActivitySubcomponentImpl.this.collectFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.profile.ProfileFragment.class,
                MainActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider)
            .put(AMapFragment.class,
                MainActivitySubcomponentImpl.this.aMapFragmentSubcomponentBuilderProvider)
            .put(OrderBatchLineMapFragment.class,
                MainActivitySubcomponentImpl.this.orderBatchLineMapFragmentSubcomponentBuilderProvider)
            .put(AddressDescriptionFragment.class,
                MainActivitySubcomponentImpl.this.addressDescriptionFragmentSubcomponentBuilderProvider)
            .put(RefundInfoFragment.class,
                MainActivitySubcomponentImpl.this.refundInfoFragmentSubcomponentBuilderProvider)
            .put(AddressSelectFragment.class,
                MainActivitySubcomponentImpl.this.addressSelectFragmentSubcomponentBuilderProvider)
            .put(BindingModeAddressFragment.class,
                MainActivitySubcomponentImpl.this.bindingModeAddressFragmentSubcomponentBuilderProvider)
            .put(RefundBillingFragment.class,
                MainActivitySubcomponentImpl.this.refundBillingFragmentSubcomponentBuilderProvider)
            .put(GoodsSizeStandardFragment.class,
                MainActivitySubcomponentImpl.this.goodsSizeStandardFragmentSubcomponentBuilderProvider)
            .put(SchedulingFragment.class,
                MainActivitySubcomponentImpl.this.schedulingFragmentSubcomponentBuilderProvider)
            .put(SchedulingTaskFragment.class,
                MainActivitySubcomponentImpl.this.schedulingTaskFragmentSubcomponentBuilderProvider)
            .put(TestFragment.class,
                MainActivitySubcomponentImpl.this.testFragmentSubcomponentBuilderProvider)
            .put(ReturnedFragment.class,
                MainActivitySubcomponentImpl.this.returnedFragmentSubcomponentBuilderProvider)
            .put(ScheduleReceiveFragment.class,
                MainActivitySubcomponentImpl.this.scheduleReceiveFragmentSubcomponentBuilderProvider)
            .put(ScheduleDeliveryFragment.class,
                MainActivitySubcomponentImpl.this.scheduleDeliveryFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.order.OrdersFragment.class,
                ordersFragmentSubcomponentBuilderProvider)
            .put(ReceivedFragment.class, receivedFragmentSubcomponentBuilderProvider)
            .put(com.ks.lion.ui.collect.order.ReceiveFragment.class,
                receiveFragmentSubcomponentBuilderProvider)
            .put(GrabOrdersFragment.class, grabOrdersFragmentSubcomponentBuilderProvider)
            .put(CollectToDoorCompletedFragment.class,
                collectToDoorCompletedFragmentSubcomponentBuilderProvider).build();
      }

      /**
       * Each call builds a fresh map and a fresh dispatcher. A child fragment whose class is not a
       * key in the map cannot be injected through this dispatcher.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
      }

      /**
       * 17 view models come from the main activity subcomponent and 2 (PagingViewModel,
       * OrdersViewModel) are local, giving 19 entries. The same ImmutableMap rules apply: no
       * duplicate classes and no null providers.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(19)
            .put(PrintViewModel.class, MainActivitySubcomponentImpl.this.printViewModelProvider)
            .put(RefundViewModel.class, MainActivitySubcomponentImpl.this.refundViewModelProvider)
            .put(TransPaymentViewModel.class,
                MainActivitySubcomponentImpl.this.transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class,
                MainActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(TakePhotoViewModel.class, MainActivitySubcomponentImpl.this.takePhotoViewModelProvider)
            .put(LoadingByScanCodeViewModel.class,
                MainActivitySubcomponentImpl.this.loadingByScanCodeViewModelProvider)
            .put(BranchViewModel.class, MainActivitySubcomponentImpl.this.branchViewModelProvider)
            .put(TrunkViewModel.class, MainActivitySubcomponentImpl.this.trunkViewModelProvider)
            .put(CollectViewModel.class, MainActivitySubcomponentImpl.this.collectViewModelProvider)
            .put(MapViewModel.class, MainActivitySubcomponentImpl.this.mapViewModelProvider)
            .put(SearchRouteViewModel.class, MainActivitySubcomponentImpl.this.searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class,
                MainActivitySubcomponentImpl.this.performanceDetailViewModelProvider)
            .put(RefundBillingViewModel.class,
                MainActivitySubcomponentImpl.this.refundBillingViewModelProvider)
            .put(ScanQRCodeViewModel.class, MainActivitySubcomponentImpl.this.scanQRCodeViewModelProvider)
            .put(SchedulingViewModel.class, MainActivitySubcomponentImpl.this.schedulingViewModelProvider)
            .put(ReturnedViewModel.class, MainActivitySubcomponentImpl.this.returnedViewModelProvider)
            .put(PagingViewModel.class, pagingViewModelProvider)
            .put(com.ks.lion.ui.collect.order.OrdersViewModel.class, ordersViewModelProvider).build();
      }

      /**
       * A new factory over a newly built map on every call. Two injected fragments never share the
       * same factory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      // Sets up the child fragment builders and view-model providers of this subcomponent.
      private void initialize(CollectFragmentSubcomponentBuilder builder) {
        // get() returns a new builder on every call. Each fragment instance therefore gets its own
        // subcomponent, and no builder state is carried between injections.
        ordersFragmentSubcomponentBuilderProvider = new Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>() {
          @Override
          public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder get() {
            return new OM_COF$_R2_OrdersFragmentSubcomponentBuilder();
          }
        };
        // This builder is declared under the ContributeWaybillFragment binding, but the map key it
        // serves is ReceivedFragment.class. Renaming either side must keep that pairing.
        receivedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder get() {
            return new ReceivedFragmentSubcomponentBuilder();
          }
        };
        receiveFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
            return new OM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
          }
        };
        grabOrdersFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder get() {
            return new GrabOrdersFragmentSubcomponentBuilder();
          }
        };
        collectToDoorCompletedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder>() {
          @Override
          public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder get() {
            return new CollectToDoorCompletedFragmentSubcomponentBuilder();
          }
        };
        // Reads the root's provider fields now, not at injection time. The root must have assigned
        // collectedRepositoryProvider and repositoryProvider before this subcomponent is built, or
        // these factories hold null.
        pagingViewModelProvider = PagingViewModel_Factory.create(DaggerAppComponent.this.collectedRepositoryProvider);
        // OrdersViewModel uses repositoryProvider, while PagingViewModel above uses
        // collectedRepositoryProvider.
        ordersViewModelProvider = com.ks.lion.ui.collect.order.OrdersViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      /**
       * Entry point reached when the dispatcher matches CollectFragment.class. All work is
       * delegated so the returning variant can stay private.
       */
      @Override
      public void inject(CollectFragment fragment) {
        injectCollectFragment(fragment);
      }

      /**
       * Sets the child fragment injector first, so fragments nested under CollectFragment can
       * resolve through the 27-entry map. Then sets the view-model factory over the 19-entry map.
       * Both are rebuilt for each fragment passed in.
       */
      private CollectFragment injectCollectFragment(CollectFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(fragment,
            getDispatchingAndroidInjectorOfFragment());
        CollectFragment_MembersInjector.injectViewModelFactory(fragment, getAppViewModelFactory());
        return fragment;
      }

      /**
       * Holds no state. The builder passed in is not read, so every instance behaves the same.
       */
      private final class CollectToDoorCompletedFragmentSubcomponentImpl implements OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent {
        private CollectToDoorCompletedFragmentSubcomponentImpl(CollectToDoorCompletedFragmentSubcomponentBuilder builder) {
        }

        /**
         * Called through the CollectToDoorCompletedFragment.class entry of the collect fragment's
         * map. The work is delegated to injectCollectToDoorCompletedFragment.
         */
        @Override
        public void inject(CollectToDoorCompletedFragment fragment) {
          injectCollectToDoorCompletedFragment(fragment);
        }
      }
    }
  }
}
