package com.ks.lion.di;

import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeDistanceRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeEvaluateFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeHonorRankFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileViewModel_Factory;
import com.ks.lion.ui.branch.profile.achievements.AchievementsViewModel_Factory;
import com.ks.lion.ui.branch.profile.bill.BillViewModel_Factory;
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldRecordViewModel_Factory;
import com.ks.lion.ui.branch.profile.gold.GoldViewModel_Factory;
import com.ks.lion.ui.branch.profile.historyorder.HistoryViewModel_Factory;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.task.NotReturnedViewModel_Factory;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverAddressFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeFinishedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeReceiveFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeTaskFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskModule_ContributeUnreceiptedFragment$app_prodRelease;
import com.ks.lion.ui.branch.task.TaskViewModel_Factory;
import com.ks.lion.ui.collect.CollectModule_ContributeProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeCanceledFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeFinishFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributeOrdersFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ContributePendingDeliveryFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_EnTruckingFragment$app_prodRelease;
import com.ks.lion.ui.trunk.OrdersModule_ScanEnTruckMainFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkFragment;
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkFragment$app_prodRelease;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment;
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment_MembersInjector;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment;
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.CanceledFragment;
import com.ks.lion.ui.trunk.order.CanceledFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.OrdersFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment;
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent; the activity and fragment injectors below are nested classes, so each
 * can reach the bindings of the scope that encloses it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for the main activity; the fragment subcomponents nested inside it resolve
   * through this activity's scope.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * Builder provider for the collect module's ProfileFragment subcomponent. It is a different
     * type from the profile module's ProfileFragmentSubcomponent held in
     * BranchFragmentSubcomponentImpl, so the two are never interchangeable.
     */
    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    /**
     * Builder for the trunk fragment subcomponent; it expects seedInstance to be called once
     * before build.
     */
    private final class TrunkFragmentSubcomponentBuilder
        extends TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent.Builder {
      /**
       * Stays null until seedInstance is called; build checks this field and nothing else.
       */
      private TrunkFragment seedInstance;

      @Override
      public TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent build() {
        // Calling build without a seeded fragment fails here with a message naming the fragment
        // class, instead of producing a subcomponent with nothing to inject.
        if (seedInstance == null) {
          throw new IllegalStateException(TrunkFragment.class.getCanonicalName() + " must be set");
        }
        return new TrunkFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrunkFragment instance) {
        // A null fragment is rejected at once by checkNotNull, so the only way to reach build with
        // a null seed is never to call seedInstance.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for TrunkFragment and the order fragments shown inside it. Nested injectors call
     * TrunkFragmentSubcomponentImpl.this so they share this scope's child injector and view model
     * factory.
     */
    private final class TrunkFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkFragment$app_prodRelease.TrunkFragmentSubcomponent {

      /**
       * TrunkFragment receives only the child fragment injector; it gets no view model factory.
       */
      private TrunkFragment injectTrunkFragment(TrunkFragment instance) {
        // Fragments added under TrunkFragment are resolved through this dispatching injector, so
        // every child fragment type needs a subcomponent registered in this scope.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      /**
       * Builder for OrdersFragment; same contract as the other builders here: seed once with a
       * non-null fragment, then build.
       */
      private final class OM_COF$_R_OrdersFragmentSubcomponentBuilder
          extends OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent
              .Builder {
        private OrdersFragment seedInstance;

        @Override
        public OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(OrdersFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_COF$_R_OrdersFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OrdersFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The constructor takes the builder but reads nothing from it; the seeded fragment is passed
       * to inject separately.
       */
      private final class OM_COF$_R_OrdersFragmentSubcomponentImpl
          implements OrdersModule_ContributeOrdersFragment$app_prodRelease.OrdersFragmentSubcomponent {
        private OM_COF$_R_OrdersFragmentSubcomponentImpl(
            OM_COF$_R_OrdersFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(OrdersFragment fragment) {
          injectOrdersFragment(fragment);
        }

        /**
         * OrdersFragment gets only the child injector from the trunk scope, unlike the finished,
         * pending, canceled and entrucking fragments, which also get a view model factory.
         */
        private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
          // Uses the enclosing trunk scope's injector, so fragments nested in OrdersFragment
          // resolve against the trunk bindings.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          return instance;
        }
      }

      /**
       * Builder for the trunk orders FinishedFragment. It is distinct from the finished fragment
       * subcomponent in TaskModule, which is held by BranchFragmentSubcomponentImpl.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentBuilder
          extends OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent
              .Builder {
        private FinishedFragment seedInstance;

        @Override
        public OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new OM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * The builder is accepted but not read; injection relies only on the enclosing trunk scope.
       */
      private final class OM_CFF$_R_FinishedFragmentSubcomponentImpl
          implements OrdersModule_ContributeFinishFragment$app_prodRelease.FinishedFragmentSubcomponent {
        private OM_CFF$_R_FinishedFragmentSubcomponentImpl(
            OM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        /**
         * Sets the child injector first and then the view model factory; both come from the trunk
         * scope before the fragment is returned.
         */
        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(
              instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for PendingDeliveryFragment; build throws IllegalStateException if seedInstance
       * was never called.
       */
      private final class PendingDeliveryFragmentSubcomponentBuilder
          extends OrdersModule_ContributePendingDeliveryFragment$app_prodRelease.PendingDeliveryFragmentSubcomponent
              .Builder {
        private PendingDeliveryFragment seedInstance;

        @Override
        public OrdersModule_ContributePendingDeliveryFragment$app_prodRelease
            .PendingDeliveryFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(PendingDeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new PendingDeliveryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PendingDeliveryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class PendingDeliveryFragmentSubcomponentImpl
          implements OrdersModule_ContributePendingDeliveryFragment$app_prodRelease
              .PendingDeliveryFragmentSubcomponent {
        private PendingDeliveryFragmentSubcomponentImpl(
            PendingDeliveryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(PendingDeliveryFragment fragment) {
          injectPendingDeliveryFragment(fragment);
        }

        /**
         * Same two injections as FinishedFragment: the trunk child injector, then the shared app
         * view model factory.
         */
        private PendingDeliveryFragment injectPendingDeliveryFragment(
            PendingDeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          PendingDeliveryFragment_MembersInjector.injectViewModelFactory(
              instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for CanceledFragment; seedInstance rejects null and build rejects an unseeded
       * builder.
       */
      private final class CanceledFragmentSubcomponentBuilder
          extends OrdersModule_ContributeCanceledFragment$app_prodRelease.CanceledFragmentSubcomponent
              .Builder {
        private CanceledFragment seedInstance;

        @Override
        public OrdersModule_ContributeCanceledFragment$app_prodRelease
            .CanceledFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(CanceledFragment.class.getCanonicalName() + " must be set");
          }
          return new CanceledFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CanceledFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class CanceledFragmentSubcomponentImpl
          implements OrdersModule_ContributeCanceledFragment$app_prodRelease
              .CanceledFragmentSubcomponent {
        private CanceledFragmentSubcomponentImpl(CanceledFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CanceledFragment fragment) {
          injectCanceledFragment(fragment);
        }

        /**
         * Injects the trunk child injector and view model factory; the returned instance is the
         * same object that was passed in.
         */
        private CanceledFragment injectCanceledFragment(CanceledFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          CanceledFragment_MembersInjector.injectViewModelFactory(
              instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for EnTruckingFragment; follows the same seed-then-build rule as the other order
       * fragment builders.
       */
      private final class EnTruckingFragmentSubcomponentBuilder
          extends OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent
              .Builder {
        private EnTruckingFragment seedInstance;

        @Override
        public OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(EnTruckingFragment.class.getCanonicalName() + " must be set");
          }
          return new EnTruckingFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnTruckingFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class EnTruckingFragmentSubcomponentImpl
          implements OrdersModule_EnTruckingFragment$app_prodRelease.EnTruckingFragmentSubcomponent {
        private EnTruckingFragmentSubcomponentImpl(
            EnTruckingFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EnTruckingFragment fragment) {
          injectEnTruckingFragment(fragment);
        }

        /**
         * Same injection pattern as the other order fragments; every view model factory comes from
         * TrunkFragmentSubcomponentImpl.
         */
        private EnTruckingFragment injectEnTruckingFragment(EnTruckingFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          EnTruckingFragment_MembersInjector.injectViewModelFactory(
              instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * Builder for ScanEnTruckMainFragment; an unseeded build fails with the fragment's canonical
       * name in the message.
       */
      private final class ScanEnTruckMainFragmentSubcomponentBuilder
          extends OrdersModule_ScanEnTruckMainFragment$app_prodRelease
              .ScanEnTruckMainFragmentSubcomponent.Builder {
        private ScanEnTruckMainFragment seedInstance;

        @Override
        public OrdersModule_ScanEnTruckMainFragment$app_prodRelease
            .ScanEnTruckMainFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ScanEnTruckMainFragment.class.getCanonicalName() + " must be set");
          }
          return new ScanEnTruckMainFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ScanEnTruckMainFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class ScanEnTruckMainFragmentSubcomponentImpl
          implements OrdersModule_ScanEnTruckMainFragment$app_prodRelease
              .ScanEnTruckMainFragmentSubcomponent {
        private ScanEnTruckMainFragmentSubcomponentImpl(
            ScanEnTruckMainFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ScanEnTruckMainFragment fragment) {
          injectScanEnTruckMainFragment(fragment);
        }

        /**
         * Gives the scan fragment the trunk child injector and the shared view model factory.
         */
        private ScanEnTruckMainFragment injectScanEnTruckMainFragment(
            ScanEnTruckMainFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, TrunkFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ScanEnTruckMainFragment_MembersInjector.injectViewModelFactory(
              instance, TrunkFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
    }

    /**
     * Branch fragment scope. Its fields are filled by initialize, so they are null until the
     * constructor has run it.
     */
    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      /**
       * Holds view model factories directly, not wrapped in Provider; the fragment builder fields
       * below use Provider.
       */
      private AchievementsViewModel_Factory achievementsViewModelProvider;
      private BillViewModel_Factory billViewModelProvider;
      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;
      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>
          deliveryFragmentSubcomponentBuilderProvider;
      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>
          distanceRankFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>
          driverAddressFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>
          driverIndexInfoFragmentSubcomponentBuilderProvider;
      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
          evaluateFragmentSubcomponentBuilderProvider;
      /**
       * TaskModule's finished fragment builder; a separate binding from the trunk OrdersModule
       * FinishedFragment subcomponent.
       */
      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
          finishedFragmentSubcomponentBuilderProvider;
      private GoldRecordViewModel_Factory goldRecordViewModelProvider;
      private GoldViewModel_Factory goldViewModelProvider;
      private HistoryViewModel_Factory historyViewModelProvider;
      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
          honorRankFragmentSubcomponentBuilderProvider;
      private HonorViewModel_Factory honorViewModelProvider;
      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>
          motorcyclesNewOrderFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>
          newTaskFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>
          notReturnedFragmentSubcomponentBuilderProvider;
      private NotReturnedViewModel_Factory notReturnedViewModelProvider;
      /**
       * Profile module's ProfileFragment builder; a different type from the collect module builder
       * in MainActivitySubcomponentImpl.
       */
      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;
      private ProfileViewModel_Factory profileViewModelProvider;
      private PushBillViewModel_Factory pushBillViewModelProvider;
      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
          receiveFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>
          schedulingNewOrderFragmentSubcomponentBuilderProvider;
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
          taskFragmentSubcomponentBuilderProvider;
      private TaskViewModel_Factory taskViewModelProvider;

      private BranchFragmentSubcomponentImpl(BranchFragmentSubcomponentBuilder builder) {
        // Every provider and factory field above is assigned in initialize; code in this class
        // that reads them must run after this call.
        initialize(builder);
      }
    }
  }
}
