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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested subcomponents read its provider fields through the enclosing
 * instance, so every activity and fragment subcomponent built from one instance of this class
 * shares the same repository and photo manager providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Six of the branch view model factories are built on this one provider: task, profile, honor,
   * gold, achievements and day order number. Replacing it changes what all six receive.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  /**
   * Held as the concrete factory type rather than a Provider. It is passed as is into
   * ProfileViewModel_Factory.create.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  /**
   * A non-static inner class, so it can reach the root's provider fields through the enclosing
   * instance.
   */
  private final class OrderDetailActivitySubcomponentImpl
          implements ActivityBindingModule_OrderDetailActivity$app_prodRelease.OrderDetailActivitySubcomponent {

    /**
     * Scope for BranchFragment and the task and profile fragments under it. The child
     * subcomponents are inner classes that call back into this instance. All of them therefore
     * share its view model factories and its dispatching injector.
     */
    private final class BranchFragmentSubcomponentImpl
            implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      /**
       * One builder provider per child fragment type. These fields stay null until initialize has
       * run.
       */
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
              taskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
              .Builder>
              receiveFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent
              .Builder>
              deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent
              .Builder>
              motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
              .SchedulingNewOrderFragmentSubcomponent.Builder>
              schedulingNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent
              .Builder>
              newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent
              .Builder>
              notReturnedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent
              .Builder>
              finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
              .DriverIndexInfoFragmentSubcomponent.Builder>
              driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent
              .Builder>
              driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
              .Builder>
              profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent
              .Builder>
              honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease
              .DistanceRankFragmentSubcomponent.Builder>
              distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent
              .Builder>
              evaluateFragmentSubcomponentBuilderProvider;

      /**
       * These view model factories are assigned once in initialize. They are then reused for every
       * fragment injected through this subcomponent.
       */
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
       * Fills every provider field declared above. It must complete before any inject call,
       * because the injection methods read these fields.
       */
      private void initialize(final BranchFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder and never a cached one. A seed instance set for one
        // fragment therefore cannot carry over into the build for the next.
        this.taskFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder
                  get() {
                    return new TaskFragmentSubcomponentBuilder();
                  }
                };
        this.receiveFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
                                .Builder>() {
                  @Override
                  public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent
                          .Builder
                  get() {
                    return new TM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
                  }
                };
        this.deliveryFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent
                                .Builder>() {
                  @Override
                  public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent
                          .Builder
                  get() {
                    return new DeliveryFragmentSubcomponentBuilder();
                  }
                };
        this.motorcyclesNewOrderFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeOrderFragment$app_prodRelease
                                .MotorcyclesNewOrderFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeOrderFragment$app_prodRelease
                          .MotorcyclesNewOrderFragmentSubcomponent.Builder
                  get() {
                    return new MotorcyclesNewOrderFragmentSubcomponentBuilder();
                  }
                };
        this.schedulingNewOrderFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
                                .SchedulingNewOrderFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease
                          .SchedulingNewOrderFragmentSubcomponent.Builder
                  get() {
                    return new SchedulingNewOrderFragmentSubcomponentBuilder();
                  }
                };
        this.newTaskFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
                                .NewTaskFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease
                          .NewTaskFragmentSubcomponent.Builder
                  get() {
                    return new NewTaskFragmentSubcomponentBuilder();
                  }
                };
        this.notReturnedFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeUnreceiptedFragment$app_prodRelease
                                .NotReturnedFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeUnreceiptedFragment$app_prodRelease
                          .NotReturnedFragmentSubcomponent.Builder
                  get() {
                    return new NotReturnedFragmentSubcomponentBuilder();
                  }
                };
        this.finishedFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeFinishedFragment$app_prodRelease
                                .FinishedFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeFinishedFragment$app_prodRelease
                          .FinishedFragmentSubcomponent.Builder
                  get() {
                    return new TM_CFF$_R_FinishedFragmentSubcomponentBuilder();
                  }
                };
        this.driverIndexInfoFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
                                .DriverIndexInfoFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease
                          .DriverIndexInfoFragmentSubcomponent.Builder
                  get() {
                    return new DriverIndexInfoFragmentSubcomponentBuilder();
                  }
                };
        this.driverAddressFragmentSubcomponentBuilderProvider =
                new Provider<
                        TaskModule_ContributeDriverAddressFragment$app_prodRelease
                                .DriverAddressFragmentSubcomponent.Builder>() {
                  @Override
                  public TaskModule_ContributeDriverAddressFragment$app_prodRelease
                          .DriverAddressFragmentSubcomponent.Builder
                  get() {
                    return new DriverAddressFragmentSubcomponentBuilder();
                  }
                };
        this.profileFragmentSubcomponentBuilderProvider =
                new Provider<
                        ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
                                .Builder>() {
                  @Override
                  public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
                          .Builder
                  get() {
                    return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
                  }
                };
        this.honorRankFragmentSubcomponentBuilderProvider =
                new Provider<
                        ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent
                                .Builder>() {
                  @Override
                  public ProfileModule_ContributeHonorRankFragment$app_prodRelease
                          .HonorRankFragmentSubcomponent.Builder
                  get() {
                    return new HonorRankFragmentSubcomponentBuilder();
                  }
                };
        this.distanceRankFragmentSubcomponentBuilderProvider =
                new Provider<
                        ProfileModule_ContributeDistanceRankFragment$app_prodRelease
                                .DistanceRankFragmentSubcomponent.Builder>() {
                  @Override
                  public ProfileModule_ContributeDistanceRankFragment$app_prodRelease
                          .DistanceRankFragmentSubcomponent.Builder
                  get() {
                    return new DistanceRankFragmentSubcomponentBuilder();
                  }
                };
        this.evaluateFragmentSubcomponentBuilderProvider =
                new Provider<
                        ProfileModule_ContributeEvaluateFragment$app_prodRelease
                                .EvaluateFragmentSubcomponent.Builder>() {
                  @Override
                  public ProfileModule_ContributeEvaluateFragment$app_prodRelease
                          .EvaluateFragmentSubcomponent.Builder
                  get() {
                    return new EvaluateFragmentSubcomponentBuilder();
                  }
                };
        // These calls read the root component's provider fields at this moment and pass those
        // references on. The root fields must already be assigned; otherwise the factories receive
        // null.
        this.taskViewModelProvider = TaskViewModel_Factory.create(repositoryProvider);
        this.notReturnedViewModelProvider =
                NotReturnedViewModel_Factory.create(notReturnRepositoryProvider);
        this.profileViewModelProvider =
                ProfileViewModel_Factory.create(repositoryProvider, sharedPreferenceStorageProvider);
        this.billViewModelProvider = BillViewModel_Factory.create(billRepositoryProvider);
        this.historyViewModelProvider =
                HistoryViewModel_Factory.create(historyOrderRepositoryProvider);
        this.pushBillViewModelProvider =
                PushBillViewModel_Factory.create(pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(repositoryProvider);
        // The gold view model is the only one here that takes the photo manager in addition to the
        // repository.
        this.goldViewModelProvider =
                GoldViewModel_Factory.create(repositoryProvider, providePhotoManagerProvider);
        this.achievementsViewModelProvider =
                AchievementsViewModel_Factory.create(repositoryProvider);
        this.dayOrderNumViewModelProvider =
                DayOrderNumViewModel_Factory.create(repositoryProvider);
        this.goldRecordViewModelProvider =
                GoldRecordViewModel_Factory.create(goldRecordRepositoryProvider);
      }

      /**
       * Injection entry point for BranchFragment itself.
       */
      @Override
      public void inject(BranchFragment fragment) {
        injectBranchFragment(fragment);
      }

      /**
       * Sets the child fragment injector first, then the view model factory. Returns the same
       * instance it was given.
       */
      private BranchFragment injectBranchFragment(BranchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
        BranchFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Constructed only by HonorRankFragmentSubcomponentBuilder.build, which refuses to run
       * without a non-null seed instance.
       */
      private final class HonorRankFragmentSubcomponentImpl
              implements ProfileModule_ContributeHonorRankFragment$app_prodRelease
                      .HonorRankFragmentSubcomponent {
        /**
         * The builder is accepted, but nothing from it is kept. The fragment reaches this class
         * only through inject.
         */
        private HonorRankFragmentSubcomponentImpl(
                HonorRankFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(HonorRankFragment fragment) {
          injectHonorRankFragment(fragment);
        }

        /**
         * Uses the enclosing branch subcomponent's dispatching injector and view model factory. A
         * honor rank fragment therefore gets view models from the same factories as its parent
         * branch.
         */
        private HonorRankFragment injectHonorRankFragment(HonorRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
                  instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          HonorRankFragment_MembersInjector.injectViewModelFactory(
                  instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * A new builder is handed out per injection. seedInstance must be called before build.
       */
      private final class HonorRankFragmentSubcomponentBuilder
              extends ProfileModule_ContributeHonorRankFragment$app_prodRelease
                      .HonorRankFragmentSubcomponent.Builder {
        private HonorRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease
                .HonorRankFragmentSubcomponent
        build() {
          // Calling build without a prior seedInstance fails here. The message reads
          // "com.ks.lion.ui.branch.profile.honor.HonorRankFragment must be set".
          if (seedInstance == null) {
            throw new IllegalStateException(HonorRankFragment.class.getCanonicalName() + " must be set");
          }
          return new HonorRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HonorRankFragment instance) {
          // A null fragment fails here with the checkNotNull exception rather than later in build.
          // After seedInstance(null) the field keeps its previous value.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Same shape as the honor rank subcomponent: the builder argument is not kept, and injection
       * uses the enclosing branch subcomponent's injector and factory.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
              implements ProfileModule_ContributeProfileFragment$app_prodRelease
                      .ProfileFragmentSubcomponent {
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(
                PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ProfileFragment fragment) {
          injectProfileFragment(fragment);
        }

        /**
         * Child fragment injector first, then view model factory, both taken from the enclosing
         * branch subcomponent.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
                  instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(
                  instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * seedInstance must be called with a non-null ProfileFragment before build.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
              extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
                      .Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent
        build() {
          // The failure message reads "com.ks.lion.ui.branch.profile.ProfileFragment must be set".
          if (seedInstance == null) {
            throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ProfileFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Same shape as the honor rank subcomponent. Only inject carries the fragment in.
       */
      private final class EvaluateFragmentSubcomponentImpl
              implements ProfileModule_ContributeEvaluateFragment$app_prodRelease
                      .EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(EvaluateFragment fragment) {
          injectEvaluateFragment(fragment);
        }

        /**
         * Draws on the branch-level dispatching injector and view model factory, so evaluate
         * fragments share view model factories with their parent branch.
         */
        private EvaluateFragment injectEvaluateFragment(EvaluateFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
                  instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          EvaluateFragment_MembersInjector.injectViewModelFactory(
                  instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * seedInstance must be called with a non-null EvaluateFragment before build.
       */
      private final class EvaluateFragmentSubcomponentBuilder
              extends ProfileModule_ContributeEvaluateFragment$app_prodRelease
                      .EvaluateFragmentSubcomponent.Builder {
        private EvaluateFragment seedInstance;

        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent
        build() {
          // The failure message reads "com.ks.lion.ui.branch.profile.honor.EvaluateFragment must
          // be set".
          if (seedInstance == null) {
            throw new IllegalStateException(EvaluateFragment.class.getCanonicalName() + " must be set");
          }
          return new EvaluateFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EvaluateFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Same shape as the honor rank subcomponent. The builder argument is accepted and dropped.
       */
      private final class DistanceRankFragmentSubcomponentImpl
              implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease
                      .DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(DistanceRankFragmentSubcomponentBuilder builder) {
        }

        @Override
        public void inject(DistanceRankFragment fragment) {
          injectDistanceRankFragment(fragment);
        }

        /**
         * Draws on the branch-level dispatching injector and view model factory, so distance rank
         * fragments share view model factories with their parent branch.
         */
        private DistanceRankFragment injectDistanceRankFragment(DistanceRankFragment instance) {
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
                  instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          DistanceRankFragment_MembersInjector.injectViewModelFactory(
                  instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * seedInstance must be called with a non-null DistanceRankFragment before build.
       */
      private final class DistanceRankFragmentSubcomponentBuilder
              extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease
                      .DistanceRankFragmentSubcomponent.Builder {
        private DistanceRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease
                .DistanceRankFragmentSubcomponent
        build() {
          // The failure message reads "com.ks.lion.ui.branch.profile.honor.DistanceRankFragment
          // must be set".
          if (seedInstance == null) {
            throw new IllegalStateException(
                    DistanceRankFragment.class.getCanonicalName() + " must be set");
          }
          return new DistanceRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DistanceRankFragment instance) {
          // Rejects null immediately, so build can only see a null field when seedInstance was
          // never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
  }
}
