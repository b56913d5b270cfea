/*
 * Gives WebActivity its injector. The declared subcomponent's Builder takes the WebActivity
 * instance as its seed and builds an AndroidInjector for it. The private constructor prevents
 * instances of this annotation-only class.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesWebActivity.WebActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesWebActivity {
  private BindActivityModule_ContributesWebActivity() {}

  /**
   * Places that Builder into the multibound activity injector factory map.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
  }
}
