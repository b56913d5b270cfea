package com.ks.lion.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.account.ui.activity.LoginChooseActivity;
import com.ks.account.ui.activity.LoginChooseActivity_MembersInjector;
import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.ReFundRepository;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.SharedPreferenceStorage_Factory;
import com.ks.lion.ui.MainViewModel;
import com.ks.lion.ui.MainViewModel_Factory;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel;
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel_Factory;
import com.ks.lion.ui.SplashActivity;
import com.ks.lion.ui.SplashActivity_MembersInjector;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.ScheduleOrderDetailViewModel_Factory;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel;
import com.ks.lion.ui.branch.scheduling.viewmodel.TransPaymentViewModel_Factory;
import com.ks.lion.ui.photo.TakePhotoViewModel;
import com.ks.lion.ui.photo.TakePhotoViewModel_Factory;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel;
import com.ks.lion.ui.refund.viewmodel.RefundViewModel_Factory;
import com.ks.lion.ui.settings.NavigationSettingsActivity;
import com.ks.lion.ui.settings.NavigationSettingsActivity_MembersInjector;
import com.ks.lion.ui.settings.RoleSettingsActivity;
import com.ks.lion.ui.settings.RoleSettingsActivity_MembersInjector;
import com.ks.lion.ui.settings.SettingsActivity;
import com.ks.lion.ui.settings.SettingsActivity_MembersInjector;
import com.ks.lion.ui.settings.SettingsViewModel;
import com.ks.lion.ui.settings.SettingsViewModel_Factory;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel;
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeViewModel_Factory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.di.CommonAppComponent;
import com.ks.re_common.repo.TrackRepo;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Activity-level injection for the app. The outer fields are shared by every nested subcomponent,
 * and each nested Builder/Impl pair serves exactly one activity type. The nested classes read
 * these fields through DaggerAppComponent.this, so the fields must be assigned before any
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Repository> repositoryProvider;

  private Provider<ReFundRepository> reFundRepositoryProvider;

  /**
   * Held as the concrete factory type because it is passed straight to
   * SettingsViewModel_Factory.create as a provider.
   */
  private SharedPreferenceStorage_Factory sharedPreferenceStorageProvider;

  /**
   * Source of the context, preference provider and network manager used for TrackRepo and
   * LoginChooseActivity prefs. Each of those calls is null-checked, so a null from this component
   * fails injection with a NullPointerException instead of storing null.
   */
  private CommonAppComponent commonAppComponent;

  /**
   * Builder for the SettingsActivity subcomponent. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public void seedInstance(SettingsActivity instance) {
      // A null activity is rejected here with a NullPointerException, so build() can only see null
      // when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent build() {
      // Guards against build() being called without seedInstance. The message names the activity
      // class, for example "com.ks.lion.ui.settings.SettingsActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for SettingsActivity. It exposes five ViewModels, including
   * SettingsViewModel. The NavigationSettings and RoleSettings subcomponents below repeat this
   * wiring exactly.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBindingModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SettingsViewModel_Factory settingsViewModelProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      // initialize must run before any injection because the ViewModel map reads the factory
      // fields it assigns. If it ran later, the map would hold nulls.
      initialize(builder);
    }

    /**
     * This map has no entries, so no framework Fragment can find an injector factory at this
     * level. Every call returns a new dispatcher.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * The raw Provider casts are needed because each factory is a Provider of its own ViewModel
     * type, not Provider<ViewModel>. ImmutableMap.of rejects duplicate keys with
     * IllegalArgumentException, so each ViewModel class may appear only once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      // A new factory is made per call, but it wraps the same provider fields. Only the ViewModel
      // classes listed in this map are available to the activity.
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The factories keep the outer provider references as they are at this moment. A later
     * reassignment of an outer field is not seen by this subcomponent.
     */
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      // SettingsViewModel is the only ViewModel here that also takes the shared-preference
      // storage.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * Base-class members are set before the subclass's own ViewModel factory.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The tracking member of the base activity receives the object from the shared Repository
      // provider.
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      // The framework-Fragment injector comes from this subcomponent's empty map. The
      // support-Fragment injector comes from the outer component.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SettingsActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class NavigationSettingsActivitySubcomponentBuilder
      extends ActivityBindingModule_NavigationSettingsActivity$app_prodRelease.NavigationSettingsActivitySubcomponent.Builder {
    private NavigationSettingsActivity seedInstance;

    @Override
    public void seedInstance(NavigationSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_NavigationSettingsActivity$app_prodRelease.NavigationSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NavigationSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new NavigationSettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same wiring as SettingsActivitySubcomponentImpl, serving NavigationSettingsActivity.
   */
  private final class NavigationSettingsActivitySubcomponentImpl implements ActivityBindingModule_NavigationSettingsActivity$app_prodRelease.NavigationSettingsActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SettingsViewModel_Factory settingsViewModelProvider;

    private NavigationSettingsActivitySubcomponentImpl(NavigationSettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NavigationSettingsActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
    }

    @Override
    public void inject(NavigationSettingsActivity instance) {
      injectNavigationSettingsActivity(instance);
    }

    private NavigationSettingsActivity injectNavigationSettingsActivity(NavigationSettingsActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      NavigationSettingsActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  private final class RoleSettingsActivitySubcomponentBuilder
      extends ActivityBindingModule_RoleSettingsActivity$app_prodRelease.RoleSettingsActivitySubcomponent.Builder {
    private RoleSettingsActivity seedInstance;

    @Override
    public void seedInstance(RoleSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_RoleSettingsActivity$app_prodRelease.RoleSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RoleSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new RoleSettingsActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same wiring as SettingsActivitySubcomponentImpl, serving RoleSettingsActivity.
   */
  private final class RoleSettingsActivitySubcomponentImpl implements ActivityBindingModule_RoleSettingsActivity$app_prodRelease.RoleSettingsActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private SettingsViewModel_Factory settingsViewModelProvider;

    private RoleSettingsActivitySubcomponentImpl(RoleSettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider, SettingsViewModel.class, (Provider) settingsViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final RoleSettingsActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider, DaggerAppComponent.this.sharedPreferenceStorageProvider);
    }

    @Override
    public void inject(RoleSettingsActivity instance) {
      injectRoleSettingsActivity(instance);
    }

    private RoleSettingsActivity injectRoleSettingsActivity(RoleSettingsActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      RoleSettingsActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for LoginChooseActivity, with the same seed rules as the SettingsActivity builder.
   */
  private final class LoginChooseActivitySubcomponentBuilder
      extends ActivityBindingModule_LoginChooseActivity$app_prodRelease.LoginChooseActivitySubcomponent.Builder {
    private LoginChooseActivity seedInstance;

    @Override
    public void seedInstance(LoginChooseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_LoginChooseActivity$app_prodRelease.LoginChooseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginChooseActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginChooseActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for LoginChooseActivity. It has four ViewModels and no SettingsViewModel,
   * so it needs no shared-preference storage factory. Its tracking and prefs come from
   * commonAppComponent rather than from repositoryProvider.
   */
  private final class LoginChooseActivitySubcomponentImpl implements ActivityBindingModule_LoginChooseActivity$app_prodRelease.LoginChooseActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private LoginChooseActivitySubcomponentImpl(LoginChooseActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Builds a new TrackRepo on every call from three commonAppComponent values. If any of them
     * returns null, a NullPointerException is thrown with the given message before TrackRepo is
     * constructed.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(DaggerAppComponent.this.commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerAppComponent.this.commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(DaggerAppComponent.this.commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Four pairs; the same duplicate-key rule as the Settings map applies.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(PrintViewModel.class, (Provider) printViewModelProvider, RefundViewModel.class, (Provider) refundViewModelProvider, TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider, ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider);
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final LoginChooseActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(LoginChooseActivity instance) {
      injectLoginChooseActivity(instance);
    }

    /**
     * This activity is injected through DaggerAppCompatActivity and CommonBaseActivity members,
     * not BaseActivity. Here the support-Fragment injector is set before the framework one.
     */
    private LoginChooseActivity injectLoginChooseActivity(LoginChooseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      // Prefs are taken from commonAppComponent, not from the outer shared-preference storage used
      // by SplashActivity.
      LoginChooseActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(DaggerAppComponent.this.commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"));
      LoginChooseActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity, with the same seed rules as the SettingsActivity builder.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  /**
   * Per-activity graph for SplashActivity. It has seven ViewModels: the four shared ones plus
   * MainViewModel, TakePhotoViewModel and LoadingByScanCodeViewModel.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBindingModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private PrintViewModel_Factory printViewModelProvider;

    private RefundViewModel_Factory refundViewModelProvider;

    private TransPaymentViewModel_Factory transPaymentViewModelProvider;

    private ScheduleOrderDetailViewModel_Factory scheduleOrderDetailViewModelProvider;

    private MainViewModel_Factory mainViewModelProvider;

    private TakePhotoViewModel_Factory takePhotoViewModelProvider;

    private LoadingByScanCodeViewModel_Factory loadingByScanCodeViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Uses a builder sized to seven entries. Keep the size in step with the number of put calls
      // when adding or removing a ViewModel. build() throws IllegalArgumentException if a class is
      // put twice.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(7).put(PrintViewModel.class, (Provider) printViewModelProvider).put(RefundViewModel.class, (Provider) refundViewModelProvider).put(TransPaymentViewModel.class, (Provider) transPaymentViewModelProvider).put(ScheduleOrderDetailViewModel.class, (Provider) scheduleOrderDetailViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(TakePhotoViewModel.class, (Provider) takePhotoViewModelProvider).put(LoadingByScanCodeViewModel.class, (Provider) loadingByScanCodeViewModelProvider).build();
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every factory here except the refund one reads the shared Repository provider.
     */
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.printViewModelProvider = PrintViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.refundViewModelProvider = RefundViewModel_Factory.create(DaggerAppComponent.this.reFundRepositoryProvider);
      this.transPaymentViewModelProvider = TransPaymentViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.scheduleOrderDetailViewModelProvider = ScheduleOrderDetailViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.takePhotoViewModelProvider = TakePhotoViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
      this.loadingByScanCodeViewModelProvider = LoadingByScanCodeViewModel_Factory.create(DaggerAppComponent.this.repositoryProvider);
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Base-class members first, then prefs, the ViewModel factory and the repository.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectTrackRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SplashActivity_MembersInjector.injectPrefs(instance, DaggerAppComponent.this.getSharedPreferenceStorage());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      // This makes a second get() call on repositoryProvider in the same injection, after the one
      // for the tracking member. Whether both members hold one object depends on how that provider
      // is scoped.
      SplashActivity_MembersInjector.injectRepo(instance, DaggerAppComponent.this.repositoryProvider.get());
      return instance;
    }
  }
}
