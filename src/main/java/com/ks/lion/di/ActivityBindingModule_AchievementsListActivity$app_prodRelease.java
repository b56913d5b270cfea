/*
 * Registers AchievementsListActivity with dagger.android. A map entry keyed by the activity class
 * points to this subcomponent's builder, and the activity-scoped subcomponent, built with
 * ProfileModule, injects the activity's fields.
 */
package com.ks.lion.di;

import android.app.Activity;

import com.ks.common.di.ActivityScoped;
import com.ks.lion.ui.branch.profile.ProfileModule;
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_AchievementsListActivity$app_prodRelease.AchievementsListActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AchievementsListActivity$app_prodRelease {
  /**
   * The private constructor means the class is never instantiated; Dagger only reads its
   * annotations.
   */
  private ActivityBindingModule_AchievementsListActivity$app_prodRelease() {}

  /**
   * AndroidInjection looks up this map entry by activity class. Dagger rejects a second entry with
   * the same key.
   */
  @Binds
  @IntoMap
  @ActivityKey(AchievementsListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AchievementsListActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings live once per subcomponent, which means once per injected activity.
   */
  @ActivityScoped
  @Subcomponent(
    modules = ProfileModule.class
  )
  public interface AchievementsListActivitySubcomponent extends AndroidInjector<AchievementsListActivity> {
    /**
     * AndroidInjector.Builder takes the activity through seedInstance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AchievementsListActivity> {
    }
  }
}
