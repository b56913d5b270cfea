package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AMapFragment_MembersInjector;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment_MembersInjector;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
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
import com.ks.lion.ui.serach.WaybillSearchActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The subcomponents below are inner classes, so they read the
 * repository providers through DaggerAppComponent.this and share them rather than keeping copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only RefundViewModel is built from this provider. The other six ViewModels in each map take
   * repositoryProvider.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * These three refund fragment builders live on the root component, so
   * SearchRouteActivitySubcomponentImpl can put them in its fragment map next to its own map
   * fragment builders.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  /**
   * Each subcomponent's initialize reads this field when it runs. It must be assigned before any
   * subcomponent is constructed, or the ViewModel factories will hold a null provider.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Subcomponent for DomainSwitchActivity. The three map fragment subcomponents nested in it hand
   * their fragments this activity's fragment injector as the child injector.
   */
  private final class DomainSwitchActivitySubcomponentImpl implements ActivityBindingModule_DomainSwitchActivity$app_prodRelease.DomainSwitchActivitySubcomponent {

    /**
     * Each instance creates its own seven ViewModel factories over the shared root repositories.
     * Two fragments therefore get separate factory objects, but the same repository providers.
     */
    private final class AddressDescriptionFragmentSubcomponentImpl implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private MapViewModel_Factory mapViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      /**
       * The (Provider) raw casts let each typed factory sit under Provider<ViewModel>, so the cast
       * is unchecked. The expected size of 7 matches the seven puts. Guava's build() throws if a
       * class key is put twice.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
      }

      /**
       * A new map and a new AppViewModelFactory are made on every call. Each injected fragment
       * gets its own factory instance.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The builder parameter is unused. Only the root providers are needed, so this step must run
       * after the root fields are set.
       */
      private void initialize(final AddressDescriptionFragmentSubcomponentBuilder addressDescriptionFragmentSubcomponentBuilderParam) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      /**
       * The fragment first receives the activity-level dispatching injector for its own child
       * fragments, then the ViewModel factory. Neither step depends on the other.
       */
      private AddressDescriptionFragment injectAddressDescriptionFragment(
          AddressDescriptionFragment addressDescriptionFragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(addressDescriptionFragment, DomainSwitchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(addressDescriptionFragment, getAppViewModelFactory());
        return addressDescriptionFragment;
      }
    }

    /**
     * Holds the fragment until build(). build() may only be called after seedInstance, and the
     * seeded fragment is never passed on to the subcomponent.
     */
    private final class AddressDescriptionFragmentSubcomponentBuilder extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent build() {
        // Guards against calling build() without seedInstance. The result is an
        // IllegalStateException naming the fragment class, not a subcomponent that cannot inject.
        if (seedInstance == null) {
          throw new IllegalStateException(AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment instance) {
        // A null fragment fails here, at seeding, rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same layout as the AddressDescriptionFragment subcomponent: seven private factories over the
     * root repositories, and a fresh AppViewModelFactory per injection.
     */
    private final class OrderBatchLineMapFragmentSubcomponentImpl implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      private MapViewModel_Factory mapViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      /**
       * All provider fields are set here. This constructor must run before any map or factory
       * getter, or the map would hold nulls.
       */
      private OrderBatchLineMapFragmentSubcomponentImpl(
          OrderBatchLineMapFragmentSubcomponentBuilder orderBatchLineMapFragmentSubcomponentBuilderParam) {
        initialize(orderBatchLineMapFragmentSubcomponentBuilderParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final OrderBatchLineMapFragmentSubcomponentBuilder orderBatchLineMapFragmentSubcomponentBuilderParam) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      /**
       * Uses the enclosing DomainSwitchActivity subcomponent's fragment injector as the child
       * injector.
       */
      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(
          OrderBatchLineMapFragment orderBatchLineMapFragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(orderBatchLineMapFragment, DomainSwitchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(orderBatchLineMapFragment, getAppViewModelFactory());
        return orderBatchLineMapFragment;
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentBuilder extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same pattern for AMapFragment. Its ViewModel map and factories match the other map fragments
     * entry for entry.
     */
    private final class AMapFragmentSubcomponentImpl implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private MapViewModel_Factory mapViewModelProvider;

      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      /**
       * initialize must run before getMapOfClassOfAndProviderOfViewModel, because the map reads
       * the factory fields directly.
       */
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder aMapFragmentSubcomponentBuilderParam) {
        initialize(aMapFragmentSubcomponentBuilderParam);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final AMapFragmentSubcomponentBuilder aMapFragmentSubcomponentBuilderParam) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      private AMapFragment injectAMapFragment(AMapFragment aMapFragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(aMapFragment, DomainSwitchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        AMapFragment_MembersInjector.injectViewModelFactory(aMapFragment, getAppViewModelFactory());
        return aMapFragment;
      }
    }

    private final class AMapFragmentSubcomponentBuilder extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
      private AMapFragment seedInstance;

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AMapFragment.class.getCanonicalName() + " must be set");
        }
        return new AMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builder for the DomainSwitchActivity subcomponent. It rejects null in seedInstance and rejects
   * a missing seed in build().
   */
  private final class DomainSwitchActivitySubcomponentBuilder extends ActivityBindingModule_DomainSwitchActivity$app_prodRelease.DomainSwitchActivitySubcomponent.Builder {
    private DomainSwitchActivity seedInstance;

    @Override
    public ActivityBindingModule_DomainSwitchActivity$app_prodRelease.DomainSwitchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DomainSwitchActivity.class.getCanonicalName() + " must be set");
      }
      return new DomainSwitchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DomainSwitchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This subcomponent holds no providers. The builder argument is accepted and dropped.
   */
  private final class WaybillSearchActivitySubcomponentImpl implements ActivityBindingModule_WaybillSearchActivity$app_prodRelease.WaybillSearchActivitySubcomponent {
    private WaybillSearchActivitySubcomponentImpl(
        WaybillSearchActivitySubcomponentBuilder waybillSearchActivitySubcomponentBuilderParam) {

    }

    /**
     * Injects nothing, so the activity's fields are left as they are.
     */
    @Override
    public void inject(WaybillSearchActivity activity) {
    }
  }

  /**
   * Still requires a non-null seed before build(), even though the built subcomponent never uses
   * it.
   */
  private final class WaybillSearchActivitySubcomponentBuilder extends ActivityBindingModule_WaybillSearchActivity$app_prodRelease.WaybillSearchActivitySubcomponent.Builder {
    private WaybillSearchActivity seedInstance;

    @Override
    public ActivityBindingModule_WaybillSearchActivity$app_prodRelease.WaybillSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WaybillSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new WaybillSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WaybillSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for SearchRouteActivity. It owns the builders for the three map fragments and
   * keeps its own copy of the seven ViewModel factories.
   */
  private final class SearchRouteActivitySubcomponentImpl implements ActivityBindingModule_SearchRouteActivity$app_prodRelease.SearchRouteActivitySubcomponent {
    private MapViewModel_Factory mapViewModelProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private SearchRouteActivitySubcomponentImpl(
        SearchRouteActivitySubcomponentBuilder searchRouteActivitySubcomponentBuilderParam) {
      initialize(searchRouteActivitySubcomponentBuilderParam);
    }

    /**
     * Built with an empty map, so this injector has no factory for any framework
     * android.app.Fragment. Only androidx fragments are served, through the second injector below.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Six entries. The three refund fragments come from root-level builders, and the three map
     * fragments come from this subcomponent's builders. The expected size must be kept in step if
     * entries are added; Guava's build() throws on a repeated fragment class.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The "2" suffix separates this androidx Fragment injector from the framework-fragment one
     * above. A new injector and map are built on each call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same seven entries, in the same order, as the map fragment subcomponents. A ViewModel class
     * missing here cannot be created through this factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
    }

    /**
     * Creates a new factory per call over the map above. Callers get a distinct instance each
     * time.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
