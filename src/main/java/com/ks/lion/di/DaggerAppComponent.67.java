package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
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
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectViewModel;
import com.ks.lion.ui.collect.CollectViewModel_Factory;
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
import com.ks.lion.ui.scan.ScanQRCodeViewModel;
import com.ks.lion.ui.scan.ScanQRCodeViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkViewModel;
import com.ks.lion.ui.trunk.TrunkViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component. Fields here are shared by every MainActivity subcomponent created from it,
 * because the inner class reads them directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Single source of Repository for this component. Both the subcomponent's ViewModel factories
   * and getTakePhotoViewModel draw from it.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * The three refund fragment builder providers sit at app level rather than per activity. They
   * are still registered in the activity's fragment map alongside the activity-level ones.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Per-MainActivity scope. It owns the fragment subcomponent builders and ViewModel factories for
   * that activity, and reads repositoryProvider and the three refund builder providers from the
   * enclosing component.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private Provider<BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder> branchFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder> trunkFragmentSubcomponentBuilderProvider;

    private Provider<TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder> trunkProfileFragmentSubcomponentBuilderProvider;

    private Provider<CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent.Builder> collectFragmentSubcomponentBuilderProvider;

    /**
     * Keyed to com.ks.lion.ui.collect.profile.ProfileFragment, which the fragment map names by its
     * full package.
     */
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

    /**
     * Keyed to SchedulingTaskFragment in the fragment map, although its module method is
     * ContributeSchedulingOrdersFragment.
     */
    private Provider<SchedulingModule_ContributeSchedulingOrdersFragment$app_prodRelease.SchedulingTaskFragmentSubcomponent.Builder> schedulingTaskFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeTestFragment$app_prodRelease.TestFragmentSubcomponent.Builder> testFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ReturnedFragment$app_prodRelease.ReturnedFragmentSubcomponent.Builder> returnedFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleReceiveFragment$app_prodRelease.ScheduleReceiveFragmentSubcomponent.Builder> scheduleReceiveFragmentSubcomponentBuilderProvider;

    private Provider<SchedulingModule_ContributeScheduleDeliveryFragment$app_prodRelease.ScheduleDeliveryFragmentSubcomponent.Builder> scheduleDeliveryFragmentSubcomponentBuilderProvider;

    /**
     * The ViewModel factories are held as their concrete types and exposed only through the
     * ViewModel map below, where each is cast to a raw Provider.
     */
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private BranchViewModel_Factory branchViewModelProvider;

    private TrunkViewModel_Factory trunkViewModelProvider;

    private CollectViewModel_Factory collectViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private RefundBillingViewModel_Factory refundBillingViewModelProvider;

    private ScanQRCodeViewModel_Factory scanQRCodeViewModelProvider;

    private SchedulingViewModel_Factory schedulingViewModelProvider;

    private ReturnedViewModel_Factory returnedViewModelProvider;

    /**
     * initialize must run before anything else touches this object. Every getter reads provider
     * fields that stay null until then.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
) {
      // Framework fragments get an injector built over an empty map, so no android.app.Fragment
      // class has a factory here. Asking it to inject one fails rather than doing nothing, since
      // DispatchingAndroidInjector throws when a class has no bound factory.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());

    }

    /**
     * A fresh map is built on every call, and the providers are read at that moment rather than
     * captured once.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
) {
      // Maps each support fragment class to the builder provider of its own subcomponent. There
      // are 22 entries: 3 refund providers held by the outer component plus 19 held here, matching
      // the expected size. Guava rejects duplicate keys and null values when building, so every
      // provider field must already be set, and each fragment class may appear once. The raw casts
      // bypass generic checks, so a provider of the wrong type only shows up as a failure at
      // runtime.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(22).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(BranchFragment.class, (Provider) branchFragmentSubcomponentBuilderProvider).put(TrunkFragment.class, (Provider) trunkFragmentSubcomponentBuilderProvider).put(TrunkProfileFragment.class, (Provider) trunkProfileFragmentSubcomponentBuilderProvider).put(CollectFragment.class, (Provider) collectFragmentSubcomponentBuilderProvider).put(com.ks.lion.ui.collect.profile.ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).put(SchedulingFragment.class, (Provider) schedulingFragmentSubcomponentBuilderProvider).put(SchedulingTaskFragment.class, (Provider) schedulingTaskFragmentSubcomponentBuilderProvider).put(TestFragment.class, (Provider) testFragmentSubcomponentBuilderProvider).put(ReturnedFragment.class, (Provider) returnedFragmentSubcomponentBuilderProvider).put(ScheduleReceiveFragment.class, (Provider) scheduleReceiveFragmentSubcomponentBuilderProvider).put(ScheduleDeliveryFragment.class, (Provider) scheduleDeliveryFragmentSubcomponentBuilderProvider).build();

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2(
) {
      // Support fragments are resolved through the 22-entry map above. A fragment class missing
      // from it cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());

    }

    /**
     * Builds a TakePhotoViewModel directly from the shared repository, apart from
     * takePhotoViewModelProvider in the map. Each call yields a new instance and calls
     * repositoryProvider.get() again.
     */
    private TakePhotoViewModel getTakePhotoViewModel() {
      return new TakePhotoViewModel(repositoryProvider.get());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
) {
      // Keys are the 17 ViewModel classes this activity scope can supply, in the same count as the
      // expected size. A duplicate class or an unset provider field makes build() throw. The raw
      // casts let each typed factory stand in as Provider<ViewModel>, so a mismatch between key
      // and factory is not caught at compile time.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(17).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).put(BranchViewModel.class, (Provider) branchViewModelProvider).put(TrunkViewModel.class, (Provider) trunkViewModelProvider).put(CollectViewModel.class, (Provider) collectViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).put(RefundBillingViewModel.class, (Provider) refundBillingViewModelProvider).put(ScanQRCodeViewModel.class, (Provider) scanQRCodeViewModelProvider).put(SchedulingViewModel.class, (Provider) schedulingViewModelProvider).put(ReturnedViewModel.class, (Provider) returnedViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // The factory only knows the ViewModel classes present in the map it is given. Each call
      // builds a new map and a new factory instance.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
