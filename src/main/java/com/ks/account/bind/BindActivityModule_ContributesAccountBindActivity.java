/*
 * Sets up injection for AccountBindActivity. The module declares a subcomponent whose Builder, an
 * AndroidInjector.Builder, takes the activity instance and builds an injector for that activity's
 * fields. Being abstract with a private constructor, the class can be neither instantiated nor
 * subclassed.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.AccountBindActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesAccountBindActivity.AccountBindActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesAccountBindActivity {
  private BindActivityModule_ContributesAccountBindActivity() {}

  /**
   * Binds the Builder as an AndroidInjector.Factory into a multibound map of activity injector
   * factories.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountBindActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AccountBindActivitySubcomponent extends AndroidInjector<AccountBindActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<AccountBindActivity> {}
  }
}
