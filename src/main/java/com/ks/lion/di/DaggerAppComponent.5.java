package com.ks.lion.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_SchedulePaymentActivity$app_prodRelease;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity;
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity_MembersInjector;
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
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent and holds the app-wide providers. Every inner class is non-static, so
 * each activity and fragment graph reads these same providers through DaggerAppComponent.this.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider and the two below are shared by every subcomponent. They must be assigned before
   * any subcomponent's initialize runs, because the factories there capture the field's value at
   * that moment.
   */
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * A new builder serves each ScheduleOrderActivity injection. A null seed is rejected in
   * seedInstance, and a missing seed is rejected in build(), so no graph is ever built without its
   * activity.
   */
  private final class ScheduleOrderActivitySubcomponentBuilder
      extends TransActivityBinding_ScheduleOrderActivity$app_prodRelease
          .ScheduleOrderActivitySubcomponent.Builder {
    private ScheduleOrderActivity seedInstance;

    @Override
    public TransActivityBinding_ScheduleOrderActivity$app_prodRelease.ScheduleOrderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScheduleOrderActivity.class.getCanonicalName() + " must be set");
      }
      // The seed is only checked here. The impl reads nothing from the builder, so the activity
      // reaches the graph only through inject().
      return new ScheduleOrderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScheduleOrderActivity instance) {
      // Preconditions.checkNotNull throws at the call site, so a null activity fails here rather
      // than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ScheduleOrderWithMapActivitySubcomponentBuilder
      extends TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease
          .ScheduleOrderWithMapActivitySubcomponent.Builder {
    private ScheduleOrderWithMapActivity seedInstance;

    @Override
    public TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease.ScheduleOrderWithMapActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScheduleOrderWithMapActivity.class.getCanonicalName() + " must be set");
      }
      return new ScheduleOrderWithMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScheduleOrderWithMapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ScheduleWaybillChangeActivitySubcomponentBuilder
      extends TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease
          .ScheduleWaybillChangeActivitySubcomponent.Builder {
    private ScheduleWaybillChangeActivity seedInstance;

    @Override
    public TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease.ScheduleWaybillChangeActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ScheduleWaybillChangeActivity.class.getCanonicalName() + " must be set");
      }
      return new ScheduleWaybillChangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScheduleWaybillChangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Each instance gets its own four ViewModel factories. The repositories behind them come from
   * the app-wide providers, so activities share data sources but not factory objects.
   */
  private final class ScheduleOrderActivitySubcomponentImpl
      implements TransActivityBinding_ScheduleOrderActivity$app_prodRelease
          .ScheduleOrderActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ScheduleOrderActivitySubcomponentImpl(ScheduleOrderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleOrderActivitySubcomponentBuilder builder) {
      // The factory receives the provider, not a repository instance. Any later change to the
      // outer field is not seen by this factory.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider =
          TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(ScheduleOrderActivity activity) {
      injectScheduleOrderActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so this injector has no binding for any android.app.Fragment. Each call
      // also returns a new injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each key must be the exact class the activity later asks the factory for, or the lookup
      // finds nothing. ImmutableMap.of throws on a duplicate key, so each ViewModel class may
      // appear only once. The raw Provider casts let each typed factory serve as a
      // Provider<ViewModel>, which is why unchecked warnings are suppressed.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          PrintViewModel.class,
          (Provider) printViewModelProvider,
          RefundViewModel.class,
          (Provider) refundViewModelProvider,
          TransPaymentViewModel.class,
          (Provider) transPaymentViewModelProvider,
          ScheduleOrderDetailViewModel.class,
          (Provider) scheduleOrderDetailViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private AppViewModelFactory getAppViewModelFactory() {
      // Every call builds a new map and a new AppViewModelFactory. Separate injections therefore
      // never share a factory instance, only the underlying providers.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * BaseActivity members are injected before the subclass members, matching the class hierarchy.
     * The repository and photo manager are fetched with get() at injection time, not when the
     * subcomponent is built.
     */
    @SuppressWarnings("unchecked")
    private ScheduleOrderActivity injectScheduleOrderActivity(ScheduleOrderActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, (DispatchingAndroidInjector) DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ScheduleOrderActivity_MembersInjector.injectPhotoManager(
          instance, providePhotoManagerProvider.get());
      ScheduleOrderActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * This impl covers the same four ViewModels plus three map ViewModels, seven in all. It also
   * hosts the subcomponents for the three map fragments, so those fragments are injected from this
   * activity's graph.
   */
  private final class ScheduleOrderWithMapActivitySubcomponentImpl
      implements TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease
          .ScheduleOrderWithMapActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    private ScheduleOrderWithMapActivitySubcomponentImpl(
        ScheduleOrderWithMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleOrderWithMapActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own seed. The
      // builders are inner classes of this impl, which ties each fragment to the activity graph
      // that created it. The builder providers and the ViewModel factories below do not depend on
      // each other, so their order in initialize does not matter.
      this.aMapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
              return new AMapFragmentSubcomponentBuilder();
            }
          };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
              return new OrderBatchLineMapFragmentSubcomponentBuilder();
            }
          };
      this.addressDescriptionFragmentSubcomponentBuilderProvider =
          new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {
            @Override
            public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
              return new AddressDescriptionFragmentSubcomponentBuilder();
            }
          };
      // As in the other activity impls, these factories capture the outer providers as they stand
      // when this subcomponent is created.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider =
          TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
      this.performanceDetailViewModelProvider =
          PerformanceDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(ScheduleOrderWithMapActivity activity) {
      injectScheduleOrderWithMapActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The expected size matches the seven puts. An extra entry added without raising the number
      // only costs a resize. build() throws on a duplicate key, so each ViewModel class may appear
      // only once.
      return ImmutableMap
          .<Class<? extends ViewModel>, Provider<ViewModel>>
              builderWithExpectedSize(7)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
          .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The injection order matches ScheduleOrderActivity: base members, then the photo manager,
     * then the ViewModel factory.
     */
    @SuppressWarnings("unchecked")
    private ScheduleOrderWithMapActivity injectScheduleOrderWithMapActivity(
        ScheduleOrderWithMapActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ScheduleOrderWithMapActivity_MembersInjector.injectPhotoManager(
          instance, providePhotoManagerProvider.get());
      ScheduleOrderWithMapActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * This builder behaves like the activity builders. A null seed fails in seedInstance, and a
     * missing seed fails in build().
     */
    private final class AMapFragmentSubcomponentBuilder
        extends MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder {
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

    private final class AMapFragmentSubcomponentImpl
        implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {

      /**
       * Nothing is kept from the builder. All of this fragment's dependencies come from the
       * enclosing activity subcomponent.
       */
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      /**
       * Both dependencies come from the enclosing activity impl. The fragment therefore resolves
       * the same seven ViewModel bindings as its activity, through a new factory instance.
       */
      private AMapFragment injectAMapFragment(AMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            ScheduleOrderWithMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AMapFragment_MembersInjector.injectViewModelFactory(
            instance, ScheduleOrderWithMapActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This builder follows the same seed rules as AMapFragmentSubcomponentBuilder.
     */
    private final class OrderBatchLineMapFragmentSubcomponentBuilder
        extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
            .OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease
            .OrderBatchLineMapFragmentSubcomponent {

      /**
       * As with AMapFragment, this constructor keeps nothing and every dependency comes from the
       * activity graph.
       */
      private OrderBatchLineMapFragmentSubcomponentImpl(
          OrderBatchLineMapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      /**
       * The fragment gets the same seven ViewModel bindings as ScheduleOrderWithMapActivity,
       * through a fresh factory.
       */
      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(
          OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            ScheduleOrderWithMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(
            instance, ScheduleOrderWithMapActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * This builder follows the same seed rules as the other fragment builders.
     */
    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease
            .AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease
            .AddressDescriptionFragmentSubcomponent {

      /**
       * This constructor keeps nothing from the builder either. All dependencies come from the
       * enclosing activity impl.
       */
      private AddressDescriptionFragmentSubcomponentImpl(
          AddressDescriptionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      /**
       * This fragment shares the enclosing activity's ViewModel bindings, just like the other two
       * map fragments.
       */
      private AddressDescriptionFragment injectAddressDescriptionFragment(
          AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            ScheduleOrderWithMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(
            instance, ScheduleOrderWithMapActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * This impl binds the same four ViewModels as ScheduleOrderActivity. Its injection sets no photo
   * manager.
   */
  private final class ScheduleWaybillChangeActivitySubcomponentImpl
      implements TransActivityBinding_ScheduleWaybillChangeActivity$app_prodRelease
          .ScheduleWaybillChangeActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private ScheduleWaybillChangeActivitySubcomponentImpl(
        ScheduleWaybillChangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The factories capture the outer providers when this subcomponent is created, so those
     * providers must already be assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScheduleWaybillChangeActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider =
          TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider =
          ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(ScheduleWaybillChangeActivity activity) {
      injectScheduleWaybillChangeActivity(activity);
    }

    /**
     * This injector is built over an empty map, so it has no binding for any android.app.Fragment.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The keys must match the classes the activity requests. A duplicate key makes
      // ImmutableMap.of throw.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          PrintViewModel.class,
          (Provider) printViewModelProvider,
          RefundViewModel.class,
          (Provider) refundViewModelProvider,
          TransPaymentViewModel.class,
          (Provider) transPaymentViewModelProvider,
          ScheduleOrderDetailViewModel.class,
          (Provider) scheduleOrderDetailViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Base activity members are injected first, then the ViewModel factory. Unlike the other two
     * activities, no PhotoManager is injected here.
     */
    @SuppressWarnings("unchecked")
    private ScheduleWaybillChangeActivity injectScheduleWaybillChangeActivity(
        ScheduleWaybillChangeActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(
          instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, (DispatchingAndroidInjector) DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ScheduleWaybillChangeActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class SchedulePaymentActivitySubcomponentImpl
      implements TransActivityBinding_SchedulePaymentActivity$app_prodRelease
          .SchedulePaymentActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

  }
}
