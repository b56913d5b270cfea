package com.ks.lion.di;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease;
import com.ks.lion.ui.billing.RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment;
import com.ks.lion.ui.billing.fragment.AddressSelectFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment;
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.GoodsSizeStandardFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment;
import com.ks.lion.ui.billing.fragment.RefundBillingFragment_MembersInjector;
import com.ks.lion.ui.billing.fragment.RefundInfoFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingFragment;
import com.ks.lion.ui.branch.scheduling.SchedulingModule_ContributeSchedulingFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.paging.PagingViewModel_Factory;
import com.ks.lion.ui.map.AMapFragment;
import com.ks.lion.ui.map.AMapFragment_MembersInjector;
import com.ks.lion.ui.map.AddressDescriptionFragment;
import com.ks.lion.ui.map.AddressDescriptionFragment_MembersInjector;
import com.ks.lion.ui.map.MapModule_ContributeAMapFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeAddressDescriptionFragment$app_prodRelease;
import com.ks.lion.ui.map.MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease;
import com.ks.lion.ui.map.OrderBatchLineMapFragment;
import com.ks.lion.ui.map.OrderBatchLineMapFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component implementation; the fragment subcomponents below are nested in the MainActivity
 * subcomponent and reach the outer instance's methods for their dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds one builder and one implementation per fragment type. Each fragment is injected through
   * its own short-lived subcomponent that shares this activity-level scope.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * Every builder below follows the same rule: seedInstance must be called with a non-null
     * fragment before build. Otherwise build throws IllegalStateException naming the fragment
     * class.
     */
    private final class GoodsSizeStandardFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent.Builder {
      private GoodsSizeStandardFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent build() {
        // The seed is only checked for presence here. The subcomponent receives the whole builder,
        // not the fragment, and the fragment to inject is passed again to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(GoodsSizeStandardFragment.class.getCanonicalName() + " must be set");
        }
        return new GoodsSizeStandardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GoodsSizeStandardFragment fragment) {
        // A null fragment fails at once with NullPointerException from checkNotNull, so build can
        // only see null when seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RefundBillingFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent.Builder {
      private RefundBillingFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RefundBillingFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundBillingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundBillingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class BindingModeAddressFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent.Builder {
      private BindingModeAddressFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BindingModeAddressFragment.class.getCanonicalName() + " must be set");
        }
        return new BindingModeAddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BindingModeAddressFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AddressSelectFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent.Builder {
      private AddressSelectFragment seedInstance;

      /**
       * build does not clear the seed, so calling it twice yields two separate subcomponents from
       * the same builder state.
       */
      @Override
      public RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AddressSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressSelectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressSelectFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RefundInfoFragmentSubcomponentBuilder
        extends RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent.Builder {
      private RefundInfoFragment seedInstance;

      @Override
      public RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RefundInfoFragment.class.getCanonicalName() + " must be set");
        }
        return new RefundInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RefundInfoFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AddressDescriptionFragmentSubcomponentBuilder
        extends MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent.Builder {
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

    private final class OrderBatchLineMapFragmentSubcomponentBuilder
        extends MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent.Builder {
      private OrderBatchLineMapFragment seedInstance;

      @Override
      public MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderBatchLineMapFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderBatchLineMapFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderBatchLineMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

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
      public void seedInstance(AMapFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The name is used as it stands. This builder serves the profile fragment in the collect
     * package, which is written fully qualified throughout.
     */
    private final class CM_CPF$_R_ProfileFragmentSubcomponentBuilder
        extends CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
      private com.ks.lion.ui.collect.profile.ProfileFragment seedInstance;

      @Override
      public CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(com.ks.lion.ui.collect.profile.ProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new CM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(com.ks.lion.ui.collect.profile.ProfileFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SchedulingFragmentSubcomponentBuilder
        extends SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent.Builder {
      private SchedulingFragment seedInstance;

      @Override
      public SchedulingModule_ContributeSchedulingFragment$app_prodRelease.SchedulingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SchedulingFragment.class.getCanonicalName() + " must be set");
        }
        return new SchedulingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SchedulingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The constructor ignores the builder because this fragment needs nothing from the seed. All
     * dependencies come from the enclosing subcomponent.
     */
    private final class GoodsSizeStandardFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeGoodsSizeStandardFragment$app_prodRelease.GoodsSizeStandardFragmentSubcomponent {
      private GoodsSizeStandardFragmentSubcomponentImpl(GoodsSizeStandardFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GoodsSizeStandardFragment fragment) {
        injectGoodsSizeStandardFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields in place. inject discards
       * the result.
       */
      private GoodsSizeStandardFragment injectGoodsSizeStandardFragment(GoodsSizeStandardFragment instance) {
        // Sets the child-fragment injector from the DaggerFragment supertype, so nested fragments
        // can inject themselves. This is the only field this fragment receives here; it gets no
        // view model factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class RefundBillingFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeRefundBillingFragment$app_prodRelease.RefundBillingFragmentSubcomponent {
      private RefundBillingFragmentSubcomponentImpl(RefundBillingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RefundBillingFragment fragment) {
        injectRefundBillingFragment(fragment);
      }

      private RefundBillingFragment injectRefundBillingFragment(RefundBillingFragment instance) {
        // The supertype field is set before the subclass's own field. Keep this order in every
        // inject method so superclass state exists when subclass injection runs.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        // The factory is fetched on each injection rather than cached in this subcomponent. Each
        // fragment gets whatever getAppViewModelFactory returns at that moment.
        RefundBillingFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class BindingModeAddressFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeBindingModeAddressFragment$app_prodRelease.BindingModeAddressFragmentSubcomponent {
      private BindingModeAddressFragmentSubcomponentImpl(BindingModeAddressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BindingModeAddressFragment fragment) {
        injectBindingModeAddressFragment(fragment);
      }

      private BindingModeAddressFragment injectBindingModeAddressFragment(BindingModeAddressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        BindingModeAddressFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class AddressSelectFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeAddressSelectFragment$app_prodRelease.AddressSelectFragmentSubcomponent {
      private AddressSelectFragmentSubcomponentImpl(AddressSelectFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddressSelectFragment fragment) {
        injectAddressSelectFragment(fragment);
      }

      private AddressSelectFragment injectAddressSelectFragment(AddressSelectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        AddressSelectFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class RefundInfoFragmentSubcomponentImpl
        implements RefundBillingModule_ContributeRefundInfoFragment$app_prodRelease.RefundInfoFragmentSubcomponent {
      private RefundInfoFragmentSubcomponentImpl(RefundInfoFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(RefundInfoFragment fragment) {
        injectRefundInfoFragment(fragment);
      }

      /**
       * Like the goods-size fragment, this one receives only the child-fragment injector, so any
       * view model factory it uses must come from elsewhere.
       */
      private RefundInfoFragment injectRefundInfoFragment(RefundInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class AddressDescriptionFragmentSubcomponentImpl
        implements MapModule_ContributeAddressDescriptionFragment$app_prodRelease.AddressDescriptionFragmentSubcomponent {
      private AddressDescriptionFragmentSubcomponentImpl(AddressDescriptionFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddressDescriptionFragment fragment) {
        injectAddressDescriptionFragment(fragment);
      }

      private AddressDescriptionFragment injectAddressDescriptionFragment(AddressDescriptionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        AddressDescriptionFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class OrderBatchLineMapFragmentSubcomponentImpl
        implements MapModule_ContributeOrderBatchLineMapFragment$app_prodRelease.OrderBatchLineMapFragmentSubcomponent {
      private OrderBatchLineMapFragmentSubcomponentImpl(OrderBatchLineMapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderBatchLineMapFragment fragment) {
        injectOrderBatchLineMapFragment(fragment);
      }

      private OrderBatchLineMapFragment injectOrderBatchLineMapFragment(OrderBatchLineMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        OrderBatchLineMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    private final class AMapFragmentSubcomponentImpl
        implements MapModule_ContributeAMapFragment$app_prodRelease.AMapFragmentSubcomponent {
      private AMapFragmentSubcomponentImpl(AMapFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AMapFragment fragment) {
        injectAMapFragment(fragment);
      }

      /**
       * AMapFragment is used as named. It is injected the same way as the other map-package
       * fragments: child injector first, then the view model factory.
       */
      private AMapFragment injectAMapFragment(AMapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        AMapFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }
    }

    /**
     * Unlike the other implementations, this constructor hands the builder to initialize. The
     * provider fields declared below are meant to be filled there before this subcomponent is
     * used.
     */
    private final class CollectFragmentSubcomponentImpl
        implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {
      private CollectFragmentSubcomponentImpl(CollectFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Providers of builders for the fragments nested under the collect fragment. The fully
       * qualified type keeps this name distinct from the imported OrdersModule types.
       */
      private Provider<com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder> ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeGrabOrdersFragment$app_prodRelease.GrabOrdersFragmentSubcomponent.Builder> grabOrdersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent.Builder> receivedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_CollectToDoorCompletedFragment$app_prodRelease.CollectToDoorCompletedFragmentSubcomponent.Builder> collectToDoorCompletedFragmentSubcomponentBuilderProvider;

      /**
       * The field holds the generated factory type itself, not a Provider interface, so it is used
       * directly wherever a provider of the paging view model is needed.
       */
      private PagingViewModel_Factory pagingViewModelProvider;

      private com.ks.lion.ui.collect.order.OrdersViewModel_Factory ordersViewModelProvider;
    }

    private final class CM_CPF$_R_ProfileFragmentSubcomponentImpl
        implements CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
      private CM_CPF$_R_ProfileFragmentSubcomponentImpl(CM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(com.ks.lion.ui.collect.profile.ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The profile fragment's own injector class is fully qualified, matching the fragment type,
       * so it cannot be confused with another ProfileFragment.
       */
      private com.ks.lion.ui.collect.profile.ProfileFragment injectProfileFragment(com.ks.lion.ui.collect.profile.ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        // The factory is set after the child-fragment injector, following the same supertype-first
        // order as the other fragments.
        com.ks.lion.ui.collect.profile.ProfileFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }
    }
  }
}
