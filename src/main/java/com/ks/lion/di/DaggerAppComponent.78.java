package com.ks.lion.di;
import android.app.Application;
import com.ks.lion.repo.Repository;
import com.ks.lion.ui.MainActivity;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverAddressFragment_MembersInjector;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment;
import com.ks.lion.ui.branch.driverinfo.fragment.DriverIndexInfoFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileModule_ContributeProfileFragment$app_prodRelease;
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
import com.ks.lion.ui.trunk.order.FinishedFragment;
import com.ks.lion.ui.trunk.order.FinishedFragment_MembersInjector;
import com.ks.re_common.di.CommonAppComponent;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. Subcomponents nest as MainActivity, then BranchFragment, then each
 * task fragment. The inner classes are non-static so each level can reach the bindings of the
 * level above through Outer.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Parent graph that supplies shared bindings such as the Application.
   */
  private CommonAppComponent commonAppComponent;

  /**
   * Shared by all nested subcomponents. ReceiveFragment injection reads it directly.
   */
  private Provider<Repository> repositoryProvider;

  /**
   * Per-MainActivity subcomponent. It creates the BranchFragment subcomponent through
   * BranchFragmentSubcomponentBuilder.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {

    /**
     * Per-BranchFragment subcomponent. Every task fragment below draws its child injector and view
     * model factory from here.
     */
    private final class BranchFragmentSubcomponentImpl implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {

      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public void seedInstance(ProfileFragment profileFragment) {
          // Stores the seed after rejecting null. The seed is the only state this builder holds.
          this.seedInstance = Preconditions.checkNotNull(profileFragment);
        }
      }

      private final class DriverAddressFragmentSubcomponentImpl implements TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent {
        /**
         * The builder is passed in but nothing is read from it. The seed only gates build() and is
         * not kept by the subcomponent.
         */
        private DriverAddressFragmentSubcomponentImpl(DriverAddressFragmentSubcomponentBuilder builder) {
        }

        /**
         * Entry point called once the fragment is attached. It sets members on the existing
         * instance and never creates a new one.
         */
        @Override
        public void inject(DriverAddressFragment fragment) {
          injectDriverAddressFragment(fragment);
        }

        /**
         * Sets the members in a fixed order and returns the same instance it was given. inject()
         * ignores the return value.
         */
        private DriverAddressFragment injectDriverAddressFragment(DriverAddressFragment instance) {
          // The child injector comes from the enclosing branch subcomponent, so fragments nested
          // inside this one resolve against branch-level bindings, not against this fragment's own
          // subcomponent.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The view model factory is also read from the branch level, so every task fragment in
          // this subcomponent gets its factory from the same source.
          DriverAddressFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * One builder per fragment instance. It must receive seedInstance() before build(), or
       * build() throws IllegalStateException.
       */
      private final class DriverAddressFragmentSubcomponentBuilder extends TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder {
        private DriverAddressFragment seedInstance;

        @Override
        public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent build() {
          // seedInstance() already rejects null, so this only fires if seedInstance() was never
          // called before build(). The same rule holds for every builder in this file.
          if (seedInstance == null) {
            throw new IllegalStateException(DriverAddressFragment.class.getCanonicalName() + " must be set");
          }
          return new DriverAddressFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DriverAddressFragment driverAddressFragment) {
          this.seedInstance = Preconditions.checkNotNull(driverAddressFragment);
        }
      }

      /**
       * Bound through ContributeDriverIndexInfoDialogFragment. It receives the same two members as
       * the other task fragments.
       */
      private final class DriverIndexInfoFragmentSubcomponentImpl implements TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent {
        private DriverIndexInfoFragmentSubcomponentImpl(DriverIndexInfoFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DriverIndexInfoFragment fragment) {
          injectDriverIndexInfoFragment(fragment);
        }

        private DriverIndexInfoFragment injectDriverIndexInfoFragment(DriverIndexInfoFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DriverIndexInfoFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(DriverIndexInfoFragment driverIndexInfoFragment) {
          this.seedInstance = Preconditions.checkNotNull(driverIndexInfoFragment);
        }
      }

      /**
       * Binds FinishedFragment, which lives in the trunk package, inside the branch subcomponent.
       * Its child injector and factory therefore come from the branch level.
       */
      private final class TM_CFF$_R_FinishedFragmentSubcomponentImpl implements TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent {
        private TM_CFF$_R_FinishedFragmentSubcomponentImpl(TM_CFF$_R_FinishedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(FinishedFragment fragment) {
          injectFinishedFragment(fragment);
        }

        private FinishedFragment injectFinishedFragment(FinishedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          FinishedFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(FinishedFragment finishedFragment) {
          this.seedInstance = Preconditions.checkNotNull(finishedFragment);
        }
      }

      /**
       * Bound through ContributeUnreceiptedFragment.
       */
      private final class NotReturnedFragmentSubcomponentImpl implements TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent {
        private NotReturnedFragmentSubcomponentImpl(NotReturnedFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(NotReturnedFragment fragment) {
          injectNotReturnedFragment(fragment);
        }

        private NotReturnedFragment injectNotReturnedFragment(NotReturnedFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NotReturnedFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(NotReturnedFragment notReturnedFragment) {
          this.seedInstance = Preconditions.checkNotNull(notReturnedFragment);
        }
      }

      /**
       * Bound through ContributeSchedulingNewTaskFragment.
       */
      private final class NewTaskFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent {
        private NewTaskFragmentSubcomponentImpl(NewTaskFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(NewTaskFragment fragment) {
          injectNewTaskFragment(fragment);
        }

        private NewTaskFragment injectNewTaskFragment(NewTaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          NewTaskFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(NewTaskFragment newTaskFragment) {
          this.seedInstance = Preconditions.checkNotNull(newTaskFragment);
        }
      }

      /**
       * Injects SchedulingNewOrderFragment with the branch-level child injector and view model
       * factory.
       */
      private final class SchedulingNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent {
        private SchedulingNewOrderFragmentSubcomponentImpl(SchedulingNewOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(SchedulingNewOrderFragment fragment) {
          injectSchedulingNewOrderFragment(fragment);
        }

        private SchedulingNewOrderFragment injectSchedulingNewOrderFragment(SchedulingNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          SchedulingNewOrderFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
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
        public void seedInstance(SchedulingNewOrderFragment schedulingNewOrderFragment) {
          this.seedInstance = Preconditions.checkNotNull(schedulingNewOrderFragment);
        }
      }

      /**
       * Bound through ContributeOrderFragment.
       */
      private final class MotorcyclesNewOrderFragmentSubcomponentImpl implements TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent {
        private MotorcyclesNewOrderFragmentSubcomponentImpl(MotorcyclesNewOrderFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(MotorcyclesNewOrderFragment fragment) {
          injectMotorcyclesNewOrderFragment(fragment);
        }

        private MotorcyclesNewOrderFragment injectMotorcyclesNewOrderFragment(MotorcyclesNewOrderFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          MotorcyclesNewOrderFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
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
        public void seedInstance(MotorcyclesNewOrderFragment motorcyclesNewOrderFragment) {
          this.seedInstance = Preconditions.checkNotNull(motorcyclesNewOrderFragment);
        }
      }

      /**
       * Injects DeliveryFragment with the branch-level child injector and view model factory.
       */
      private final class DeliveryFragmentSubcomponentImpl implements TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent {
        private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DeliveryFragment fragment) {
          injectDeliveryFragment(fragment);
        }

        private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DeliveryFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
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
        public void seedInstance(DeliveryFragment deliveryFragment) {
          this.seedInstance = Preconditions.checkNotNull(deliveryFragment);
        }
      }

      /**
       * Unlike its siblings, this subcomponent reaches past the branch level to the root component
       * for the repository.
       */
      private final class TM_CRF$_R_ReceiveFragmentSubcomponentImpl implements TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent {
        private TM_CRF$_R_ReceiveFragmentSubcomponentImpl(TM_CRF$_R_ReceiveFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ReceiveFragment fragment) {
          injectReceiveFragment(fragment);
        }

        private ReceiveFragment injectReceiveFragment(ReceiveFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ReceiveFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          // Only ReceiveFragment also receives the repository. It is taken from the root
          // component's provider at injection time, not held by the branch subcomponent, so every
          // ReceiveFragment gets whatever that provider returns at that moment.
          ReceiveFragment_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
          return instance;
        }
      }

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
        public void seedInstance(ReceiveFragment receiveFragment) {
          this.seedInstance = Preconditions.checkNotNull(receiveFragment);
        }
      }

      /**
       * Injects TaskFragment. The fragments it hosts resolve through the branch-level child
       * injector it is given.
       */
      private final class TaskFragmentSubcomponentImpl implements TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent {
        private TaskFragmentSubcomponentImpl(TaskFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(TaskFragment fragment) {
          injectTaskFragment(fragment);
        }

        private TaskFragment injectTaskFragment(TaskFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          TaskFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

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
        public void seedInstance(TaskFragment taskFragment) {
          this.seedInstance = Preconditions.checkNotNull(taskFragment);
        }
      }
    }

    /**
     * Builds the branch subcomponent for one BranchFragment. It follows the same seed-before-build
     * rule as the fragment builders.
     */
    private final class BranchFragmentSubcomponentBuilder extends BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent.Builder {
      private BranchFragment seedInstance;

      @Override
      public BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BranchFragment.class.getCanonicalName() + " must be set");
        }
        return new BranchFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BranchFragment branchFragment) {
        this.seedInstance = Preconditions.checkNotNull(branchFragment);
      }
    }
  }

  /**
   * Builds the MainActivity subcomponent. A MainActivity must be seeded first, and null is
   * rejected at seedInstance().
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity mainActivity) {
      this.seedInstance = Preconditions.checkNotNull(mainActivity);
    }
  }

  /**
   * Adapts CommonAppComponent.application() into a Provider. It calls through on every get() and
   * never caches. A null from the common component fails fast here instead of reaching an
   * injection site.
   */
  private static class com_ks_re_common_di_CommonAppComponent_application implements Provider<Application> {
    private final CommonAppComponent commonAppComponent;

    com_ks_re_common_di_CommonAppComponent_application(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public Application get() {
      // The message is kept so that a null result points at the component method, not at whoever
      // consumed the Application.
      return Preconditions.checkNotNull(commonAppComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
