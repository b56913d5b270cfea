package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.TencentCloudStorage;
import com.ks.lion.test.TestActivity;
import com.ks.lion.test.TestActivity_MembersInjector;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment_MembersInjector;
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
import com.ks.lion.ui.trunk.CreateTruckBatchActivity;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every nested subcomponent reads through the
 * enclosing instance, so these fields must be set before any subcomponent builder runs build().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<TencentCloudStorage> provideTencentCloudStorageProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<Repository> repositoryProvider;

  private final class LoadingByScanCodeActivitySubcomponentImpl implements ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private LoadingByScanCodeActivitySubcomponentImpl(
        LoadingByScanCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Platform (android.app) fragments get an injector built from an empty map, so no platform
     * fragment inside this activity can be injected.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Each ViewModel class may appear only once, because ImmutableMap rejects duplicate keys when
     * build() runs. The expected size of 7 only presizes the builder and matches the seven puts
     * below. The raw Provider casts let a provider of a concrete view model sit under
     * Provider<ViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider)
          .put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider)
          .build();
    }

    /**
     * A new map and a new factory are made on every call. Only the keys listed above can be
     * created through the returned factory.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each factory captures the enclosing component's provider fields as they are at this moment.
     * An outer field that is still unset here stays unset in the factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoadingByScanCodeActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      // This is the only view model here that takes the refund repository. The other six take the
      // general repository.
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(LoadingByScanCodeActivity activity) {
      injectLoadingByScanCodeActivity(activity);
    }

    /**
     * Base activity members are injected first, then the activity's own view model factory.
     */
    private LoadingByScanCodeActivity injectLoadingByScanCodeActivity(
        LoadingByScanCodeActivity instance) {
      // The repository is fetched from the shared provider on each injection, not held by this
      // subcomponent.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Support fragments use the enclosing component's injector rather than one owned by this
      // subcomponent. Only fragments registered there can be injected inside this activity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LoadingByScanCodeActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for one activity injection. build() fails with IllegalStateException until
   * seedInstance has received a non-null activity.
   */
  private final class LoadingByScanCodeActivitySubcomponentBuilder extends ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent.Builder {
    private LoadingByScanCodeActivity seedInstance;

    @Override
    public ActivityBindingModule_LoadingByScanCodeActivity$app_prodRelease.LoadingByScanCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoadingByScanCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new LoadingByScanCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoadingByScanCodeActivity activity) {
      // A null activity is rejected here, so build() cannot be reached with a null seed.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This activity gets only the base activity members. It has no view model factory of its own.
   */
  private final class CreateTruckBatchActivitySubcomponentImpl implements ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease.CreateTruckBatchActivitySubcomponent {
    private CreateTruckBatchActivitySubcomponentImpl(
        CreateTruckBatchActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    @Override
    public void inject(CreateTruckBatchActivity activity) {
      injectCreateTruckBatchActivity(activity);
    }

    private CreateTruckBatchActivity injectCreateTruckBatchActivity(
        CreateTruckBatchActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class CreateTruckBatchActivitySubcomponentBuilder extends ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease.CreateTruckBatchActivitySubcomponent.Builder {
    private CreateTruckBatchActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateTruckBatchActivity$app_prodRelease.CreateTruckBatchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreateTruckBatchActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateTruckBatchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateTruckBatchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the other activities, this one owns its support-fragment map. That lets the refund
   * fragments and the three map fragments be injected while it is the host.
   */
  private final class TestActivitySubcomponentImpl implements ActivityBindingModule_TestActivity$app_prodRelease.TestActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private TestActivitySubcomponentImpl(TestActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Six support fragment classes are registered. The refund builders come from the enclosing
     * component and the map builders from this subcomponent. A support fragment missing from this
     * map cannot be injected under this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
          .put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider)
          .put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider)
          .put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher over a new map is returned on every call. Callers must not rely on getting
     * the same instance back.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TestActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment injection gets its own subcomponent
      // and seed. Builders are never shared between fragments.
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
    }

    @Override
    public void inject(TestActivity activity) {
      injectTestActivity(activity);
    }

    private TestActivity injectTestActivity(TestActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support injector here is the six-entry map from above, not the enclosing component's.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Photo manager and storage come from app-wide providers. Any scoping is decided by the
      // enclosing component.
      TestActivity_MembersInjector.injectPhotoManager(instance, providePhotoManagerProvider.get());
      TestActivity_MembersInjector.injectStorage(instance, provideTencentCloudStorageProvider.get());
      return instance;
    }

    /**
     * The fragment's view model set differs from the scan-code activity's. Map, SearchRoute and
     * PerformanceDetail view models replace Main, TakePhoto and LoadingByScanCode. Print, Refund,
     * TransPayment and ScheduleOrderDetail are common to both.
     */
    private final class OrderBatchLineMapFragmentSubcomponentImpl implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private OrderBatchLineMapFragmentSubcomponentImpl(
          OrderBatchLineMapFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The same duplicate-key rule applies: each of the seven ViewModel classes appears exactly
       * once.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
            .build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Factories capture the enclosing providers when this fragment subcomponent is built. That
       * happens after the test activity's subcomponent and the root component exist.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final OrderBatchLineMapFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(repositoryProvider);
      }

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }
    }

    /**
     * This has the same view model set as the order batch line map fragment. Changing one set does
     * not change the other.
     */
    private final class AddressDescriptionFragmentSubcomponentImpl implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private AddressDescriptionFragmentSubcomponentImpl(
          AddressDescriptionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The map mirrors the one in the order batch line map fragment key for key, and it is
       * rebuilt on each call.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider)
            .put(RefundViewModel.class, (Provider) refundViewModelProvider)
            .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
            .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
            .put(MapViewModel.class, (Provider) mapViewModelProvider)
            .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
            .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
            .build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddressDescriptionFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
        this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
        this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
        this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(repositoryProvider);
      }

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      /**
       * The child fragment injector is injected before the view model factory.
       */
      private AddressDescriptionFragment injectAddressDescriptionFragment(
          AddressDescriptionFragment instance) {
        // Nested child fragments resolve against the test activity's six-entry support map. Any
        // child fragment type must be registered there to be injectable.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * The builder follows the same rule as the activity builders: a non-null fragment must be
     * seeded before build(), or build() throws IllegalStateException.
     */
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
      public void seedInstance(AddressDescriptionFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
