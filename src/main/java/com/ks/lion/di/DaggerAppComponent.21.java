package com.ks.lion.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingViewModel;
import com.ks.lion.ui.billing.RefundBillingViewModel_Factory;
import com.ks.lion.ui.billing.activity.RefundAddressActivity;
import com.ks.lion.ui.billing.activity.RefundResultActivity;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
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
 * Root component. The repository and refund-list builder providers are held here and read by the
 * nested subcomponents through DaggerAppComponent.this, so they must be assigned before any nested
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used only by RefundViewModel. The other four view models in each map use repositoryProvider
   * instead.
   */
  private Provider<ReFundRepository> reFundRepositoryProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCollectingFragment$app_prodRelease.RefundCollectingFragmentSubcomponent.Builder> refundCollectingFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundInDeliveryFragment$app_prodRelease.RefundInDeliveryFragmentSubcomponent.Builder> refundInDeliveryFragmentSubcomponentBuilderProvider;

  private Provider<RefundFragmentBinding_ContributesRefundCompletedFragment$app_prodRelease.RefundCompletedFragmentSubcomponent.Builder> refundCompletedFragmentSubcomponentBuilderProvider;

  private Provider<Repository> repositoryProvider;

  /**
   * One builder serves one activity instance. seedInstance must be called before build, or build
   * fails.
   */
  private final class RefundResultActivitySubcomponentBuilder extends ActivityBindingModule_RefundResultActivity$app_prodRelease.RefundResultActivitySubcomponent.Builder {
    private RefundResultActivity seedInstance;

    @Override
    public ActivityBindingModule_RefundResultActivity$app_prodRelease.RefundResultActivitySubcomponent build() {
      // A builder whose seed was never set fails here with IllegalStateException naming the
      // activity class, rather than yielding a subcomponent with no instance.
      if(seedInstance == null) {
        throw new IllegalStateException(RefundResultActivity.class.getCanonicalName()
            + " must be set");
      }
      return new RefundResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundResultActivity instance) {
      // A null instance is rejected at once with NullPointerException. The null check in build
      // therefore only catches a seed that was never set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RefundResultActivitySubcomponentImpl implements ActivityBindingModule_RefundResultActivity$app_prodRelease.RefundResultActivitySubcomponent {
    /**
     * Builder for one RefundInfoFragment. The same seed-then-build rule applies: build throws
     * IllegalStateException if seedInstance was never called.
     */
    private final class RefundInfoFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder {
      private RefundInfoFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(RefundInfoFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RefundInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RefundInfoFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. This subcomponent keeps no
       * per-fragment state.
       */
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {
      }

      /**
       * Only the child-fragment injector is set here. Unlike the address and billing fragments, no
       * view model factory is injected.
       */
      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }

      @Override
      public void inject(RefundInfoFragment instance) {
        injectRefundInfoFragment(instance);
      }
    }

    /**
     * Builder for one BindingModeAddressFragment. Null seeds are rejected, and an unset seed makes
     * build throw.
     */
    private final class BindingModeAddressFragmentSubcomponentBuilder extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BindingModeAddressFragment.class.getCanonicalName()
              + " must be set");
        }
        return new BindingModeAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindingModeAddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BindingModeAddressFragmentSubcomponentImpl implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      /**
       * Each subcomponent instance holds its own five view model factories, created once in
       * initialize and reused for every map built afterwards.
       */
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private BindingModeAddressFragmentSubcomponentImpl(BindingModeAddressFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each call builds a new AppViewModelFactory over a new map. The providers inside are the
       * same instances each time.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each key must be the class its provider creates. ImmutableMap.of rejects duplicate keys
       * with IllegalArgumentException, so adding a sixth view model means adding a distinct pair.
       * The raw Provider casts are needed because Provider is not covariant: a Provider of a
       * specific view model is not a Provider<ViewModel>.
       */
      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrintViewModel.class, (javax.inject.Provider) printViewModelProvider, RefundViewModel.class, (javax.inject.Provider) refundViewModelProvider, TransPaymentViewModel.class, (javax.inject.Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (javax.inject.Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (javax.inject.Provider) refundBillingViewModelProvider);
      }

      /**
       * The child-fragment injector is set first, then the view model factory. Each call builds
       * new instances of both.
       */
      private BindingModeAddressFragment injectBindingModeAddressFragment(BindingModeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Runs from the constructor, so the outer repository providers must already be assigned. The
       * factories keep the providers and call them only when a view model is created, so no
       * repository is fetched here.
       */
      private void initialize(BindingModeAddressFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(BindingModeAddressFragment instance) {
        injectBindingModeAddressFragment(instance);
      }
    }

    /**
     * Builder for one AddressSelectFragment. It follows the same rules: non-null seed required,
     * and build throws if it is missing.
     */
    private final class AddressSelectFragmentSubcomponentBuilder extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName()
              + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class AddressSelectFragmentSubcomponentImpl implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Returns a new factory per call, backed by the same five providers set in initialize.
       */
      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrintViewModel.class, (javax.inject.Provider) printViewModelProvider, RefundViewModel.class, (javax.inject.Provider) refundViewModelProvider, TransPaymentViewModel.class, (javax.inject.Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (javax.inject.Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (javax.inject.Provider) refundBillingViewModelProvider);
      }

      private AddressSelectFragment injectAddressSelectFragment(AddressSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Same wiring as the binding-mode subcomponent: RefundViewModel takes the refund repository,
       * and the other four take the shared repository.
       */
      private void initialize(AddressSelectFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(AddressSelectFragment instance) {
        injectAddressSelectFragment(instance);
      }
    }

    /**
     * Builder for one RefundBillingFragment. The seed must be set before build.
     */
    private final class RefundBillingFragmentSubcomponentBuilder extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(RefundBillingFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RefundBillingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundBillingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RefundBillingFragmentSubcomponentImpl implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      private PrintViewModel_Factory printViewModelProvider;

      private RefundViewModel_Factory refundViewModelProvider;

      private TransPaymentViewModel_Factory transPaymentViewModelProvider;

      private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

      private RefundBillingViewModel_Factory refundBillingViewModelProvider;

      private RefundBillingFragmentSubcomponentImpl(RefundBillingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Injects the child-fragment injector and then the view model factory. Both are freshly
       * built per call.
       */
      private RefundBillingFragment injectRefundBillingFragment(RefundBillingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      private AppViewModelFactory getAppViewModelFactory() {
        return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PrintViewModel.class, (javax.inject.Provider) printViewModelProvider, RefundViewModel.class, (javax.inject.Provider) refundViewModelProvider, TransPaymentViewModel.class, (javax.inject.Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (javax.inject.Provider) scheduleOrderDetailViewModelProvider, RefundBillingViewModel.class, (javax.inject.Provider) refundBillingViewModelProvider);
      }

      private void initialize(RefundBillingFragmentSubcomponentBuilder builder) {
        this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
        this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.refundBillingViewModelProvider = RefundBillingViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      }

      @Override
      public void inject(RefundBillingFragment instance) {
        injectRefundBillingFragment(instance);
      }
    }

    /**
     * Stores the GoodsSizeStandardFragment to be injected. A null instance is rejected with
     * NullPointerException.
     */
    private final class GoodsSizeStandardFragmentSubcomponentBuilder extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public void seedInstance(GoodsSizeStandardFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Activity-level subcomponent. Its fragment injector covers eight fragment types: three
   * refund-list fragments whose builders live on the root component, and five billing fragments
   * whose builder providers are held here.
   */
  private final class RefundAddressActivitySubcomponentImpl implements ActivityBindingModule_RefundAddressActivity$app_prodRelease.RefundAddressActivitySubcomponent {
    private Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder> addressSelectFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder> bindingModeAddressFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder> goodsSizeStandardFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder> refundBillingFragmentSubcomponentBuilderProvider;

    private Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder> refundInfoFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before any injector map is built, because the map reads the five
     * builder-provider fields.
     */
    private RefundAddressActivitySubcomponentImpl(RefundAddressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // No framework fragments have injectors bound here.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Because the map is empty, DispatchingAndroidInjector throws IllegalArgumentException if
      // asked to inject any android.app.Fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
    }

    /**
     * The map is rebuilt on every call. Duplicate class keys would make build throw
     * IllegalArgumentException, so each fragment type may appear only once.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 8 matches the eight put calls below. Adding an entry without raising
      // it still works, but the builder may resize.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(8).put(RefundCollectingFragment.class, (Provider) DaggerAppComponent.this.refundCollectingFragmentSubcomponentBuilderProvider).put(RefundInDeliveryFragment.class, (Provider) DaggerAppComponent.this.refundInDeliveryFragmentSubcomponentBuilderProvider).put(RefundCompletedFragment.class, (Provider) DaggerAppComponent.this.refundCompletedFragmentSubcomponentBuilderProvider).put(RefundInfoFragment.class, (Provider) refundInfoFragmentSubcomponentBuilderProvider).put(AddressSelectFragment.class, (Provider) addressSelectFragmentSubcomponentBuilderProvider).put(BindingModeAddressFragment.class, (Provider) bindingModeAddressFragmentSubcomponentBuilderProvider).put(RefundBillingFragment.class, (Provider) refundBillingFragmentSubcomponentBuilderProvider).put(GoodsSizeStandardFragment.class, (Provider) goodsSizeStandardFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call creates a new dispatching injector over a newly built map. The builder providers
     * it wraps are shared.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The five providers do not refer to each other, so their order here does not matter. Each get
     * returns a new builder, so every injected fragment gets its own builder and seed.
     */
    private void initialize(RefundAddressActivitySubcomponentBuilder builder) {
      this.refundInfoFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder get() {
          return new RefundInfoFragmentSubcomponentBuilder();
        }
      };
      this.addressSelectFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder get() {
          return new AddressSelectFragmentSubcomponentBuilder();
        }
      };
      this.bindingModeAddressFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder get() {
          return new BindingModeAddressFragmentSubcomponentBuilder();
        }
      };
      this.refundBillingFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder get() {
          return new RefundBillingFragmentSubcomponentBuilder();
        }
      };
      this.goodsSizeStandardFragmentSubcomponentBuilderProvider = new Provider<RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder>() {
        @Override
        public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder get() {
          return new GoodsSizeStandardFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry point when a RefundAddressActivity is injected. initialize has already run in the
     * constructor, so all builder providers are set by this point.
     */
    @Override
    public void inject(RefundAddressActivity instance) {
      injectRefundAddressActivity(instance);
    }
  }
}
