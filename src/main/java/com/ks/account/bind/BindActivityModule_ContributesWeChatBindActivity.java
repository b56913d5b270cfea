/*
 * Wires injection for WeChatBindActivity. A subcomponent with an AndroidInjector.Builder takes the
 * activity instance and builds the injector that sets its fields. The private constructor means
 * nothing can instantiate this holder.
 */
package com.ks.account.bind;

import android.app.Activity;

import com.ks.account.ui.activity.WeChatBindActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BindActivityModule_ContributesWeChatBindActivity.WeChatBindActivitySubcomponent.class)
public abstract class BindActivityModule_ContributesWeChatBindActivity {
  private BindActivityModule_ContributesWeChatBindActivity() {}

  /**
   * Contributes the WeChatBindActivity Builder to the map of activity injector factories.
   */
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WeChatBindActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WeChatBindActivitySubcomponent extends AndroidInjector<WeChatBindActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<WeChatBindActivity> {}
  }
}
