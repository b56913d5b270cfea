package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.AppExecutors;
import com.ks.lion.BaseApplication_MembersInjector;
import com.ks.lion.JPushReceiver;
import com.ks.lion.JPushReceiver_MembersInjector;
import com.ks.lion.LionApp;
import com.ks.lion.LionApp_MembersInjector;
import com.ks.lion.di.transformer.TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease;
import com.ks.lion.repo.ApiService;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.paging.OrderMessageRepository;
import com.ks.lion.repo.paging.OrderMessageRepository_Factory;
import com.ks.lion.repo.paging.WelfareMessageRepository;
import com.ks.lion.repo.paging.WelfareMessageRepository_Factory;
import com.ks.lion.service.ElectricityService;
import com.ks.lion.service.ElectricityService_MembersInjector;
import com.ks.lion.service.LocationService;
import com.ks.lion.service.LocationService_MembersInjector;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapViewModel_Factory;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.PerformanceDetailViewModel_Factory;
import com.ks.lion.ui.map.SearchRouteViewModel_Factory;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease;
import com.ks.lion.ui.refund.RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment;
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment_MembersInjector;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment;
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment_MembersInjector;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment;
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment_MembersInjector;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application component. The inner classes are per-target subcomponents that have no
 * state of their own beyond their factories. They read the outer provider fields directly, so
 * those fields must be initialized before any subcomponent is built or injects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "StringConcatenationMissingWhitespace"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<OrderMessageRepository> orderMessageRepositoryProvider;

  private Provider<WelfareMessageRepository> welfareMessageRepositoryProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private com_ks_re_common_di_CommonAppComponent_context contextProvider;

  private void initialize2(final Builder builder) {
    // The three providers are read from fields at this moment and captured by the factory, so
    // contextProvider, appExecutorsProvider and provideApiServiceProvider must already be assigned
    // before this runs. A field set afterwards is not seen, and a null captured here only fails
    // later, on the first get().
    this.orderMessageRepositoryProvider = DoubleCheck.provider(OrderMessageRepository_Factory.create(contextProvider, appExecutorsProvider, provideApiServiceProvider));
    this.welfareMessageRepositoryProvider = DoubleCheck.provider(WelfareMessageRepository_Factory.create(contextProvider, appExecutorsProvider, provideApiServiceProvider));
  }

  @Override
  public void inject(LionApp app) {
    injectLionApp(app);
  }

  // The five dispatching injectors are assigned first and the injected flag is set last. Code that
  // checks the flag therefore finds every injector field already populated.
  private LionApp injectLionApp(LionApp instance) {
    BaseApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    BaseApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    BaseApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    BaseApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    LionApp_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  private final class ElectricityServiceSubcomponentImpl implements ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent {
    private ElectricityServiceSubcomponentImpl(ElectricityServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ElectricityService service) {
      injectElectricityService(service);
    }

    private ElectricityService injectElectricityService(ElectricityService instance) {
      // The repository is fetched at injection time, not when the subcomponent is built. A failure
      // inside repositoryProvider.get() therefore surfaces from inject().
      ElectricityService_MembersInjector.injectRepo(instance, repositoryProvider.get());
      return instance;
    }
  }

  private final class ElectricityServiceSubcomponentBuilder extends ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent.Builder {
    private ElectricityService seedInstance;

    @Override
    public void seedInstance(ElectricityService instance) {
      // Preconditions.checkNotNull throws NullPointerException immediately on null, so a null seed
      // fails here rather than at build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_ElectricityService$app_prodRelease.ElectricityServiceSubcomponent build() {
      // This covers the case where the seed was never given. The seed is only checked, not passed
      // on: the subcomponent takes the builder but keeps nothing from it.
      if (seedInstance == null) {
        throw new IllegalStateException(ElectricityService.class.getCanonicalName() + " must be set");
      }
      return new ElectricityServiceSubcomponentImpl(this);
    }
  }

  private final class LocationServiceSubcomponentImpl implements ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent {
    private LocationServiceSubcomponentImpl(LocationServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LocationService service) {
      injectLocationService(service);
    }

    private LocationService injectLocationService(LocationService instance) {
      // Both dependencies are resolved per injection call. getSharedPreferenceStorage() is called
      // on the outer component for each LocationService instance.
      LocationService_MembersInjector.injectRepo(instance, repositoryProvider.get());
      LocationService_MembersInjector.injectPrefs(instance, getSharedPreferenceStorage());
      return instance;
    }
  }

  private final class LocationServiceSubcomponentBuilder extends ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent.Builder {
    private LocationService seedInstance;

    @Override
    public void seedInstance(LocationService instance) {
      // A null service is rejected here with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ServiceBindingModule_LocationService$app_prodRelease.LocationServiceSubcomponent build() {
      // Building without seeding a LocationService fails here with IllegalStateException naming
      // the class.
      if (seedInstance == null) {
        throw new IllegalStateException(LocationService.class.getCanonicalName() + " must be set");
      }
      return new LocationServiceSubcomponentImpl(this);
    }
  }

  // All three refund fragment subcomponents expose the same four ViewModel classes. A change to
  // one map should be made in all three, or the fragments will resolve different sets.
  private final class RefundCompletedFragmentSubcomponentImpl implements RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundCompletedFragmentSubcomponentImpl(RefundCompletedFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The raw (Provider) casts are needed because Provider is invariant: a factory typed for one
      // ViewModel is not a Provider<ViewModel>. This is also why "unchecked" and "rawtypes" are
      // suppressed on the class. ImmutableMap.of throws IllegalArgumentException if two keys
      // repeat.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    /**
     * A new map and factory are created on every call. Injection calls this once per fragment
     * instance, so each fragment gets its own AppViewModelFactory.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * None of these factories is wrapped in DoubleCheck, so each get() creates a new ViewModel.
     * They read repositoryProvider and reFundRepositoryProvider from the outer component, which
     * must already be set when this subcomponent is built.
     */
    private void initialize(RefundCompletedFragmentSubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(RefundCompletedFragment fragment) {
      injectRefundCompletedFragment(fragment);
    }

    private RefundCompletedFragment injectRefundCompletedFragment(RefundCompletedFragment instance) {
      // Child fragments are injected from the component-level fragment dispatcher, not from any
      // activity subcomponent. So map-only bindings such as AMapFragment's are not reachable
      // through these refund fragments.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RefundCompletedFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class RefundCompletedFragmentSubcomponentBuilder extends RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder {
    private RefundCompletedFragment seedInstance;

    @Override
    public void seedInstance(RefundCompletedFragment instance) {
      // A null fragment is rejected here, before build() can be reached.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent build() {
      // The fragment must be seeded before build(). The fragment itself is not stored in the
      // subcomponent; it is passed again to inject().
      if (seedInstance == null) {
        throw new IllegalStateException(RefundCompletedFragment.class.getCanonicalName() + " must be set");
      }
      return new RefundCompletedFragmentSubcomponentImpl(this);
    }
  }

  private final class RefundInDeliveryFragmentSubcomponentImpl implements RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundInDeliveryFragmentSubcomponentImpl(RefundInDeliveryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(RefundInDeliveryFragmentSubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(RefundInDeliveryFragment fragment) {
      injectRefundInDeliveryFragment(fragment);
    }

    private RefundInDeliveryFragment injectRefundInDeliveryFragment(RefundInDeliveryFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RefundInDeliveryFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class RefundInDeliveryFragmentSubcomponentBuilder extends RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder {
    private RefundInDeliveryFragment seedInstance;

    @Override
    public void seedInstance(RefundInDeliveryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundInDeliveryFragment.class.getCanonicalName() + " must be set");
      }
      return new RefundInDeliveryFragmentSubcomponentImpl(this);
    }
  }

  private final class RefundCollectingFragmentSubcomponentImpl implements RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private RefundCollectingFragmentSubcomponentImpl(RefundCollectingFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(RefundCollectingFragmentSubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(RefundCollectingFragment fragment) {
      injectRefundCollectingFragment(fragment);
    }

    private RefundCollectingFragment injectRefundCollectingFragment(RefundCollectingFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RefundCollectingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class RefundCollectingFragmentSubcomponentBuilder extends RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder {
    private RefundCollectingFragment seedInstance;

    @Override
    public void seedInstance(RefundCollectingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundCollectingFragment.class.getCanonicalName() + " must be set");
      }
      return new RefundCollectingFragmentSubcomponentImpl(this);
    }
  }

  private final class JPushReceiverSubcomponentImpl implements BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease.JPushReceiverSubcomponent {
    private JPushReceiverSubcomponentImpl(JPushReceiverSubcomponentBuilder builder) {
    }

    @Override
    public void inject(JPushReceiver receiver) {
      injectJPushReceiver(receiver);
    }

    private JPushReceiver injectJPushReceiver(JPushReceiver instance) {
      // The receiver's repository is fetched from the outer component on every inject() call, so
      // each received broadcast instance is injected separately.
      JPushReceiver_MembersInjector.injectRepo(instance, repositoryProvider.get());
      return instance;
    }
  }

  private final class JPushReceiverSubcomponentBuilder extends BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease.JPushReceiverSubcomponent.Builder {
    private JPushReceiver seedInstance;

    @Override
    public void seedInstance(JPushReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BroadcastReceiverBindingModule_JpushReceiver$app_prodRelease.JPushReceiverSubcomponent build() {
      // Building without a seeded receiver fails with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(JPushReceiver.class.getCanonicalName() + " must be set");
      }
      return new JPushReceiverSubcomponentImpl(this);
    }
  }

  // This subcomponent carries its own map fragment builders and ViewModel factories on top of the
  // shared refund fragment bindings.
  private final class ScheduleOrderWithMapActivitySubcomponentImpl implements TransActivityBinding_ScheduleOrderWithMapActivity$app_prodRelease.ScheduleOrderWithMapActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private ScheduleOrderWithMapActivitySubcomponentImpl(ScheduleOrderWithMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Framework (android.app) fragments have no bindings in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Each of the six entries maps an androidx fragment class to the provider of its subcomponent
     * builder. The three refund builders come from the outer component; the three map builders
     * belong to this activity. A duplicate key makes build() throw IllegalArgumentException. The
     * expected size of 6 is only a capacity hint, so adding an entry does not break it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6)
          .put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider)
          .put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider)
          .put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider)
          .put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider)
          .put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider)
          .put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * This is the androidx dispatcher for this activity. Inside this class, an unqualified
     * getDispatchingAndroidInjectorOfFragment() resolves to the framework-fragment method above,
     * not to the outer one. A fragment class missing from the map gets no injector from here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
