package com.ks.lion.di;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.repo.paging.BillRepository;
import com.ks.lion.repo.paging.GoldRecordRepository;
import com.ks.lion.repo.paging.HistoryOrderRepository;
import com.ks.lion.repo.paging.PushBillRepository;
import com.ks.lion.ui.branch.BranchFragment;
import com.ks.lion.ui.branch.BranchFragment_MembersInjector;
import com.ks.lion.ui.branch.BranchModule_ContributeBranchFragment$app_prodRelease;
import com.ks.lion.ui.branch.profile.ProfileFragment;
import com.ks.lion.ui.branch.profile.ProfileFragment_MembersInjector;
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
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment;
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment;
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment;
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment_MembersInjector;
import com.ks.lion.ui.branch.profile.honor.HonorViewModel_Factory;
import com.ks.lion.ui.branch.profile.pushbill.PushBillViewModel_Factory;
import com.ks.lion.ui.branch.task.NotReturnRepository;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. The repository, storage and photo manager providers held here are shared
 * by every subcomponent below. Nested subcomponents read these fields directly rather than
 * receiving copies, so the fields must be assigned before any subcomponent is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PhotoManager> providePhotoManagerProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  private Provider<Repository> repositoryProvider;

  /**
   * Held as the concrete factory type rather than a Provider because it is passed straight into
   * ProfileViewModel_Factory.create, which accepts it as a provider.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  /**
   * Activity-level subcomponent. It is non-static so it can reach the root component's provider
   * fields.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    /**
     * This is the collect module's profile subcomponent builder. It is a different type from the
     * branch-level ProfileModule builder further down, although both end in
     * ProfileFragmentSubcomponent.
     */
    private Provider<CollectModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

    /**
     * Fragment-level subcomponent for BranchFragment. It also owns the builders for every task and
     * profile fragment under it, so those fragments are injected with this component's child
     * injector and view-model factory.
     */
    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder> taskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder> receiveFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder> deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder> motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder> schedulingNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder> newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder> notReturnedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder> finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder> driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder> driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder> honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder> distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder> evaluateFragmentSubcomponentBuilderProvider;

      private TaskViewModel_Factory taskViewModelProvider;

      private NotReturnedViewModel_Factory notReturnedViewModelProvider;

      private ProfileViewModel_Factory profileViewModelProvider;

      private BillViewModel_Factory billViewModelProvider;

      private HistoryViewModel_Factory historyViewModelProvider;

      private PushBillViewModel_Factory pushBillViewModelProvider;

      private HonorViewModel_Factory honorViewModelProvider;

      private GoldViewModel_Factory goldViewModelProvider;

      private AchievementsViewModel_Factory achievementsViewModelProvider;

      private DayOrderNumViewModel_Factory dayOrderNumViewModelProvider;

      private GoldRecordViewModel_Factory goldRecordViewModelProvider;

      /**
       * Every builder provider returns a new builder on each get() call, so seed state never
       * carries over from one fragment injection to the next. The view-model factories at the end
       * take the root component's provider fields as they stand at this moment. A root provider
       * that is still null here stays null inside the factory.
       */
      private void initialize(final BranchFragmentSubcomponentBuilder builder) {
        this.taskFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder get() {
            // A new builder per call; builders are not cached or reused.
            return new TaskFragmentSubcomponentBuilder();
          }
        };
        this.receiveFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
            // The builder class name is kept as declared, and it still produces a
            // ReceiveFragmentSubcomponent.
            return new TM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
          }
        };
        this.deliveryFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder get() {
            return new DeliveryFragmentSubcomponentBuilder();
          }
        };
        this.motorcyclesNewOrderFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder get() {
            return new MotorcyclesNewOrderFragmentSubcomponentBuilder();
          }
        };
        this.schedulingNewOrderFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder get() {
            return new SchedulingNewOrderFragmentSubcomponentBuilder();
          }
        };
        this.newTaskFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder get() {
            return new NewTaskFragmentSubcomponentBuilder();
          }
        };
        this.notReturnedFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder get() {
            return new NotReturnedFragmentSubcomponentBuilder();
          }
        };
        this.finishedFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
            // The builder class name is kept as declared, and it still produces a
            // FinishedFragmentSubcomponent.
            return new TM_CFF$_R_FinishedFragmentSubcomponentBuilder();
          }
        };
        this.driverIndexInfoFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder get() {
            return new DriverIndexInfoFragmentSubcomponentBuilder();
          }
        };
        this.driverAddressFragmentSubcomponentBuilderProvider = new Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>() {
          @Override
          public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder get() {
            return new DriverAddressFragmentSubcomponentBuilder();
          }
        };
        this.profileFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
            // This builds the ProfileModule variant, not the CollectModule profile subcomponent
            // held one level up.
            return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
          }
        };
        this.honorRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get() {
            return new HonorRankFragmentSubcomponentBuilder();
          }
        };
        this.distanceRankFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get() {
            return new DistanceRankFragmentSubcomponentBuilder();
          }
        };
        this.evaluateFragmentSubcomponentBuilderProvider = new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
          @Override
          public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get() {
            return new EvaluateFragmentSubcomponentBuilder();
          }
        };
        // Task, honor, achievements and day-order-num view models all take the same shared
        // repositoryProvider. Changing what it binds affects all of them.
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        // Uses notReturnRepositoryProvider, not repositoryProvider, so unreturned-task data comes
        // from its own repository.
        this.notReturnedViewModelProvider = NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
        // This is the only factory here that also receives shared-preference storage.
        this.profileViewModelProvider = ProfileViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
        this.billViewModelProvider = BillViewModel_Factory.create(billRepositoryProvider);
        this.historyViewModelProvider = HistoryViewModel_Factory.create(historyOrderRepositoryProvider);
        this.pushBillViewModelProvider = PushBillViewModel_Factory.create(pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(repositoryProvider);
        // Gold view model is the only one here that needs the photo manager.
        this.goldViewModelProvider = GoldViewModel_Factory.create(repositoryProvider, providePhotoManagerProvider);
        this.achievementsViewModelProvider = AchievementsViewModel_Factory.create(repositoryProvider);
        this.dayOrderNumViewModelProvider = DayOrderNumViewModel_Factory.create(repositoryProvider);
        this.goldRecordViewModelProvider = GoldRecordViewModel_Factory.create(goldRecordRepositoryProvider);
      }

      @Override
      public void inject(BranchFragment fragment) {
        // The return value of injectBranchFragment is discarded; injection works by mutating the
        // given fragment.
        injectBranchFragment(fragment);
      }

      /**
       * The child injector is set first, then the view-model factory. Both come from this
       * component, so the fragments BranchFragment hosts dispatch to the builders registered
       * above. Returns the same instance it was given.
       */
      private BranchFragment injectBranchFragment(BranchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BranchFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Non-static so injection can reach BranchFragmentSubcomponentImpl.this for the shared child
       * injector and view-model factory.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
          implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
        /**
         * The builder is accepted but nothing is read from it. Injection relies only on the
         * fragment passed to inject.
         */
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        /**
         * Uses the enclosing branch component's injector and factory instead of its own. A profile
         * fragment therefore sees the same view-model bindings as BranchFragment.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
          // Build fails fast with IllegalStateException when no fragment was seeded. Seeding must
          // happen before build.
          if (seedInstance == null) {
            throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Honor-rank subcomponent. Its injection mirrors the profile one and uses the branch-level
       * injector and view-model factory.
       */
      private final class HonorRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
        private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(HonorRankFragment fragment) {
          injectHonorRankFragment(fragment);
        }

        /**
         * Same two-step injection as BranchFragment: child injector first, then the view-model
         * factory, both taken from the branch component.
         */
        private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          HonorRankFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      private final class HonorRankFragmentSubcomponentBuilder extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
        private HonorRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
          // Build fails with IllegalStateException if seedInstance was never called.
          if (seedInstance == null) {
            throw new IllegalStateException(HonorRankFragment.class.getCanonicalName() + " must be set");
          }
          return new HonorRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HonorRankFragment instance) {
          // A null fragment is rejected here with Preconditions.checkNotNull rather than later, so
          // a null can never reach the build() check.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Distance-rank subcomponent. Its injection mirrors honor-rank, with both dependencies taken
       * from the branch component.
       */
      private final class DistanceRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DistanceRankFragment fragment) {
          injectDistanceRankFragment(fragment);
        }

        /**
         * The view-model factory here is the branch component's, shared with its sibling
         * fragments.
         */
        private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DistanceRankFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      private final class DistanceRankFragmentSubcomponentBuilder extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
        private DistanceRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
          // Build fails with IllegalStateException if no fragment was seeded first.
          if (seedInstance == null) {
            throw new IllegalStateException(DistanceRankFragment.class.getCanonicalName() + " must be set");
          }
          return new DistanceRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DistanceRankFragment instance) {
          // A null fragment fails immediately; only a non-null instance is stored.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Evaluate subcomponent. Its injection mirrors the other rank fragments under the branch
       * component.
       */
      private final class EvaluateFragmentSubcomponentImpl
          implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(EvaluateFragment fragment) {
          injectEvaluateFragment(fragment);
        }

        /**
         * Same injector and factory source as the other fragments under the branch component.
         * Changing either one changes it for all of them.
         */
        private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          EvaluateFragment_MembersInjector.injectViewModelFactory(instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      private final class EvaluateFragmentSubcomponentBuilder extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
        private EvaluateFragment seedInstance;

        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
          // Build fails with IllegalStateException when seedInstance was skipped.
          if (seedInstance == null) {
            throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
          }
          return new EvaluateFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EvaluateFragment instance) {
          // A null fragment is rejected at seeding time; build() only checks whether seeding
          // happened.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
  }
}
