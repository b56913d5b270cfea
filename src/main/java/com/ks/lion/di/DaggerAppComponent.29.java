package com.ks.lion.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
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
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteActivity;
import com.ks.lion.ui.map.SearchRouteActivity_MembersInjector;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity;
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity;
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw casts in the view model maps need both suppressions. Each factory is a Provider of its
 * own view model type, and Java generics do not let that be assigned to Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Shared by every activity and fragment subcomponent below. It is read through
  // DaggerAppComponent.this when each subcomponent initializes, so it must already be assigned
  // before any subcomponent is built.
  private Provider<Repository> repositoryProvider;

  // Only RefundViewModel is built from this provider; every other view model here takes
  // repositoryProvider.
  private Provider<ReFundRepository> reFundRepositoryProvider;

  // Collects the activity before its subcomponent is built. Each activity instance gets its own
  // builder and subcomponent.
  private final class SearchRouteActivitySubcomponentBuilder extends ActivityBindingModule_SearchRouteActivity$app_prodRelease.SearchRouteActivitySubcomponent.Builder {
    private SearchRouteActivity seedInstance;

    @Override
    public ActivityBindingModule_SearchRouteActivity$app_prodRelease.SearchRouteActivitySubcomponent build() {
      // Calling build() before seedInstance() fails here with IllegalStateException rather than
      // producing a subcomponent with no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchRouteActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchRouteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchRouteActivity instance) {
      // A null activity is rejected at seeding time, so build() only ever sees a null seed when
      // seeding was skipped.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SearchRouteActivitySubcomponentImpl implements ActivityBindingModule_SearchRouteActivity$app_prodRelease.SearchRouteActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    /**
     * The factories capture the provider objects as they are at this moment, not the outer fields.
     * A provider assigned on the outer component after this runs is never seen here.
     */
    private void initialize(final SearchRouteActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so two fragments never share a builder or its seed.
      this.aMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
          return new AMapFragmentSubcomponentBuilder();
        }
      };
      this.orderBatchLineMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
          return new OrderBatchLineMapFragmentSubcomponentBuilder();
        }
      };
      this.addressDescriptionFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {
        @Override
        public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
          return new AddressDescriptionFragmentSubcomponentBuilder();
        }
      };
      // The repository is not fetched here. The factory holds the provider and asks it for a
      // Repository only when a PrintViewModel is created.
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(SearchRouteActivity activity) {
      injectSearchRouteActivity(activity);
    }

    private SearchRouteActivity injectSearchRouteActivity(SearchRouteActivity instance) {
      // The repository is fetched at injection time, once per activity instance.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // The framework and support fragment injectors are separate fields on the base activity.
      // Each comes from its own method so android.app.Fragment and support fragments resolve
      // against different bindings.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The view model factory is built fresh for this injection and holds this subcomponent's map
      // of view model providers.
      SearchRouteActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * The fragment subcomponents are nested inside the activity subcomponent, so they reach its
     * view model factory and fragment injector rather than separate copies.
     */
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

    private final class AMapFragmentSubcomponentImpl implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      /**
       * The builder is taken but not read; the fragment subcomponent keeps no state of its own.
       */
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      private AMapFragment injectAMapFragment(AMapFragment instance) {
        // Child fragments are resolved with the same injector the activity uses for its support
        // fragments.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // This is the enclosing activity subcomponent's factory, so the fragment can only create
        // the view models that activity maps.
        AMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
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

    private final class OrderBatchLineMapFragmentSubcomponentImpl implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      private OrderBatchLineMapFragmentSubcomponentImpl(OrderBatchLineMapFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class AddressDescriptionFragmentSubcomponentBuilder extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressDescriptionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private AddressDescriptionFragmentSubcomponentImpl(AddressDescriptionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }

  private final class QuickScanCodeActivitySubcomponentBuilder extends ActivityBindingModule_QuickScanCodeActivity$app_prodRelease.QuickScanCodeActivitySubcomponent.Builder {
    /**
     * Same seeding rules as the other builders. build() without a seed throws
     * IllegalStateException, and a null seed throws at seedInstance().
     */
    private QuickScanCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_QuickScanCodeActivity$app_prodRelease.QuickScanCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QuickScanCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new QuickScanCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QuickScanCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Its view model map differs from SearchRouteActivity's. It holds MainViewModel,
  // TakePhotoViewModel and LoadingByScanCodeViewModel in place of the map, search route and
  // performance view models.
  private final class QuickScanCodeActivitySubcomponentImpl implements ActivityBindingModule_QuickScanCodeActivity$app_prodRelease.QuickScanCodeActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private QuickScanCodeActivitySubcomponentImpl(QuickScanCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is empty, so no android.app.Fragment can be injected through this injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * A new map is built on every call. Each entry is a provider, so view model instances are
     * still created on demand, not here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The expected size of 7 matches the seven puts below. A key added twice would make build()
      // throw IllegalArgumentException, because ImmutableMap rejects duplicate keys.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // Only classes present in the map can be created through this factory; any other ViewModel
      // class has no provider here.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs once from the constructor. Every field read by getMapOfClassOfAndProviderOfViewModel()
     * is set here, so the map never holds null providers after construction.
     */
    private void initialize(final QuickScanCodeActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(QuickScanCodeActivity activity) {
      injectQuickScanCodeActivity(activity);
    }

    private QuickScanCodeActivity injectQuickScanCodeActivity(QuickScanCodeActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The framework injector is the local empty one, but support fragments go through the
      // component-level injector on the outer class. Fragments of this activity therefore resolve
      // against bindings outside this subcomponent.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      QuickScanCodeActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  // Same seeding rules as the other builders. build() without a seed throws IllegalStateException,
  // and a null seed throws at seedInstance().
  private final class OrderPackageDetailActivitySubcomponentBuilder extends ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease.OrderPackageDetailActivitySubcomponent.Builder {
    private OrderPackageDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease.OrderPackageDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderPackageDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderPackageDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderPackageDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Its wiring is the same as QuickScanCodeActivity's: the same seven view model providers, a
  // local empty framework-fragment injector, and the component-level support-fragment injector.
  private final class OrderPackageDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderPackageDetailActivity$app_prodRelease.OrderPackageDetailActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private OrderPackageDetailActivitySubcomponentImpl(OrderPackageDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * The expected size of 7 matches the seven puts below. A repeated key makes build() throw
     * IllegalArgumentException.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * All seven providers must be set before getAppViewModelFactory() is called. The constructor
     * guarantees this by calling this method first.
     */
    private void initialize(final OrderPackageDetailActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(OrderPackageDetailActivity activity) {
      injectOrderPackageDetailActivity(activity);
    }

    private OrderPackageDetailActivity injectOrderPackageDetailActivity(OrderPackageDetailActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // As in QuickScanCodeActivity, support fragments are resolved by the outer component's
      // injector, not by one local to this subcomponent.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      OrderPackageDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  // Only six view model factories are declared here; TransPaymentViewModel has no field in this
  // subcomponent.
  private final class LoadingByScanCodeActivitySubcomponentImpl implements ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;
  }
}
