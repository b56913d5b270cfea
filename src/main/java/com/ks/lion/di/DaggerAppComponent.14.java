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
 * Root component. The provider fields below are read by nested subcomponents through
 * DaggerAppComponent.this. Each one must be assigned before a nested initialize runs, because the
 * factories copy the field's current value when they are created.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Six of the eleven view model factories in the branch subcomponent take this one provider:
   * task, profile, honor, gold, achievements and day order number. Changing how it supplies a
   * Repository changes all six.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<NotReturnRepository> notReturnRepositoryProvider;

  /**
   * Typed as the concrete factory rather than Provider. It is passed as-is to
   * ProfileViewModel_Factory.create.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  private Provider<BillRepository> billRepositoryProvider;

  private Provider<HistoryOrderRepository> historyOrderRepositoryProvider;

  private Provider<PushBillRepository> pushBillRepositoryProvider;

  private Provider<GoldRecordRepository> goldRecordRepositoryProvider;

  private Provider<PhotoManager> providePhotoManagerProvider;

  /**
   * Activity-level subcomponent. The branch fragment subcomponent is an inner class of it, so it
   * can reach the root's fields.
   */
  private final class LineDetailActivitySubcomponentImpl
      implements ActivityBindingModule_LineDetailActivity$app_prodRelease.LineDetailActivitySubcomponent {

    /**
     * Subcomponent for one BranchFragment. Its nested fragment subcomponents are non-static inner
     * classes. Every child fragment injected through them uses this instance's
     * getDispatchingAndroidInjectorOfFragment and getAppViewModelFactory, the same sources the
     * BranchFragment itself uses.
     */
    private final class BranchFragmentSubcomponentImpl
        implements BranchModule_ContributeBranchFragment$app_prodRelease.BranchFragmentSubcomponent {
      /**
       * One provider per child fragment type. Each get returns a fresh builder, because a builder
       * carries its own seedInstance. If builders were shared, the fragment given to one build
       * could leak into another.
       */
      private Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>
          taskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>
          receiveFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>
          deliveryFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>
          motorcyclesNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>
          schedulingNewOrderFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>
          newTaskFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>
          notReturnedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>
          finishedFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>
          driverIndexInfoFragmentSubcomponentBuilderProvider;

      private Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>
          driverAddressFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>
          profileFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>
          honorRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>
          distanceRankFragmentSubcomponentBuilderProvider;

      private Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>
          evaluateFragmentSubcomponentBuilderProvider;

      /**
       * These fields hold the concrete factory types. None of them is read in this class, so only
       * the create arguments in initialize tie each one to its repository.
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
       * Assigns every provider and factory field of this subcomponent. It must run before inject.
       * Otherwise injectBranchFragment and the child subcomponents would read unset fields.
       */
      private void initialize(final BranchFragmentSubcomponentBuilder builder) {
        // Anonymous providers defer creating a builder until a child fragment actually asks for
        // injection. Nothing is built when the branch subcomponent is set up.
        this.taskFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeTaskFragment$app_prodRelease.TaskFragmentSubcomponent.Builder get() {
                return new TaskFragmentSubcomponentBuilder();
              }
            };
        this.receiveFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeReceiveFragment$app_prodRelease.ReceiveFragmentSubcomponent.Builder get() {
                // The builder class name is used exactly as declared.
                return new TM_CRF$_R_ReceiveFragmentSubcomponentBuilder();
              }
            };
        this.deliveryFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeDeliveryFragment$app_prodRelease.DeliveryFragmentSubcomponent.Builder get() {
                return new DeliveryFragmentSubcomponentBuilder();
              }
            };
        this.motorcyclesNewOrderFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeOrderFragment$app_prodRelease.MotorcyclesNewOrderFragmentSubcomponent.Builder get() {
                return new MotorcyclesNewOrderFragmentSubcomponentBuilder();
              }
            };
        this.schedulingNewOrderFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeSchedulingNewOrderFragment$app_prodRelease.SchedulingNewOrderFragmentSubcomponent.Builder get() {
                return new SchedulingNewOrderFragmentSubcomponentBuilder();
              }
            };
        this.newTaskFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeSchedulingNewTaskFragment$app_prodRelease.NewTaskFragmentSubcomponent.Builder get() {
                return new NewTaskFragmentSubcomponentBuilder();
              }
            };
        this.notReturnedFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeUnreceiptedFragment$app_prodRelease.NotReturnedFragmentSubcomponent.Builder get() {
                return new NotReturnedFragmentSubcomponentBuilder();
              }
            };
        this.finishedFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeFinishedFragment$app_prodRelease.FinishedFragmentSubcomponent.Builder get() {
                // The builder class name is used exactly as declared.
                return new TM_CFF$_R_FinishedFragmentSubcomponentBuilder();
              }
            };
        this.driverIndexInfoFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeDriverIndexInfoDialogFragment$app_prodRelease.DriverIndexInfoFragmentSubcomponent.Builder get() {
                return new DriverIndexInfoFragmentSubcomponentBuilder();
              }
            };
        this.driverAddressFragmentSubcomponentBuilderProvider =
            new Provider<TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder>() {
              @Override
              public TaskModule_ContributeDriverAddressFragment$app_prodRelease.DriverAddressFragmentSubcomponent.Builder get() {
                return new DriverAddressFragmentSubcomponentBuilder();
              }
            };
        this.profileFragmentSubcomponentBuilderProvider =
            new Provider<ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder>() {
              @Override
              public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder get() {
                // The builder class name is used exactly as declared.
                return new PM_CPF$_R_ProfileFragmentSubcomponentBuilder();
              }
            };
        this.honorRankFragmentSubcomponentBuilderProvider =
            new Provider<ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder>() {
              @Override
              public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder get() {
                return new HonorRankFragmentSubcomponentBuilder();
              }
            };
        this.distanceRankFragmentSubcomponentBuilderProvider =
            new Provider<ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder>() {
              @Override
              public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder get() {
                return new DistanceRankFragmentSubcomponentBuilder();
              }
            };
        this.evaluateFragmentSubcomponentBuilderProvider =
            new Provider<ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder>() {
              @Override
              public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder get() {
                return new EvaluateFragmentSubcomponentBuilder();
              }
            };
        // create receives the outer provider object at this moment. If the outer field is
        // reassigned afterwards, this factory keeps the old one.
        this.taskViewModelProvider = TaskViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.notReturnedViewModelProvider =
            NotReturnedViewModel_Factory.create(DaggerAppComponent.this.notReturnRepositoryProvider);
        // The profile view model is the only one here that also takes the shared preference
        // storage factory.
        this.profileViewModelProvider =
            ProfileViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
                DaggerAppComponent.this.sharedPreferenceStorageProvider);
        this.billViewModelProvider = BillViewModel_Factory.create(DaggerAppComponent.this.billRepositoryProvider);
        this.historyViewModelProvider =
            HistoryViewModel_Factory.create(DaggerAppComponent.this.historyOrderRepositoryProvider);
        this.pushBillViewModelProvider =
            PushBillViewModel_Factory.create(DaggerAppComponent.this.pushBillRepositoryProvider);
        this.honorViewModelProvider = HonorViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        // The gold view model is the only one here that takes the photo manager provider,
        // alongside the shared repository.
        this.goldViewModelProvider =
            GoldViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider,
                DaggerAppComponent.this.providePhotoManagerProvider);
        this.achievementsViewModelProvider =
            AchievementsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.dayOrderNumViewModelProvider =
            DayOrderNumViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
        this.goldRecordViewModelProvider =
            GoldRecordViewModel_Factory.create(DaggerAppComponent.this.goldRecordRepositoryProvider);
      }

      /**
       * Entry point for the BranchFragment bound to this subcomponent. It discards the returned
       * instance, since injection mutates the fragment in place.
       */
      @Override
      public void inject(BranchFragment instance) {
        injectBranchFragment(instance);
      }

      /**
       * Sets the child fragment injector first, then the view model factory. It returns the same
       * instance it was given, so callers can chain. Both getters are called again on every
       * injection.
       */
      private BranchFragment injectBranchFragment(BranchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        BranchFragment_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
        return instance;
      }

      /**
       * Impl for ProfileFragment. The constructor keeps nothing from the builder, so all injected
       * values come from the enclosing branch subcomponent.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentImpl
          implements ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent {
        private PM_CPF$_R_ProfileFragmentSubcomponentImpl(
            PM_CPF$_R_ProfileFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ProfileFragment instance) {
          injectProfileFragment(instance);
        }

        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
          // Explicitly qualified with BranchFragmentSubcomponentImpl.this. This makes the profile
          // fragment share the branch fragment's injector and view model factory rather than
          // creating its own.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, BranchFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          ProfileFragment_MembersInjector.injectViewModelFactory(
              instance, BranchFragmentSubcomponentImpl.this.getAppViewModelFactory());
          return instance;
        }
      }

      /**
       * One builder per injection, as supplied by profileFragmentSubcomponentBuilderProvider. It
       * must receive seedInstance before build.
       */
      private final class PM_CPF$_R_ProfileFragmentSubcomponentBuilder
          extends ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent.Builder {
        private ProfileFragment seedInstance;

        @Override
        public ProfileModule_ContributeProfileFragment$app_prodRelease.ProfileFragmentSubcomponent build() {
          // This is the only failure path of build. It is reached when seedInstance was never
          // called, since seedInstance itself never stores null.
          if (seedInstance == null) {
            throw new IllegalStateException(
                ProfileFragment.class.getCanonicalName() + " must be set");
          }
          return new PM_CPF$_R_ProfileFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, so a missing fragment fails
         * here rather than in build. A second call overwrites the first, and the last fragment set
         * is the one checked.
         */
        @Override
        public void seedInstance(ProfileFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Impl for HonorRankFragment. It follows the same pattern as the profile impl and holds no
       * state of its own.
       */
      private final class HonorRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent {
        private HonorRankFragmentSubcomponentImpl(HonorRankFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(HonorRankFragment instance) {
          injectHonorRankFragment(instance);
        }

        /**
         * The child fragment injector and view model factory both come from the enclosing branch
         * subcomponent.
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
       * One fresh builder per injection. build throws IllegalStateException until seedInstance has
       * been given a non-null HonorRankFragment.
       */
      private final class HonorRankFragmentSubcomponentBuilder
          extends ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent.Builder {
        private HonorRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeHonorRankFragment$app_prodRelease.HonorRankFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                HonorRankFragment.class.getCanonicalName() + " must be set");
          }
          return new HonorRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HonorRankFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Impl for DistanceRankFragment. It follows the same pattern as the profile impl and holds
       * no state of its own.
       */
      private final class DistanceRankFragmentSubcomponentImpl
          implements ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent {
        private DistanceRankFragmentSubcomponentImpl(
            DistanceRankFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(DistanceRankFragment instance) {
          injectDistanceRankFragment(instance);
        }

        /**
         * The child fragment injector and view model factory both come from the enclosing branch
         * subcomponent.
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
       * One fresh builder per injection. build throws IllegalStateException until seedInstance has
       * been given a non-null DistanceRankFragment.
       */
      private final class DistanceRankFragmentSubcomponentBuilder
          extends ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent.Builder {
        private DistanceRankFragment seedInstance;

        @Override
        public ProfileModule_ContributeDistanceRankFragment$app_prodRelease.DistanceRankFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                DistanceRankFragment.class.getCanonicalName() + " must be set");
          }
          return new DistanceRankFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DistanceRankFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Impl for EvaluateFragment. It follows the same pattern as the profile impl and holds no
       * state of its own.
       */
      private final class EvaluateFragmentSubcomponentImpl
          implements ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent {
        private EvaluateFragmentSubcomponentImpl(EvaluateFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(EvaluateFragment instance) {
          injectEvaluateFragment(instance);
        }

        /**
         * The child fragment injector and view model factory both come from the enclosing branch
         * subcomponent.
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
       * One fresh builder per injection. build throws IllegalStateException until seedInstance has
       * been given a non-null EvaluateFragment.
       */
      private final class EvaluateFragmentSubcomponentBuilder
          extends ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent.Builder {
        private EvaluateFragment seedInstance;

        @Override
        public ProfileModule_ContributeEvaluateFragment$app_prodRelease.EvaluateFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(
                EvaluateFragment.class.getCanonicalName() + " must be set");
          }
          return new EvaluateFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EvaluateFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
  }
}
