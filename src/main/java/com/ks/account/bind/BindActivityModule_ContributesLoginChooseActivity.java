/*
 * Declares the subcomponent that injects LoginChooseActivity. Its nested Builder is an
 * AndroidInjector.Builder, which takes the activity instance and yields the injector for it. The
 * class only carries annotations, and its private constructor forbids creating it.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.LoginChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesLoginChooseActivity.LoginChooseActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesLoginChooseActivity {
  private BindActivityModule_ContributesLoginChooseActivity() {}

  /**
   * Registers that Builder as the AndroidInjector.Factory for this activity in the multibound
   * activity map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginChooseActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginChooseActivitySubcomponent extends AndroidInjector<LoginChooseActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<LoginChooseActivity> {}
  }
}
