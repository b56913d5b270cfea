/*
 * Builds the account module's dependency graph on top of a CommonAppComponent that the Builder
 * requires. The constructor creates providers that read the context, the shared-preference
 * provider and the network manager from that component, and chains them into a repository factory
 * and then a view-model factory. inject(AppLifecycleImpl) gives the lifecycle object two maps: a
 * view-model map keyed by LionLoginViewModel, and a map from six activity classes to providers of
 * per-activity builders; its fragment, broadcast and service maps are empty. A caller takes a
 * builder for an activity, calls seedInstance and then build, and injects the activity through the
 * resulting subcomponent. That fills the activity's fragment injectors and a new TrackRepo, plus a
 * view-model factory or shared-preference provider for some activities, all drawn from the outer
 * instance's shared fields.
 */
package com.ks.account.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.ks.account.bind.BindActivityModule_ContributesAccountBindActivity;
import com.ks.account.bind.BindActivityModule_ContributesDomainSwitchActivity;
import com.ks.account.bind.BindActivityModule_ContributesLionLoginActivity;
import com.ks.account.bind.BindActivityModule_ContributesLoginChooseActivity;
import com.ks.account.bind.BindActivityModule_ContributesWeChatBindActivity;
import com.ks.account.bind.BindActivityModule_ContributesWebActivity;
import com.ks.account.data.repository.AccountRepository_Factory;
import com.ks.account.ui.activity.AccountBindActivity;
import com.ks.account.ui.activity.AccountBindActivity_MembersInjector;
import com.ks.account.ui.activity.DomainSwitchActivity;
import com.ks.account.ui.activity.DomainSwitchActivity_MembersInjector;
import com.ks.account.ui.activity.LionLoginActivity;
import com.ks.account.ui.activity.LionLoginActivity_MembersInjector;
import com.ks.account.ui.activity.LoginChooseActivity;
import com.ks.account.ui.activity.LoginChooseActivity_MembersInjector;
import com.ks.account.ui.activity.WeChatBindActivity;
import com.ks.account.ui.activity.WeChatBindActivity_MembersInjector;
import com.ks.account.ui.activity.WebActivity;
import com.ks.account.viewmodel.LionLoginViewModel;
import com.ks.account.viewmodel.LionLoginViewModel_Factory;
import com.ks.common.di.AppViewModelFactory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.di.CommonAppComponent;
import com.ks.re_common.http.NetworkManager;
import com.ks.re_common.module.BaseAppLifecycle_MembersInjector;
import com.ks.re_common.repo.TrackRepo;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Only reachable through Builder, because the constructor is private, so every instance has passed
 * the non-null check on CommonAppComponent before initialize runs.
 */
public final class DaggerModuleComponent implements ModuleComponent {
  /**
   * Reads the context from commonAppComponent on every get and throws NullPointerException if it
   * returns null; it is one of the three inputs of the repository factory.
   */
  private ContextProvider contextProvider;

  /**
   * Same pattern as contextProvider, but for the shared-preference provider; it is the repository
   * factory's second input.
   */
  private SharePreferenceProvider provideSharePreferenceProvider;

  /**
   * Same pattern for the network manager; it is the repository factory's third input.
   */
  private NetworkManagerProvider networkManagerProvider;

  /**
   * Built from the three providers above, so each repository it yields pulls the current context,
   * preferences and network manager from commonAppComponent.
   */
  private AccountRepository_Factory accountRepositoryProvider;

  /**
   * Built on accountRepositoryProvider, and the only value placed in the viewModules map.
   */
  private LionLoginViewModel_Factory lionLoginViewModelProvider;

  /**
   * Each get returns a new, unseeded builder, so state from one activity's seedInstance never
   * leaks into another injection; the five fields below follow the same rule.
   */
  private Provider<BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent.Builder> accountBindActivitySubcomponentBuilderProvider;

  private Provider<BindActivityModule_ContributesWebActivity.WebActivitySubcomponent.Builder> webActivitySubcomponentBuilderProvider;

  private Provider<BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent.Builder> loginChooseActivitySubcomponentBuilderProvider;

  private Provider<BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent.Builder> lionLoginActivitySubcomponentBuilderProvider;

  private Provider<BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent.Builder> weChatBindActivitySubcomponentBuilderProvider;

  private Provider<BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent.Builder> domainSwitchActivitySubcomponentBuilderProvider;

  /**
   * Set at the end of initialize and read by the non-static inner subcomponent classes whenever
   * they build a TrackRepo or fetch preferences; no activity can be injected before the
   * constructor finishes, so they never see it unset.
   */
  private CommonAppComponent commonAppComponent;

