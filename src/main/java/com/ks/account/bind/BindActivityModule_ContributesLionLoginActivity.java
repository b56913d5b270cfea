/*
 * Provides the injector for LionLoginActivity through a subcomponent. Its Builder extends
 * AndroidInjector.Builder, so it is seeded with the activity instance before build. The private
 * constructor blocks instantiation of this module holder.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.LionLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesLionLoginActivity.LionLoginActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesLionLoginActivity {
  private BindActivityModule_ContributesLionLoginActivity() {}

  /**
   * Exposes that Builder as an AndroidInjector.Factory entry in the activity factory map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LionLoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LionLoginActivitySubcomponent extends AndroidInjector<LionLoginActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<LionLoginActivity> {}
  }
}
