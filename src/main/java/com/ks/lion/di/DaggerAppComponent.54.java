package com.ks.lion.di;

import com.ks.lion.repo.Repository;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment_MembersInjector;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment_MembersInjector;
import com.ks.lion.ui.branch.task.DeliveryFragment;
import com.ks.lion.ui.branch.task.DeliveryFragment_MembersInjector;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment;
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NewTaskFragment;
import com.ks.lion.ui.branch.task.NewTaskFragment_MembersInjector;
import com.ks.lion.ui.branch.task.NotReturnedFragment;
import com.ks.lion.ui.branch.task.NotReturnedFragment_MembersInjector;
import com.ks.lion.ui.branch.task.ReceiveFragment;
import com.ks.lion.ui.branch.task.ReceiveFragment_MembersInjector;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment;
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment_MembersInjector;
import com.ks.lion.ui.branch.task.TaskFragment;
import com.ks.lion.ui.branch.task.TaskFragment_MembersInjector;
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
import com.ks.lion.ui.trunk.TrunkModule_ContributeTrunkProfileFragment$app_prodRelease;
import com.ks.lion.ui.trunk.TrunkProfileFragment;
import com.ks.lion.ui.trunk.TrunkProfileFragment_MembersInjector;
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The fragment subcomponents nested below reach its repositoryProvider through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider serves every injection that needs a Repository. It must be assigned before any
   * ReceiveFragment is injected, because injectReceiveFragment calls get() on it without a null
   * check.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Activity-level subcomponent. Its nested classes are inner rather than static, so they can call
   * this instance's getters and reach the root component's providers through the enclosing
   * instances.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {
    /**
     * Builder for the branch fragment subcomponent. Call seedInstance with a non-null
     * BranchFragment before build(). Every builder below follows the same two-step rule.
     */
    private final class BranchFragmentSubcomponentBuilder extends BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder {
      private BranchFragment seedInstance;

      @Override
      public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent build() {
        // Calling build() before seedInstance fails here with an IllegalStateException that names
        // the fragment class. Without this check the subcomponent would be created with no
        // fragment behind it.
        if (seedInstance == null) {
          throw new IllegalStateException(BranchFragment.class.getCanonicalName() + " must be set");
        }
        return new BranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BranchFragment instance) {
        // Null is rejected here: checkNotNull throws a NullPointerException. As a result,
        // seedInstance never stores null, and the check in build() only catches the case where
        // seedInstance was never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    /**
     * Scope for fragments hosted under BranchFragment. Every task fragment below takes its child
     * fragment injector and its view model factory from this instance, not from the activity
     * subcomponent.
     */
    private final class BranchFragmentSubcomponentImpl implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      /**
       * Same seeding rules as BranchFragmentSubcomponentBuilder: seed a non-null TaskFragment,
       * then build.
       */
      private final class TaskFragmentSubcomponentBuilder extends TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder {
        private TaskFragment seedInstance;

        @Override
        public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(TaskFragment.class.getCanonicalName() + " must be set");
          }
          return new TaskFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TaskFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class TaskFragmentSubcomponentImpl implements TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent {
        /**
         * The builder is accepted, but nothing is read from it. All dependencies are fetched from
         * the enclosing BranchFragmentSubcomponentImpl and DaggerAppComponent at inject time.
         */
        private TaskFragmentSubcomponentImpl(TaskFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TaskFragment fragment) {
          // The instance returned by injectTaskFragment is discarded. inject only mutates the
          // fragment it is given.
          injectTaskFragment(fragment);
        }

        /**
         * Sets the child fragment injector first, so fragments that TaskFragment adds resolve
         * through the branch scope. Then sets the view model factory. Returns the same instance it
         * received.
         */
        private TaskFragment injectTaskFragment(TaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          TaskFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      /**
       * Builder for ReceiveFragment. Name as it stands. Seeding rules match the other builders.
       */
      private final class TM_CRF$_R_ReceiveFragmentSubcomponentBuilder extends TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder {
        private ReceiveFragment seedInstance;

        @Override
        public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(ReceiveFragment.class.getCanonicalName() + " must be set");
          }
          return new TM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceiveFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class TM_CRF$_R_ReceiveFragmentSubcomponentImpl implements TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
        /**
         * As with the other subcomponents, the builder argument is not kept.
         */
        private TM_CRF$_R_ReceiveFragmentSubcomponentImpl(TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ReceiveFragment fragment) {
          injectReceiveFragment(fragment);
        }

        /**
         * Of the fragments injected in this scope, only ReceiveFragment also receives a
         * Repository. That repository comes from the root component rather than the branch scope.
         */
        private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ReceiveFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          // get() runs on every injection. Whether each call returns the same Repository depends
          // on how repositoryProvider was bound.
          ReceiveFragment_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
          return instance;
        }
      }
      private final class DeliveryFragmentSubcomponentBuilder extends TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder {
        private DeliveryFragment seedInstance;

        @Override
        public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new DeliveryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeliveryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class DeliveryFragmentSubcomponentImpl implements TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent {
        private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DeliveryFragment fragment) {
          injectDeliveryFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment: branch child injector, then view model factory. No
         * repository is injected.
         */
        private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DeliveryFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      private final class MotorcyclesNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder {
        private MotorcyclesNewOrderFragment seedInstance;

        @Override
        public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(MotorcyclesNewOrderFragment.class.getCanonicalName() + " must be set");
          }
          return new MotorcyclesNewOrderFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MotorcyclesNewOrderFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class MotorcyclesNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent {
        private MotorcyclesNewOrderFragmentSubcomponentImpl(MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MotorcyclesNewOrderFragment fragment) {
          injectMotorcyclesNewOrderFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment. MotorcyclesNewOrderFragment is bound through
         * TaskModule_ContributeOrderFragment, so searching by that module name finds this class.
         */
        private MotorcyclesNewOrderFragment injectMotorcyclesNewOrderFragment(MotorcyclesNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          MotorcyclesNewOrderFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      private final class SchedulingNewOrderFragmentSubcomponentBuilder extends TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder {
        private SchedulingNewOrderFragment seedInstance;

        @Override
        public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(SchedulingNewOrderFragment.class.getCanonicalName() + " must be set");
          }
          return new SchedulingNewOrderFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SchedulingNewOrderFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class SchedulingNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent {
        private SchedulingNewOrderFragmentSubcomponentImpl(SchedulingNewOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SchedulingNewOrderFragment fragment) {
          injectSchedulingNewOrderFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment, using the branch scope's injector and factory.
         */
        private SchedulingNewOrderFragment injectSchedulingNewOrderFragment(SchedulingNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          SchedulingNewOrderFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      /**
       * NewTaskFragment is bound through TaskModule_ContributeSchedulingNewTaskFragment, not a
       * module method named after NewTaskFragment.
       */
      private final class NewTaskFragmentSubcomponentBuilder extends TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder {
        private NewTaskFragment seedInstance;

        @Override
        public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(NewTaskFragment.class.getCanonicalName() + " must be set");
          }
          return new NewTaskFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewTaskFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class NewTaskFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent {
        private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(NewTaskFragment fragment) {
          injectNewTaskFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment, using the branch scope's injector and factory.
         */
        private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NewTaskFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      /**
       * NotReturnedFragment is bound through TaskModule_ContributeUnreceiptedFragment. The binding
       * name and the class name differ.
       */
      private final class NotReturnedFragmentSubcomponentBuilder extends TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder {
        private NotReturnedFragment seedInstance;

        @Override
        public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(NotReturnedFragment.class.getCanonicalName() + " must be set");
          }
          return new NotReturnedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NotReturnedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class NotReturnedFragmentSubcomponentImpl implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent {
        private NotReturnedFragmentSubcomponentImpl(NotReturnedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(NotReturnedFragment fragment) {
          injectNotReturnedFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment, using the branch scope's injector and factory.
         */
        private NotReturnedFragment injectNotReturnedFragment(NotReturnedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NotReturnedFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      /**
       * FinishedFragment lives in the trunk order package, yet it is bound here inside the branch
       * scope through TaskModule_ContributeFinishedFragment. Name as it stands.
       */
      private final class TM_CFF$_R_FinishedFragmentSubcomponentBuilder extends TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder {
        private FinishedFragment seedInstance;

        @Override
        public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new TM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class TM_CFF$_R_FinishedFragmentSubcomponentImpl implements TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent {
        private TM_CFF$_R_FinishedFragmentSubcomponentImpl(TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment. Because this binding sits inside
         * BranchFragmentSubcomponentImpl, FinishedFragment gets the branch scope's child injector.
         */
        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      private final class DriverAddressFragmentSubcomponentBuilder extends TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder {
        private DriverAddressFragment seedInstance;

        @Override
        public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DriverAddressFragment.class.getCanonicalName() + " must be set");
          }
          return new DriverAddressFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DriverAddressFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class DriverAddressFragmentSubcomponentImpl implements TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent {
        private DriverAddressFragmentSubcomponentImpl(DriverAddressFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DriverAddressFragment fragment) {
          injectDriverAddressFragment(fragment);
        }

        private DriverAddressFragment injectDriverAddressFragment(DriverAddressFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DriverAddressFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
      /**
       * DriverIndexInfoFragment is bound through
       * TaskModule_ContributeDriverIndexInfoDialogFragment. The binding name and the class name
       * differ.
       */
      private final class DriverIndexInfoFragmentSubcomponentBuilder extends TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder {
        private DriverIndexInfoFragment seedInstance;

        @Override
        public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(DriverIndexInfoFragment.class.getCanonicalName() + " must be set");
          }
          return new DriverIndexInfoFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DriverIndexInfoFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
      private final class DriverIndexInfoFragmentSubcomponentImpl implements TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent {
        private DriverIndexInfoFragmentSubcomponentImpl(DriverIndexInfoFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DriverIndexInfoFragment fragment) {
          injectDriverIndexInfoFragment(fragment);
        }

        /**
         * Same two steps as injectTaskFragment, using the branch scope's injector and factory.
         */
        private DriverIndexInfoFragment injectDriverIndexInfoFragment(DriverIndexInfoFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DriverIndexInfoFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }
    }
    /**
     * Sibling of BranchFragmentSubcomponentBuilder at the activity level. TrunkProfileFragment is
     * therefore not inside the branch scope, and it cannot see anything that scope adds.
     */
    private final class TrunkProfileFragmentSubcomponentBuilder extends TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent.Builder {
      private TrunkProfileFragment seedInstance;

      @Override
      public TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TrunkProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new TrunkProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrunkProfileFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    /**
     * Holds no state. Dependencies are read from OrderDetailActivitySubcomponentImpl when inject
     * runs.
     */
    private final class TrunkProfileFragmentSubcomponentImpl implements TrunkModule_ContributeTrunkProfileFragment$app_prodRelease.TrunkProfileFragmentSubcomponent {
      private TrunkProfileFragmentSubcomponentImpl(TrunkProfileFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TrunkProfileFragment fragment) {
        injectTrunkProfileFragment(fragment);
      }

      /**
       * Unlike the branch fragments, this fragment's child injector comes from the activity's
       * getDispatchingAndroidInjectorOfFragment2, and its factory from the activity's
       * getAppViewModelFactory. Fragments that TrunkProfileFragment adds resolve against the
       * activity's bindings.
       */
      private TrunkProfileFragment injectTrunkProfileFragment(TrunkProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, OrderDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        TrunkProfileFragment_MembersInjector.injectViewModelFactory(instance, OrderDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }
    }
  }
}
