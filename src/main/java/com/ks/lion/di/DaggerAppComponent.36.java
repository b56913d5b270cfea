package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity;
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment_MembersInjector;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment_MembersInjector;
import com.ks.lion.ui.map.AddressSearchActivity;
import com.ks.lion.ui.map.AddressSearchActivity_MembersInjector;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * These refund builder providers sit on the outer component. Every activity subcomponent that
   * puts them in its fragment map reads the same providers.
   */
  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder>
      refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder>
      refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder>
      refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  private final class GoldFormActivitySubcomponentImpl
      implements ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent {

    /**
     * The repository comes from repositoryProvider at injection time. Both fragment injectors and
     * the view model factory are fetched fresh for this instance.
     */
    private GoldFormActivity injectGoldFormActivity(GoldFormActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      GoldFormActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      GoldFormActivity_MembersInjector.injectPhotoManager(
          instance, providePhotoManagerProvider.get());
      return instance;
    }

    private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
        extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public void seedInstance(ProfileFragment instance) {
        // A null seed is rejected here with NullPointerException instead of being stored, so
        // build() sees null only when this method was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was never called. The message names the
        // fragment class by its canonical name.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }
    }

    private final class HonorRankFragmentSubcomponentBuilder
        extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
      private HonorRankFragment seedInstance;

      @Override
      public void seedInstance(HonorRankFragment instance) {
        // Null is rejected immediately rather than deferred to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
        // Guards against building without a seed; the check applies only to the missing call,
        // because null was already refused in seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(HonorRankFragment.class.getCanonicalName() + " must be set");
        }
        return new HonorRankFragmentSubcomponentImpl(this);
      }
    }

    private final class DistanceRankFragmentSubcomponentBuilder
        extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
      private DistanceRankFragment seedInstance;

      @Override
      public void seedInstance(DistanceRankFragment instance) {
        // Null is rejected here, as in the other builders.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(DistanceRankFragment.class.getCanonicalName() + " must be set");
        }
        return new DistanceRankFragmentSubcomponentImpl(this);
      }
    }

    private final class EvaluateFragmentSubcomponentBuilder
        extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
      private EvaluateFragment seedInstance;

      @Override
      public void seedInstance(EvaluateFragment instance) {
        // Null is rejected here, as in the other builders.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
        }
        return new EvaluateFragmentSubcomponentImpl(this);
      }
    }

    private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
        implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private PM_CPF$_R_ProfileFragmentSubcomponentImpl(
          PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Child fragments are injected through the enclosing subcomponent's support dispatcher.
        // Nested fragments therefore need entries in that dispatcher's map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    private final class HonorRankFragmentSubcomponentImpl
        implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
      private HonorRankFragmentSubcomponentImpl(
          HonorRankFragmentSubcomponentBuilder builder) {
      }

      private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
        // Same wiring as the profile fragment: the enclosing support dispatcher for children, plus
        // a fresh view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        HonorRankFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(HonorRankFragment fragment) {
        injectHonorRankFragment(fragment);
      }
    }

    private final class DistanceRankFragmentSubcomponentImpl
        implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
      private DistanceRankFragmentSubcomponentImpl(
          DistanceRankFragmentSubcomponentBuilder builder) {
      }

      private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
        // Same wiring as the profile fragment: the enclosing support dispatcher for children, plus
        // a fresh view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        DistanceRankFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(DistanceRankFragment fragment) {
        injectDistanceRankFragment(fragment);
      }
    }

    private final class EvaluateFragmentSubcomponentImpl
        implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
      private EvaluateFragmentSubcomponentImpl(
          EvaluateFragmentSubcomponentBuilder builder) {
      }

      private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
        // Same wiring as the profile fragment: the enclosing support dispatcher for children, plus
        // a fresh view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        EvaluateFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(EvaluateFragment fragment) {
        injectEvaluateFragment(fragment);
      }
    }
  }

  private final class GoldFormActivitySubcomponentBuilder
      extends ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent.Builder {
    private GoldFormActivity seedInstance;

    @Override
    public void seedInstance(GoldFormActivity instance) {
      // The activity seed must be non-null; a null argument throws here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_GoldFormActivity$app_prodRelease.GoldFormActivitySubcomponent build() {
      // build() is valid only after seedInstance; otherwise it throws IllegalStateException naming
      // GoldFormActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(GoldFormActivity.class.getCanonicalName() + " must be set");
      }
      return new GoldFormActivitySubcomponentImpl(this);
    }
  }

  private final class AddressSearchActivitySubcomponentImpl
      implements ActivityBindingModule_AddressSearchActivity$app_prodRelease.AddressSearchActivitySubcomponent {
    private Provider<MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent.Builder>
        aMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder>
        orderBatchLineMapFragmentSubcomponentBuilderProvider;

    private Provider<MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder>
        addressDescriptionFragmentSubcomponentBuilderProvider;

    /**
     * These fields hold the concrete factory types. They are widened to Provider only when the
     * view model map is built.
     */
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MapViewModel_Factory mapViewModelProvider;

    private SearchRouteViewModel_Factory searchRouteViewModelProvider;

    private PerformanceDetailViewModel_Factory performanceDetailViewModelProvider;

    /**
     * All providers are set up in initialize, so the getters below can be called only after
     * construction finishes.
     */
    private AddressSearchActivitySubcomponentImpl(AddressSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This dispatcher is built from an empty map, so it holds no factory for any framework
     * fragment. Any framework fragment routed to it cannot be injected; only support fragments
     * have entries, in the map below.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Maps each support fragment class to the provider of its subcomponent builder. A fragment is
     * injectable here only if its class is a key. The raw Provider casts are needed because each
     * builder provider has its own type while the map has one value type, so each builder must
     * really be the injector factory for its key class. ImmutableMap rejects a duplicate key when
     * build() runs. The size hint of 6 matches the six entries.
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
     * A new dispatcher and a new map are built on every call. Instances are not shared between
     * injections, but they all read the same builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys must be the exact ViewModel classes that callers request from AppViewModelFactory; a
     * class that is not a key has no provider here. All seven factories are stored as raw
     * Providers under their classes, with a size hint of 7.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7)
          .put(PrintViewModel.class, (Provider) printViewModelProvider)
          .put(RefundViewModel.class, (Provider) refundViewModelProvider)
          .put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider)
          .put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(SearchRouteViewModel.class, (Provider) searchRouteViewModelProvider)
          .put(PerformanceDetailViewModel.class, (Provider) performanceDetailViewModelProvider)
          .build();
    }

    /**
     * Each call builds a fresh map and a fresh factory. They all share the same per-subcomponent
     * view model providers set in initialize.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The view model factories take the outer repositoryProvider and reFundRepositoryProvider as
     * they stand at this point, so those outer fields must be assigned before this subcomponent is
     * constructed.
     */
    private void initialize(final AddressSearchActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection seeds its own builder
      // instead of reusing an earlier seed.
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
      // PrintViewModel and the map and schedule view models share repositoryProvider. Only
      // RefundViewModel uses the refund repository provider.
      this.printViewModelProvider = PrintViewModel_Factory.create(repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(repositoryProvider);
      this.mapViewModelProvider = MapViewModel_Factory.create(repositoryProvider);
      this.searchRouteViewModelProvider = SearchRouteViewModel_Factory.create(repositoryProvider);
      this.performanceDetailViewModelProvider = PerformanceDetailViewModel_Factory.create(repositoryProvider);
    }

    /**
     * The injector fields on the base activity come first, then the activity's own view model
     * factory. Each gets a freshly built object from the getters in this subcomponent.
     */
    private AddressSearchActivity injectAddressSearchActivity(AddressSearchActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      AddressSearchActivity_MembersInjector.injectViewModelFactory(
          instance, getAppViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AddressSearchActivity activity) {
      injectAddressSearchActivity(activity);
    }

    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
      private AddressDescriptionFragment seedInstance;

      @Override
      public void seedInstance(AddressDescriptionFragment instance) {
        // Null is rejected before the seed is stored.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent build() {
        // Building without a seeded fragment fails with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(AddressDescriptionFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressDescriptionFragmentSubcomponentImpl(this);
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      private OrderBatchLineMapFragmentSubcomponentImpl(
          OrderBatchLineMapFragmentSubcomponentBuilder builder) {
      }

      /**
       * The child injector is the enclosing activity subcomponent's support dispatcher. Fragments
       * nested in this one resolve against that same six-entry map, refund fragments included.
       */
      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(
          OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private AddressDescriptionFragmentSubcomponentImpl(
          AddressDescriptionFragmentSubcomponentBuilder builder) {
      }

      /**
       * Same wiring as the other map fragments: the enclosing activity's support dispatcher for
       * children, plus a fresh view model factory.
       */
      private AddressDescriptionFragment injectAddressDescriptionFragment(
          AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }
    }
  }
}
