package com.ks.lion.di;
import com.ks.lion.ui.collect.CollectFragment;
import com.ks.lion.ui.collect.CollectModule_ContributeCollectFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_CollectToDoorCompletedFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeGrabOrdersFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.collect.OrdersModule_ContributeWaybillFragment$app_prodRelease;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment;
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment_MembersInjector;
import com.ks.lion.ui.collect.order.GrabOrdersFragment;
import com.ks.lion.ui.collect.order.GrabOrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.OrdersFragment_MembersInjector;
import com.ks.lion.ui.collect.order.ReceivedFragment;
import com.ks.lion.ui.collect.order.ReceivedFragment_MembersInjector;
import com.ks.lion.ui.trunk.OrdersModule_ContributeCanceledFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_EnTruckingFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ScanEnTruckMainFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersViewModel_Factory;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkProfileFragment_MembersInjector;
import com.ks.lion.ui.trunk.pagingViewModel.CanceledBatchViewModel_Factory;
import com.ks.lion.ui.trunk.pagingViewModel.FinishedBatchViewModel_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Activity and fragment scopes are nested as non-static inner classes, so
 * each level reaches the bindings of the level above through its enclosing instance rather than by
 * copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Main activity scope. It owns the trunk, collect and trunk-profile fragment subcomponents and
   * their builders.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * Trunk fragment scope. The provider and factory fields below are assigned only by
     * initialize(builder) in the constructor, so they stay null until construction finishes.
     */
    private final class TrunkFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {
      private Provider<OrdersModule_ScanEnTruckMainFragment$app_prodRelease.ScanEnTruckMainFragmentSubcomponent.Builder>
          scanEnTruckMainFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent.Builder>
          enTruckingFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent.Builder>
          pendingDeliveryFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent.Builder>
          ordersFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
          finishedFragmentSubcomponentBuilderProvider;

      private Provider<OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent.Builder>
          canceledFragmentSubcomponentBuilderProvider;

      private OrdersViewModel_Factory ordersViewModelProvider;

      private FinishedBatchViewModel_Factory finishedBatchViewModelProvider;

      private CanceledBatchViewModel_Factory canceledBatchViewModelProvider;

      private TrunkFragmentSubcomponentImpl(TrunkFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }

    private final class CollectFragmentSubcomponentImpl
        implements CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent {
      /**
       * No child scope here declares its own injector or view model factory.
       * getDispatchingAndroidInjectorOfFragment() and getAppViewModelFactory() resolve to
       * enclosing instances, so every collect child shares the same bindings.
       */
      private final class GrabOrdersFragmentSubcomponentImpl
          implements OrdersModule_ContributeGrabOrdersFragment$app_prodRelease
              .GrabOrdersFragmentSubcomponent {
        /**
         * The builder is accepted but never read. Its seed instance serves only the null check in
         * build().
         */
        private GrabOrdersFragmentSubcomponentImpl(GrabOrdersFragmentSubcomponentBuilder builder) {
        }

        /**
         * The DaggerFragment field is set before the subclass field, so supertype members are in
         * place first. Both fields are written on every call, so injecting the same fragment twice
         * replaces both values.
         */
        private GrabOrdersFragment injectGrabOrdersFragment(GrabOrdersFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          GrabOrdersFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }

        /**
         * The returned instance is discarded. Injection works only by writing fields on the
         * fragment that is passed in.
         */
        @Override
        public void inject(GrabOrdersFragment fragment) {
          injectGrabOrdersFragment(fragment);
        }
      }

      private final class ReceivedFragmentSubcomponentImpl
          implements OrdersModule_ContributeWaybillFragment$app_prodRelease
              .ReceivedFragmentSubcomponent {
        private ReceivedFragmentSubcomponentImpl(ReceivedFragmentSubcomponentBuilder builder) {
        }

        private ReceivedFragment injectReceivedFragment(ReceivedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          ReceivedFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(ReceivedFragment fragment) {
          injectReceivedFragment(fragment);
        }
      }

      private final class CollectToDoorCompletedFragmentSubcomponentImpl
          implements OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
              .CollectToDoorCompletedFragmentSubcomponent {
        private CollectToDoorCompletedFragment injectCollectToDoorCompletedFragment(
            CollectToDoorCompletedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          CollectToDoorCompletedFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * The collect-package OrdersFragment and its module are written fully qualified because
       * trunk-package types with the same simple names are imported above.
       */
      private final class OM_COF$_R2_OrdersFragmentSubcomponentImpl
          implements com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease
              .OrdersFragmentSubcomponent {
        private OM_COF$_R2_OrdersFragmentSubcomponentImpl(OM_COF$_R2_OrdersFragmentSubcomponentBuilder builder) {
        }

        private com.ks.lion.ui.collect.order.OrdersFragment injectOrdersFragment(
            com.ks.lion.ui.collect.order.OrdersFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          OrdersFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(com.ks.lion.ui.collect.order.OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }
      }

      /**
       * ReceiveFragment is a different class from ReceivedFragment. It is written fully qualified,
       * while ReceivedFragment is imported.
       */
      private final class OM_CRF$_R_ReceiveFragmentSubcomponentImpl
          implements OrdersModule_ContributeReceiveFragment$app_prodRelease
              .ReceiveFragmentSubcomponent {
        private OM_CRF$_R_ReceiveFragmentSubcomponentImpl(OM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        }

        private com.ks.lion.ui.collect.order.ReceiveFragment injectReceiveFragment(
            com.ks.lion.ui.collect.order.ReceiveFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          com.ks.lion.ui.collect.order.ReceiveFragment_MembersInjector.injectViewModelFactory(
              instance, getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(com.ks.lion.ui.collect.order.ReceiveFragment fragment) {
          injectReceiveFragment(fragment);
        }
      }

      /**
       * Rule shared by every builder here: call seedInstance with a non-null fragment before
       * build(). A null argument fails at once in checkNotNull. A missing call fails in build()
       * with an IllegalStateException that names the fragment class. build() may run more than
       * once and returns a new subcomponent each time.
       */
      private final class CollectToDoorCompletedFragmentSubcomponentBuilder
          extends OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
              .CollectToDoorCompletedFragmentSubcomponent.Builder {
        private CollectToDoorCompletedFragment seedInstance;

        @Override
        public OrdersModule_CollectToDoorCompletedFragment$app_prodRelease
                .CollectToDoorCompletedFragmentSubcomponent
            build() {
          // This is the only check on the seed. The subcomponent constructors never look at it
          // again.
          if (seedInstance == null) {
            throw new IllegalStateException(
                CollectToDoorCompletedFragment.class.getCanonicalName() + " must be set");
          }
          return new CollectToDoorCompletedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CollectToDoorCompletedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class OM_CRF$_R_ReceiveFragmentSubcomponentBuilder
          extends OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
                  .Builder {
        private com.ks.lion.ui.collect.order.ReceiveFragment seedInstance;

        @Override
        public OrdersModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                com.ks.lion.ui.collect.order.ReceiveFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.ks.lion.ui.collect.order.ReceiveFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * ReceivedFragment is bound through OrdersModule_ContributeWaybillFragment, so look it up
       * under that module name, not under a "Received" one.
       */
      private final class ReceivedFragmentSubcomponentBuilder
          extends OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent
                  .Builder {
        private ReceivedFragment seedInstance;

        @Override
        public OrdersModule_ContributeWaybillFragment$app_prodRelease.ReceivedFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                ReceivedFragment.class.getCanonicalName() + " must be set");
          }
          return new ReceivedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceivedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class GrabOrdersFragmentSubcomponentBuilder
          extends OrdersModule_ContributeGrabOrdersFragment$app_prodRelease
                  .GrabOrdersFragmentSubcomponent.Builder {
        private GrabOrdersFragment seedInstance;

        @Override
        public OrdersModule_ContributeGrabOrdersFragment$app_prodRelease
                .GrabOrdersFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                GrabOrdersFragment.class.getCanonicalName() + " must be set");
          }
          return new GrabOrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(GrabOrdersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class OM_COF$_R2_OrdersFragmentSubcomponentBuilder
          extends com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent
                  .Builder {
        private com.ks.lion.ui.collect.order.OrdersFragment seedInstance;

        @Override
        public com.ks.lion.ui.collect.OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                com.ks.lion.ui.collect.order.OrdersFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_COF$_R2_OrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(com.ks.lion.ui.collect.order.OrdersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * Builder for the collect scope. It follows the same seed rule, and every collect child
     * builder above is reached through the instance it builds.
     */
    private final class CollectFragmentSubcomponentBuilder
        extends CollectModule_ContributeCollectFragment$app_prodRelease.CollectFragmentSubcomponent
                .Builder {
      private CollectFragment seedInstance;

      @Override
      public CollectModule_ContributeCollectFragment$app_prodRelease
              .CollectFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CollectFragment.class.getCanonicalName() + " must be set");
        }
        return new CollectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CollectFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sibling of the collect scope under the main activity. Its child injector comes from
     * getDispatchingAndroidInjectorOfFragment2(), not from the unnumbered method the collect
     * children use. Keep that pairing when editing either scope.
     */
    private final class TrunkProfileFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
            .TrunkProfileFragmentSubcomponent {
      private TrunkProfileFragmentSubcomponentImpl(TrunkProfileFragmentSubcomponentBuilder builder) {
      }

      private TrunkProfileFragment injectTrunkProfileFragment(TrunkProfileFragment instance) {
        // This call reads the numbered variant on MainActivitySubcomponentImpl. The view model
        // factory, though, is the same getAppViewModelFactory() used by the collect children.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment2());
        TrunkProfileFragment_MembersInjector.injectViewModelFactory(
            instance, getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(TrunkProfileFragment fragment) {
        injectTrunkProfileFragment(fragment);
      }
    }

    private final class TrunkProfileFragmentSubcomponentBuilder
        extends TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
                .TrunkProfileFragmentSubcomponent
                .Builder {
      private TrunkProfileFragment seedInstance;

      @Override
      public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
              .TrunkProfileFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              TrunkProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new TrunkProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrunkProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
