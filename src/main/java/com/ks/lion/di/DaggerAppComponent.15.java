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
 * Root component. The subcomponents are non-static inner classes, so each one holds a reference to
 * its parent and reads parent members directly instead of receiving them through constructors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only read when a ReceiveFragment is injected. Every other fragment in this file is served
   * without it.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Activity-level subcomponent that holds the builders for BranchFragment and
   * TrunkProfileFragment. Its inner classes reach root state, such as repositoryProvider, through
   * DaggerAppComponent.this.
   */
  private final class LineDetailActivitySubcomponentImpl
      implements ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent {

    /**
     * Each build() call creates a new BranchFragmentSubcomponentImpl. The seed is not cleared
     * afterwards, so a second build() reuses whatever seed was set last.
     */
    private final class BranchFragmentSubcomponentBuilder
        extends BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent
            .Builder {
      private BranchFragment seedInstance;

      @Override
      public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          // The message uses the canonical class name, so renaming or moving BranchFragment
          // changes the text of this error.
          throw new IllegalStateException(BranchFragment.class.getCanonicalName() + " must be set");
        }
        // Each call returns a fresh subcomponent, so two BranchFragments built from separate seeds
        // never share a subcomponent instance.
        return new BranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BranchFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Parent of every task and driver info fragment subcomponent below. They reach
     * getDispatchingAndroidInjectorOfFragment() and getAppViewModelFactory() through
     * BranchFragmentSubcomponentImpl.this, so those getters have to stay on this class.
     */
    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {

      private final class DriverAddressFragmentSubcomponentBuilder
          extends TaskModule_ContributeDriverAddressFragment$app_prodRelease
              .DriverAddressFragmentSubcomponent.Builder {
        /**
         * Stays null until seedInstance() runs. build() reads it only to check that it was set.
         */
        private DriverAddressFragment seedInstance;

        @Override
        public TaskModule_ContributeDriverAddressFragment$app_prodRelease
                .DriverAddressFragmentSubcomponent
            build() {
          // build() must come after seedInstance(). Called first, it throws IllegalStateException
          // with a message such as
          // "com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment must be set".
          if (seedInstance == null) {
            throw new IllegalStateException(
                DriverAddressFragment.class.getCanonicalName() + " must be set");
          }
          return new DriverAddressFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DriverAddressFragment instance) {
          // A null argument is rejected here with NullPointerException from
          // Preconditions.checkNotNull. As a result, build() can only fail when this method was
          // never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class DriverAddressFragmentSubcomponentImpl
          implements TaskModule_ContributeDriverAddressFragment$app_prodRelease
              .DriverAddressFragmentSubcomponent {
        /**
         * The builder is taken and then dropped. The seed was only needed for the check in
         * build(), and this class keeps no per-fragment state.
         */
        private DriverAddressFragmentSubcomponentImpl(
            DriverAddressFragmentSubcomponentBuilder builder) {}

        /**
         * Sets the fields on the given instance and returns that same object; no new fragment is
         * created. Injecting the same fragment twice overwrites its fields with fresh values from
         * the parent getters.
         */
        private DriverAddressFragment injectDriverAddressFragment(
            DriverAddressFragment instance) {
          // The child injector belongs to the enclosing BranchFragmentSubcomponentImpl. Fragments
          // opened inside a DriverAddressFragment therefore resolve against the same bindings as
          // the sibling fragments under BranchFragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The view model factory also comes from the branch subcomponent, the same source used
          // by every fragment in this block.
          DriverAddressFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        /**
         * Entry point called with the fragment to fill. The returned instance from the helper is
         * ignored because the fields are set in place.
         */
        @Override
        public void inject(DriverAddressFragment fragment) {
          injectDriverAddressFragment(fragment);
        }
      }

      /**
       * Registered through the index info dialog contribution, and it serves
       * DriverIndexInfoFragment.
       */
      private final class DriverIndexInfoFragmentSubcomponentBuilder
          extends TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
              .DriverIndexInfoFragmentSubcomponent.Builder {
        private DriverIndexInfoFragment seedInstance;

        @Override
        public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
                .DriverIndexInfoFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                DriverIndexInfoFragment.class.getCanonicalName() + " must be set");
          }
          return new DriverIndexInfoFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DriverIndexInfoFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class DriverIndexInfoFragmentSubcomponentImpl
          implements TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
              .DriverIndexInfoFragmentSubcomponent {
        private DriverIndexInfoFragmentSubcomponentImpl(
            DriverIndexInfoFragmentSubcomponentBuilder builder) {}

        private DriverIndexInfoFragment injectDriverIndexInfoFragment(
            DriverIndexInfoFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DriverIndexInfoFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(DriverIndexInfoFragment fragment) {
          injectDriverIndexInfoFragment(fragment);
        }
      }

      /**
       * Registered through the unreceipted-fragment contribution, but it builds and injects
       * NotReturnedFragment. When tracing this binding, search by fragment type rather than by
       * module method name.
       */
      private final class NotReturnedFragmentSubcomponentBuilder
          extends TaskModule_ContributeUnreceiptedFragment$app_prodRelease
              .NotReturnedFragmentSubcomponent.Builder {
        private NotReturnedFragment seedInstance;

        @Override
        public TaskModule_ContributeUnreceiptedFragment$app_prodRelease
                .NotReturnedFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                NotReturnedFragment.class.getCanonicalName() + " must be set");
          }
          return new NotReturnedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NotReturnedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class NotReturnedFragmentSubcomponentImpl
          implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease
              .NotReturnedFragmentSubcomponent {
        private NotReturnedFragmentSubcomponentImpl(
            NotReturnedFragmentSubcomponentBuilder builder) {}

        private NotReturnedFragment injectNotReturnedFragment(NotReturnedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NotReturnedFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(NotReturnedFragment fragment) {
          injectNotReturnedFragment(fragment);
        }
      }

      /**
       * Registered through the scheduling-new-task contribution, and it serves NewTaskFragment.
       */
      private final class NewTaskFragmentSubcomponentBuilder
          extends TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
              .NewTaskFragmentSubcomponent.Builder {
        private NewTaskFragment seedInstance;

        @Override
        public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
                .NewTaskFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                NewTaskFragment.class.getCanonicalName() + " must be set");
          }
          return new NewTaskFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewTaskFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class NewTaskFragmentSubcomponentImpl
          implements TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
              .NewTaskFragmentSubcomponent {
        private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {}

        private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NewTaskFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(NewTaskFragment fragment) {
          injectNewTaskFragment(fragment);
        }
      }

      private final class DeliveryFragmentSubcomponentBuilder
          extends TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent
              .Builder {
        private DeliveryFragment seedInstance;

        @Override
        public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                DeliveryFragment.class.getCanonicalName() + " must be set");
          }
          return new DeliveryFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DeliveryFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class DeliveryFragmentSubcomponentImpl
          implements TaskModule_ContributeDeliveryFragment$app_prodRelease
              .DeliveryFragmentSubcomponent {
        private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {}

        private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DeliveryFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(DeliveryFragment fragment) {
          injectDeliveryFragment(fragment);
        }
      }

      /**
       * Registered through the order-fragment contribution, but it serves
       * MotorcyclesNewOrderFragment.
       */
      private final class MotorcyclesNewOrderFragmentSubcomponentBuilder
          extends TaskModule_ContributeOrderFragment$app_prodRelease
              .MotorcyclesNewOrderFragmentSubcomponent.Builder {
        private MotorcyclesNewOrderFragment seedInstance;

        @Override
        public TaskModule_ContributeOrderFragment$app_prodRelease
                .MotorcyclesNewOrderFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                MotorcyclesNewOrderFragment.class.getCanonicalName() + " must be set");
          }
          return new MotorcyclesNewOrderFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MotorcyclesNewOrderFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class MotorcyclesNewOrderFragmentSubcomponentImpl
          implements TaskModule_ContributeOrderFragment$app_prodRelease
              .MotorcyclesNewOrderFragmentSubcomponent {
        private MotorcyclesNewOrderFragmentSubcomponentImpl(
            MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {}

        private MotorcyclesNewOrderFragment injectMotorcyclesNewOrderFragment(
            MotorcyclesNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          MotorcyclesNewOrderFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(MotorcyclesNewOrderFragment fragment) {
          injectMotorcyclesNewOrderFragment(fragment);
        }
      }

      private final class SchedulingNewOrderFragmentSubcomponentBuilder
          extends TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
              .SchedulingNewOrderFragmentSubcomponent.Builder {
        private SchedulingNewOrderFragment seedInstance;

        @Override
        public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
                .SchedulingNewOrderFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                SchedulingNewOrderFragment.class.getCanonicalName() + " must be set");
          }
          return new SchedulingNewOrderFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SchedulingNewOrderFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class SchedulingNewOrderFragmentSubcomponentImpl
          implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
              .SchedulingNewOrderFragmentSubcomponent {
        private SchedulingNewOrderFragmentSubcomponentImpl(
            SchedulingNewOrderFragmentSubcomponentBuilder builder) {}

        private SchedulingNewOrderFragment injectSchedulingNewOrderFragment(
            SchedulingNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          SchedulingNewOrderFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(SchedulingNewOrderFragment fragment) {
          injectSchedulingNewOrderFragment(fragment);
        }
      }

      /**
       * Serves FinishedFragment from the trunk order package, even though its contribution is
       * declared in TaskModule under the branch task package.
       */
      private final class TM_CFF$_R_FinishedFragmentSubcomponentBuilder
          extends TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent
              .Builder {
        private FinishedFragment seedInstance;

        @Override
        public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                FinishedFragment.class.getCanonicalName() + " must be set");
          }
          return new TM_CFF$_R_FinishedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FinishedFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class TM_CFF$_R_FinishedFragmentSubcomponentImpl
          implements TaskModule_ContributeFinishedFragment$app_prodRelease
              .FinishedFragmentSubcomponent {
        private TM_CFF$_R_FinishedFragmentSubcomponentImpl(
            TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {}

        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }
      }

      private final class TM_CRF$_R_ReceiveFragmentSubcomponentBuilder
          extends TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
              .Builder {
        private ReceiveFragment seedInstance;

        @Override
        public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
            build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                ReceiveFragment.class.getCanonicalName() + " must be set");
          }
          return new TM_CRF$_R_ReceiveFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ReceiveFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class TM_CRF$_R_ReceiveFragmentSubcomponentImpl
          implements TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
        private TM_CRF$_R_ReceiveFragmentSubcomponentImpl(
            TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {}

        /**
         * Three fields are set here instead of two. The extra repository field is the reason this
         * injector differs from its siblings.
         */
        private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ReceiveFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          // ReceiveFragment is the only fragment here that also receives a repository, and it
          // comes from the top-level component, not from the branch subcomponent. The provider is
          // asked again on every injection, so each ReceiveFragment that is injected triggers its
          // own get() call.
          ReceiveFragment_MembersInjector.injectRepo(
              instance, DaggerAppComponent.this.repositoryProvider.get());
          return instance;
        }

        @Override
        public void inject(ReceiveFragment fragment) {
          injectReceiveFragment(fragment);
        }
      }

      private final class TaskFragmentSubcomponentBuilder
          extends TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent
              .Builder {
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

      private final class TaskFragmentSubcomponentImpl
          implements TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent {
        private TaskFragmentSubcomponentImpl(TaskFragmentSubcomponentBuilder builder) {}

        private TaskFragment injectTaskFragment(TaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          TaskFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }

        @Override
        public void inject(TaskFragment fragment) {
          injectTaskFragment(fragment);
        }
      }
    }

    private final class TrunkProfileFragmentSubcomponentBuilder
        extends TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
            .TrunkProfileFragmentSubcomponent.Builder {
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

    /**
     * Like the branch task fragments, it keeps no state of its own and discards its builder in the
     * constructor.
     */
    private final class TrunkProfileFragmentSubcomponentImpl
        implements TrunkModule_ContributeTrunkProfileFragment$app_prodRelease
            .TrunkProfileFragmentSubcomponent {
      private TrunkProfileFragmentSubcomponentImpl(
          TrunkProfileFragmentSubcomponentBuilder builder) {}

      private TrunkProfileFragment injectTrunkProfileFragment(TrunkProfileFragment instance) {
        // TrunkProfileFragment sits directly under the line detail activity, not under
        // BranchFragment. Its child injector and view model factory therefore come from
        // LineDetailActivitySubcomponentImpl. Moving this class under
        // BranchFragmentSubcomponentImpl would change which bindings its own child fragments
        // resolve against.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LineDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        TrunkProfileFragment_MembersInjector.injectViewModelFactory(
            instance, LineDetailActivitySubcomponentImpl.this.getAppViewModelFactory());
        return instance;
      }

      @Override
      public void inject(TrunkProfileFragment fragment) {
        injectTrunkProfileFragment(fragment);
      }
    }

  }
}