  /**
   * The builder has already rejected a missing CommonAppComponent, so initialize can use
   * builder.commonAppComponent without its own check.
   */
  private DaggerModuleComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder must receive commonAppComponent before build, or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new immutable map on every call. It has six entries, matching the expected size
   * given to the builder, and ImmutableMap's build throws IllegalArgumentException if a class key
   * were put twice. The raw Provider casts let providers of the specific Builder types stand as
   * values typed with the wider injector-factory type, since Java generics are invariant.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorFactories() {
    return ImmutableMap
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(6)
        .put(AccountBindActivity.class, (Provider) accountBindActivitySubcomponentBuilderProvider)
        .put(WebActivity.class, (Provider) webActivitySubcomponentBuilderProvider)
        .put(LoginChooseActivity.class, (Provider) loginChooseActivitySubcomponentBuilderProvider)
        .put(LionLoginActivity.class, (Provider) lionLoginActivitySubcomponentBuilderProvider)
        .put(WeChatBindActivity.class, (Provider) weChatBindActivitySubcomponentBuilderProvider)
        .put(DomainSwitchActivity.class, (Provider) domainSwitchActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Order matters: the three leaf providers must exist before AccountRepository_Factory.create
   * takes them, and the repository factory must exist before LionLoginViewModel_Factory.create
   * takes it; otherwise null fields would be handed to those factories.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.commonAppComponent);
    this.provideSharePreferenceProvider = new SharePreferenceProvider(builder.commonAppComponent);
    this.networkManagerProvider = new NetworkManagerProvider(builder.commonAppComponent);
    // The arguments go in the order context, preferences, network manager, the same order the
    // TrackRepo constructors below use.
    this.accountRepositoryProvider =
        AccountRepository_Factory.create(contextProvider, provideSharePreferenceProvider, networkManagerProvider);
    this.lionLoginViewModelProvider = LionLoginViewModel_Factory.create(accountRepositoryProvider);
    // An anonymous provider rather than a stored builder, so every lookup from the activity map
    // yields a fresh builder that holds its own seed.
    this.accountBindActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent.Builder get() {
            return new AccountBindActivitySubcomponentBuilder();
          }
        };
    this.webActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesWebActivity.WebActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesWebActivity.WebActivitySubcomponent.Builder get() {
            return new WebActivitySubcomponentBuilder();
          }
        };
    this.loginChooseActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent.Builder get() {
            return new LoginChooseActivitySubcomponentBuilder();
          }
        };
    this.lionLoginActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent.Builder get() {
            return new LionLoginActivitySubcomponentBuilder();
          }
        };
    this.weChatBindActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent.Builder get() {
            return new WeChatBindActivitySubcomponentBuilder();
          }
        };
    this.domainSwitchActivitySubcomponentBuilderProvider =
        new Provider<BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent.Builder>() {
          @Override
          public BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent.Builder get() {
            return new DomainSwitchActivitySubcomponentBuilder();
          }
        };
    // Assigned last; nothing earlier in initialize reads this field, because each leaf provider
    // keeps its own reference taken straight from the builder.
    this.commonAppComponent = builder.commonAppComponent;
  }

  /**
   * Returns a new single-entry map on each call. The raw cast lets the view-model factory stand as
   * a Provider<ViewModel> value. Both inject(AppLifecycleImpl) and every AppViewModelFactory below
   * use this map, so a view model added here becomes visible to all of them.
   */
  @Override
  public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModules() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
        LionLoginViewModel.class, (Provider) lionLoginViewModelProvider);
  }

  /**
   * Delegates to injectAppLifecycleImpl and discards its return value; the instance is changed in
   * place.
   */
  @Override
  public void inject(AppLifecycleImpl app) {
    injectAppLifecycleImpl(app);
  }

  /**
   * Sets five members on the lifecycle object. Only the view-model and activity maps have entries.
   * The fragment, broadcast and service maps are empty, so any lookup of those kinds through this
   * module finds nothing.
   */
  private AppLifecycleImpl injectAppLifecycleImpl(AppLifecycleImpl instance) {
    BaseAppLifecycle_MembersInjector.injectViewModels(instance, viewModules());
    BaseAppLifecycle_MembersInjector.injectClassKeyedActivityInjectorFactories(
        instance, getActivityInjectorFactories());
    BaseAppLifecycle_MembersInjector.injectClassKeyedFragmentInjectorFactories(
        instance, ImmutableMap.of());
    BaseAppLifecycle_MembersInjector.injectClassKeyedBroadCastInjectorFactories(
        instance, ImmutableMap.of());
    BaseAppLifecycle_MembersInjector.injectClassKeyedServiceInjectorFactories(
        instance, ImmutableMap.of());
    return instance;
  }

  /**
   * Collects the one required dependency. The private constructor means it is only reachable
   * through DaggerModuleComponent.builder().
   */
  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {}

    /**
     * A missing commonAppComponent fails here with IllegalStateException naming
     * CommonAppComponent, so a half-configured component is never created.
     */
    public ModuleComponent build() {
      if (commonAppComponent == null) {
        throw new IllegalStateException(CommonAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModuleComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on a null argument, so build's own check
     * only catches the case where this method was never called; calling it twice keeps the last
     * value.
     */
    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }
  }

  /**
   * The constructor ignores its builder. All state comes from the enclosing DaggerModuleComponent,
   * so any number of these can exist side by side without sharing per-activity data.
   */
  private final class AccountBindActivitySubcomponentImpl implements BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent {
    private AccountBindActivitySubcomponentImpl(AccountBindActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AccountBindActivity activity) {
      injectAccountBindActivity(activity);
    }

    /**
     * A new dispatching injector over an empty map is created for each injection, so fragments in
     * this activity find no injector entries from this module.
     */
    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    /**
     * Same as the support-fragment injector, but for framework fragments of type
     * android.app.Fragment.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Builds a new TrackRepo per injection from the three CommonAppComponent values. Each value is
     * checked separately, so a null from any one throws NullPointerException with the shared
     * message before the repo is constructed.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps a freshly built viewModules map; the factory instance is new per injection, but the
     * LionLoginViewModel provider inside it is the one held by the outer component.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(viewModules());
    }

    /**
     * Fills the DaggerAppCompatActivity fragment injectors first, then the CommonBaseActivity
     * track repo, then this activity's own view-model factory; each step only writes a field, and
     * the same instance is returned.
     */
    private AccountBindActivity injectAccountBindActivity(AccountBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      AccountBindActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Produced anew by accountBindActivitySubcomponentBuilderProvider for each lookup; seedInstance
   * must be called before build.
   */
  private final class AccountBindActivitySubcomponentBuilder extends BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent.Builder {
    private AccountBindActivity seedInstance;

    @Override
    public BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent build() {
      // Rejects build without a seeded activity with IllegalStateException naming
      // AccountBindActivity, even though the resulting subcomponent then takes the activity again
      // through inject.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountBindActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountBindActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountBindActivity activity) {
      // A null activity fails here with NullPointerException, so a null seed never reaches build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the other subcomponents that take view models, this one sets no view-model factory;
   * WebActivity only receives the fragment injectors and TrackRepo.
   */
  private final class WebActivitySubcomponentImpl implements BindActivityModule_ContributesWebActivity.WebActivitySubcomponent {
    private WebActivitySubcomponentImpl(WebActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Same construction and null checks as the AccountBindActivity TrackRepo; a new repo per
     * WebActivity injection.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Sets only the three base fields, in the same order as the other activities.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      return instance;
    }
  }

  /**
   * Same seeding rule as the AccountBindActivity builder: seedInstance must precede build.
   */
  private final class WebActivitySubcomponentBuilder extends BindActivityModule_ContributesWebActivity.WebActivitySubcomponent.Builder {
    private WebActivity seedInstance;

    @Override
    public BindActivityModule_ContributesWebActivity.WebActivitySubcomponent build() {
      // The error message names WebActivity so a missing seed can be traced to this builder.
      if (seedInstance == null) {
        throw new IllegalStateException(WebActivity.class.getCanonicalName() + " must be set");
      }
      return new WebActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects LoginChooseActivity with the base fields plus a preference provider and a view-model
   * factory.
   */
  private final class LoginChooseActivitySubcomponentImpl implements BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent {
    private LoginChooseActivitySubcomponentImpl(LoginChooseActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginChooseActivity activity) {
      injectLoginChooseActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Same TrackRepo construction as the other subcomponents, built fresh each time.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Same as the AccountBindActivity factory: new wrapper, shared view-model provider.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(viewModules());
    }

    /**
     * The preference provider is set after TrackRepo and before the view-model factory; the order
     * does not change the result, since each call only writes one field.
     */
    private LoginChooseActivity injectLoginChooseActivity(LoginChooseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      // Fetches the preference provider straight from commonAppComponent rather than through
      // provideSharePreferenceProvider, so both paths reach the same source and apply the same
      // null check.
      LoginChooseActivity_MembersInjector.injectPrefs(instance, Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"));
      LoginChooseActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same seeding rule; a fresh builder comes from loginChooseActivitySubcomponentBuilderProvider
   * on each lookup.
   */
  private final class LoginChooseActivitySubcomponentBuilder extends BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent.Builder {
    private LoginChooseActivity seedInstance;

    @Override
    public BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginChooseActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginChooseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginChooseActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects LionLoginActivity with the base fields and a view-model factory whose map contains
   * LionLoginViewModel, the view model built from the account repository.
   */
  private final class LionLoginActivitySubcomponentImpl implements BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent {
    private LionLoginActivitySubcomponentImpl(LionLoginActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(LionLoginActivity activity) {
      injectLionLoginActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The wrapped map gives this activity access to the LionLoginViewModel provider built in
     * initialize.
     */
    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(viewModules());
    }

    /**
     * Writes the three base fields and then the view-model factory, and returns the same activity.
     */
    private LionLoginActivity injectLionLoginActivity(LionLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      LionLoginActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same seeding rule; build fails with IllegalStateException naming LionLoginActivity if
   * seedInstance was not called.
   */
  private final class LionLoginActivitySubcomponentBuilder extends BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent.Builder {
    private LionLoginActivity seedInstance;

    @Override
    public BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LionLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LionLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LionLoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects WeChatBindActivity with the base fields and a view-model factory, the same set
   * AccountBindActivity receives.
   */
  private final class WeChatBindActivitySubcomponentImpl implements BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent {
    private WeChatBindActivitySubcomponentImpl(WeChatBindActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WeChatBindActivity activity) {
      injectWeChatBindActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * A new TrackRepo per injection, failing with NullPointerException if any of its three sources
     * returns null.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private AppViewModelFactory getAppViewModelFactory() {
      return new AppViewModelFactory(viewModules());
    }

    /**
     * The same four writes as AccountBindActivity, with WeChatBindActivity's own injector setting
     * the view-model factory.
     */
    private WeChatBindActivity injectWeChatBindActivity(WeChatBindActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      WeChatBindActivity_MembersInjector.injectViewModelFactory(instance, getAppViewModelFactory());
      return instance;
    }
  }

  /**
   * Same seeding rule; a null activity passed to seedInstance throws at once.
   */
  private final class WeChatBindActivitySubcomponentBuilder extends BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent.Builder {
    private WeChatBindActivity seedInstance;

    @Override
    public BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WeChatBindActivity.class.getCanonicalName() + " must be set");
      }
      return new WeChatBindActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WeChatBindActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects DomainSwitchActivity with the base fields plus a shared-preference provider; no
   * view-model factory is set.
   */
  private final class DomainSwitchActivitySubcomponentImpl implements BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent {
    private DomainSwitchActivitySubcomponentImpl(DomainSwitchActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DomainSwitchActivity activity) {
      injectDomainSwitchActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getSupportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
    }

    /**
     * Same TrackRepo construction as the others, fresh on each injection.
     */
    private TrackRepo getTrackRepo() {
      return new TrackRepo(Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Writes the base fields, then the preference provider through DomainSwitchActivity's own
     * injector.
     */
    private DomainSwitchActivity injectDomainSwitchActivity(DomainSwitchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getFrameworkFragmentInjector());
      CommonBaseActivity_MembersInjector.injectTrackRepo(instance, getTrackRepo());
      // Takes the preference provider from commonAppComponent with the same null check the leaf
      // providers use.
      DomainSwitchActivity_MembersInjector.injectShareProvider(instance, Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Last of the six builders; the same seedInstance-before-build rule applies.
   */
  private final class DomainSwitchActivitySubcomponentBuilder extends BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent.Builder {
    private DomainSwitchActivity seedInstance;

    @Override
    public BindActivityModule_ContributesDomainSwitchActivity.DomainSwitchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DomainSwitchActivity.class.getCanonicalName() + " must be set");
      }
      return new DomainSwitchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DomainSwitchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no cached value: every get asks commonAppComponent again, so whatever that component
   * returns at call time is what the repository factory receives.
   */
  private static class NetworkManagerProvider implements Provider<NetworkManager> {
    private final CommonAppComponent commonAppComponent;

    NetworkManagerProvider(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public NetworkManager get() {
      // A null from the component method becomes a NullPointerException carrying the fixed message
      // rather than a null passed downstream.
      return Preconditions.checkNotNull(commonAppComponent.networkManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Named differently from the SharedPreferenceProvider type it yields; like the other leaf
   * providers, it reads from commonAppComponent on each get.
   */
  private static class SharePreferenceProvider implements Provider<SharedPreferenceProvider> {
    private final CommonAppComponent commonAppComponent;

    SharePreferenceProvider(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public SharedPreferenceProvider get() {
      // Same null rule as the network provider: a null result throws NullPointerException with the
      // shared message.
      return Preconditions.checkNotNull(commonAppComponent.provideSharePreferenceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context to the repository factory, re-reading commonAppComponent.context() on
   * every get.
   */
  private static class ContextProvider implements Provider<Context> {
    private final CommonAppComponent commonAppComponent;

    ContextProvider(CommonAppComponent commonAppComponent) {
      this.commonAppComponent = commonAppComponent;
    }

    @Override
    public Context get() {
      // The null check runs on each call, so a component that starts returning null fails at the
      // next get.
      return Preconditions.checkNotNull(commonAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
