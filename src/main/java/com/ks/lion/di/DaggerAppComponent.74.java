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
import com.ks.lion.ui.branch.BranchViewModel_Factory;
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
import com.ks.lion.ui.trunk.OrdersModule_ContributeCanceledFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_EnTruckingFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ScanEnTruckMainFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersViewModel;
import com.ks.lion.ui.trunk.OrdersViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;
import com.ks.lion.ui.trunk.order.CanceledFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel_Factory;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents are inner classes, so they read app-wide providers such as
 * the repository directly from this instance instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The three refund fragment builders are held on the outer component, not on an activity
     * subcomponent, so every fragment map built below can reach them through
     * DaggerAppComponent.this.
     */
    private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;
    private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;
    private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;
    private Provider<Repository> repositoryProvider;

    /**
     * Subcomponent for the main activity. It holds one builder provider per fragment type bound at
     * activity level, plus ViewModel providers that the nested fragment subcomponent puts into its
     * own maps.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
        private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;
        private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;
        private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;
        private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;
        private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;
        /**
         * Typed as the concrete factory rather than Provider, so the ViewModel map casts it to a
         * raw Provider like the other entries.
         */
        private BranchViewModel_Factory branchViewModelProvider;
        private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder> collectFragmentSubcomponentBuilderProvider;
        private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;
        private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;
        private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;
        private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;
        private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder> schedulingFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;
        private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;
        private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;
        private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

        /**
         * Fragment-level subcomponent. It adds six order and entrucking fragment bindings and
         * three ViewModel bindings on top of what the outer levels provide.
         */
        private final class TrunkFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {
            private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder> canceledFragmentSubcomponentBuilderProvider;

            private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder> enTruckingFragmentSubcomponentBuilderProvider;

            // Raw casts: each provider yields its own subcomponent builder type.
            private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
                // Build order matters: this reads the six provider fields that initialize assigns,
                // and ImmutableMap rejects a null key or value with a NullPointerException, so
                // calling this before initialize fails. Keys must be unique, because build()
                // throws IllegalArgumentException on a duplicate class, so a fragment can be bound
                // at only one level. The map merges three levels: three refund fragments from the
                // outer component, nineteen from the activity subcomponent, and six from this
                // subcomponent, for 28 entries. The 28 passed in is only a sizing hint; adding a
                // binding without raising it still works.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(28).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) MainActivitySubcomponentImpl.this.branchFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) MainActivitySubcomponentImpl.this.trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.trunkProfileFragmentSubcomponentBuilderProvider).put(CollectFragment.class, (Provider) MainActivitySubcomponentImpl.this.collectFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) MainActivitySubcomponentImpl.this.aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) MainActivitySubcomponentImpl.this.orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) MainActivitySubcomponentImpl.this.addressDescriptionFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) MainActivitySubcomponentImpl.this.refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) MainActivitySubcomponentImpl.this.addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) MainActivitySubcomponentImpl.this.bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) MainActivitySubcomponentImpl.this.refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) MainActivitySubcomponentImpl.this.goodsSizeStandardFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) MainActivitySubcomponentImpl.this.schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) MainActivitySubcomponentImpl.this.schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) MainActivitySubcomponentImpl.this.testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) MainActivitySubcomponentImpl.this.returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) MainActivitySubcomponentImpl.this.scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) MainActivitySubcomponentImpl.this.scheduleDeliveryFragmentSubcomponentBuilderProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentBuilderProvider).put(PendingDeliveryFragment.class, (Provider) pendingDeliveryFragmentSubcomponentBuilderProvider).put(FinishedFragment.class, (Provider) finishedFragmentSubcomponentBuilderProvider).put(CanceledFragment.class, (Provider) canceledFragmentSubcomponentBuilderProvider).put(EnTruckingFragment.class, (Provider) enTruckingFragmentSubcomponentBuilderProvider).put(ScanEnTruckMainFragment.class, (Provider) scanEnTruckMainFragmentSubcomponentBuilderProvider).build();
            }

            private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
                // Each call builds a new map and a new injector. Lookup uses the fragment's exact
                // runtime class, so a fragment whose class is not a key in the map gets no factory
                // from this injector.
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
                // The same null rule applies here: the last three values are assigned at the end
                // of initialize, so this must not run before it. The map has 20 entries: seventeen
                // ViewModel providers from the activity subcomponent and three from this
                // subcomponent. Keys are exact classes, so a ViewModel subclass needs its own
                // entry. A duplicate key makes build() throw.
                return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(20).put(PrintViewModel.class, (Provider) MainActivitySubcomponentImpl.this.printViewModelProvider).put(RefundViewModel.class, (Provider) MainActivitySubcomponentImpl.this.refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) MainActivitySubcomponentImpl.this.transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) MainActivitySubcomponentImpl.this.scheduleOrderDetailViewModelProvider).put(MainViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) MainActivitySubcomponentImpl.this.takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) MainActivitySubcomponentImpl.this.loadingByScanCodeViewModelProvider).put(BranchViewModel.class, (Provider) MainActivitySubcomponentImpl.this.branchViewModelProvider).put(TrunkViewModel.class, (Provider) MainActivitySubcomponentImpl.this.trunkViewModelProvider).put(CollectViewModel.class, (Provider) MainActivitySubcomponentImpl.this.collectViewModelProvider).put(MapViewModel.class, (Provider) MainActivitySubcomponentImpl.this.mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) MainActivitySubcomponentImpl.this.searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) MainActivitySubcomponentImpl.this.performanceDetailViewModelProvider).put(RefundBillingViewModel.class, (Provider) MainActivitySubcomponentImpl.this.refundBillingViewModelProvider).put(ScanQRCodeViewModel.class, (Provider) MainActivitySubcomponentImpl.this.scanQRCodeViewModelProvider).put(SchedulingViewModel.class, (Provider) MainActivitySubcomponentImpl.this.schedulingViewModelProvider).put(ReturnedViewModel.class, (Provider) MainActivitySubcomponentImpl.this.returnedViewModelProvider).put(OrdersViewModel.class, (Provider) ordersViewModelProvider).put(FinishedBatchViewModel.class, (Provider) finishedBatchViewModelProvider).put(CanceledBatchViewModel.class, (Provider) canceledBatchViewModelProvider).build();
            }

            private AppViewModelFactory getAppViewModelFactory() {
                // Each call wraps a freshly built ViewModel map in a new factory, so a caller that
                // keeps this factory does not see bindings that change later.
                return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Assigns every provider that the two map builders read, so it must run before either
             * of them. The six fragment providers are anonymous classes rather than shared
             * instances, and each get() returns a new builder. Two injections of the same fragment
             * type therefore never share a subcomponent builder.
             */
            private void initialize(TrunkFragmentSubcomponentBuilder builder) {
                ordersFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder get() {
                        // A new builder per call, so each order fragment injection starts from
                        // fresh state.
                        return new OM_COF$_R_OrdersFragmentSubcomponentBuilder();
                    }
                };
                pendingDeliveryFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder get() {
                        return new PendingDeliveryFragmentSubcomponentBuilder();
                    }
                };
                finishedFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
                        return new OM_CFF$_R_FinishedFragmentSubcomponentBuilder();
                    }
                };
                canceledFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder get() {
                        return new CanceledFragmentSubcomponentBuilder();
                    }
                };
                enTruckingFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder get() {
                        return new EnTruckingFragmentSubcomponentBuilder();
                    }
                };
                scanEnTruckMainFragmentSubcomponentBuilderProvider = new Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder>() {
                    @Override
                    public OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder get() {
                        return new ScanEnTruckMainFragmentSubcomponentBuilder();
                    }
                };
                // These three read fields of the outer component at this moment. Those fields must
                // already be assigned when this subcomponent initializes, because the value read
                // here is what each factory receives.
                ordersViewModelProvider = OrdersViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
                finishedBatchViewModelProvider = FinishedBatchViewModel_Factory.create(DaggerAppComponent.this.finishedBatchRepositoryProvider);
                canceledBatchViewModelProvider = CanceledBatchViewModel_Factory.create(DaggerAppComponent.this.canceledBatchRepositoryProvider);
            }

            @Override
            public void inject(TrunkFragment fragment) {
                // All injection work for this fragment goes through injectTrunkFragment, so a
                // member injection added to the fragment is picked up there.
                injectTrunkFragment(fragment);
            }
        }
    }
}
