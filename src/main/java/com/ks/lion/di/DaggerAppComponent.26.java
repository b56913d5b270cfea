package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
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
import com.ks.lion.ui.map.OrderBatchLineMapActivity;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
import com.ks.lion.ui.map.PerformanceDetailActivity;
import com.ks.lion.ui.map.PerformanceDetailActivity_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that holds the repository providers and the refund fragment builder providers.
 * Every activity subcomponent below reads these fields rather than its own copies, so they must be
 * assigned before any activity subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  /**
   * Seed-instance builder for the performance detail activity. The seed must be given before
   * build().
   */
  private final class PerformanceDetailActivitySubcomponentBuilder extends ActivityBindingModule_PerformanceDetailActivity$app_prodRelease.PerformanceDetailActivitySubcomponent.Builder {
    private PerformanceDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_PerformanceDetailActivity$app_prodRelease.PerformanceDetailActivitySubcomponent build() {
      // build() throws IllegalStateException if seedInstance was never called. A builder used
      // without a seed fails here instead of during injection.
      if (seedInstance == null) {
        throw new IllegalStateException(PerformanceDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PerformanceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PerformanceDetailActivity instance) {
      // A null activity is rejected at once with a NullPointerException. A null therefore never
      // reaches the check in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent. It owns the view model factories and the three map-fragment builder
   * providers, and its fragment subcomponents share them.
   */
  private final class PerformanceDetailActivitySubcomponentImpl implements ActivityBindingModule_PerformanceDetailActivity$app_prodRelease.PerformanceDetailActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    /**
     * All providers are assigned in initialize before any getter can run, so the maps never see
     * unset fields.
     */
    private PerformanceDetailActivitySubcomponentImpl(PerformanceDetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The map is empty, so any framework fragment class this dispatcher is asked about has no
      // factory here.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // There are exactly six support-fragment keys; the expected size of 6 only presizes the
      // builder. ImmutableMap rejects a repeated key when build() runs, so binding one fragment
      // class twice throws. The raw Provider casts let builder providers stand in as
      // AndroidInjector.Factory providers. Each call builds a new map, so nothing here is cached
      // between injections.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only these seven ViewModel classes are keys. A repeated key makes build() throw. This map
      // is rebuilt on every call and is not shared between factories.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // Each call returns a new factory over a fresh map. The activity and each of its fragments
      // get separate AppViewModelFactory instances, all backed by the same seven view model
      // factories.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The anonymous providers are inner classes of this subcomponent. Every fragment builder they
     * return belongs to this activity subcomponent and reaches its view model factories and
     * fragment map.
     */
    private void initialize(final PerformanceDetailActivitySubcomponentBuilder builder) {  this.aMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
        return new AMapFragmentSubcomponentBuilder();
      }

    }
    ;

    this.orderBatchLineMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
        return new OrderBatchLineMapFragmentSubcomponentBuilder();
      }

    }
    ;

    this.addressDescriptionFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
        return new AddressDescriptionFragmentSubcomponentBuilder();
      }

    }
    ;

    // This reads the enclosing component's repositoryProvider field at this moment. The factory is
    // created from whatever that field holds now, so the outer field must be set first.
    this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);

    this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);

    this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);

    this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);

    this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);

    this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);

    this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(PerformanceDetailActivity instance) {
      injectPerformanceDetailActivity(instance);
    }

    private PerformanceDetailActivity injectPerformanceDetailActivity(PerformanceDetailActivity instance) {
      // get() runs once per injection. The activity receives whatever the provider returns at that
      // moment.
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      // Framework fragments get a dispatcher over an empty map, so none of them can be injected
      // through this activity. Only support fragments, passed in on the next line, have factories.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The support dispatcher covers the three refund fragments and the three map fragments, in
      // that order of insertion.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // This runs after the base-class fields are injected. It is the only member specific to this
      // activity.
      PerformanceDetailActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }

    /**
     * Builder for map fragments created through this activity. Like the activity builder, it
     * requires a non-null seed before build().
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

    /**
     * Holds no state of its own. Everything it injects comes from the enclosing activity
     * subcomponent.
     */
    private final class AMapFragmentSubcomponentImpl implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(AMapFragment instance) {
        injectAMapFragment(instance);
      }

      private AMapFragment injectAMapFragment(AMapFragment instance) {
        // The fragment gets the activity's support dispatcher as its child injector. Its child
        // fragments therefore resolve through the same six-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        // The fragment gets a new factory over this activity's view model factories, not one
        // shared with the activity.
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
      public void inject(OrderBatchLineMapFragment instance) {
        injectOrderBatchLineMapFragment(instance);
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
      public void inject(AddressDescriptionFragment instance) {
        injectAddressDescriptionFragment(instance);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Activity subcomponent without view model factories. Its activity receives only the base-class
   * members.
   */
  private final class OrderBatchLineMapActivitySubcomponentImpl implements ActivityBindingModule_OrderBatchLineMapActivity$app_prodRelease.OrderBatchLineMapActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder> aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder> orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder> addressDescriptionFragmentSubcomponentBuilderProvider;

    private OrderBatchLineMapActivitySubcomponentImpl(OrderBatchLineMapActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The refund entries come from the root component's fields. The map entries come from this
      // subcomponent's own providers, so the map fragments here are bound to this activity
      // subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(6).put(RefundCollectingFragment.class, (Provider) refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) refundCompletedFragmentSubcomponentBuilderProvider).put(AMapFragment.class, (Provider) aMapFragmentSubcomponentBuilderProvider).put(OrderBatchLineMapFragment.class, (Provider) orderBatchLineMapFragmentSubcomponentBuilderProvider).put(AddressDescriptionFragment.class, (Provider) addressDescriptionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // A new dispatcher is built on each call, over a freshly built six-entry map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only the three map-fragment builder providers are assigned here. Nothing else in this
     * subcomponent needs initialization.
     */
    private void initialize(final OrderBatchLineMapActivitySubcomponentBuilder builder) {  this.aMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder get() {
        return new AMapFragmentSubcomponentBuilder();
      }

    }
    ;

    this.orderBatchLineMapFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder get() {
        return new OrderBatchLineMapFragmentSubcomponentBuilder();
      }

    }
    ;

    this.addressDescriptionFragmentSubcomponentBuilderProvider = new Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>() {

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder get() {
        return new AddressDescriptionFragmentSubcomponentBuilder();
      }

    }
    ;

    }

    @Override
    public void inject(OrderBatchLineMapActivity instance) {
      injectOrderBatchLineMapActivity(instance);
    }

    /**
     * Unlike the performance detail activity, this one gets no view model factory. Only the
     * tracking repository and the two fragment dispatchers are set.
     */
    private OrderBatchLineMapActivity injectOrderBatchLineMapActivity(OrderBatchLineMapActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private final class AddressDescriptionFragmentSubcomponentImpl implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private MapViewModel_Factory mapViewModelProvider;

      private SearchRouteViewModel_Factory searchRouteViewModelProvider;

      private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

      private AddressDescriptionFragmentSubcomponentImpl(AddressDescriptionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * These seven entries come from this fragment subcomponent's own fields, not from the
       * enclosing activity subcomponent. Their values depend only on what this class assigns to
       * them.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MapViewModel.class, (Provider) mapViewModelProvider).put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider).put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider).build();
      }

      private AppViewModelFactory getAppViewModelFactory() {
        // Each call wraps a freshly built map in a new factory.
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
