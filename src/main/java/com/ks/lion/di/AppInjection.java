package com.ks.lion.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.util.Log;

import com.ks.lion.LionApp;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.HasServiceInjector;
import dagger.internal.Preconditions;

/**
 * Helper class to inject Activities, Fragments, Services, BroadcastReceivers and ContentProviders
 * through the matching Has*Injector implementation.
 */
public final class AppInjection {
  /**
   * Log tag checked with Log.isLoggable before the debug message in inject(Fragment) is built.
   */
  private static final String TAG = "dagger.android";

  /**
   * Injects {@code activity} if the app lifecycle instance implements {@link HasActivityInjector}.
   *
   * @throws RuntimeException if the app lifecycle instance does not implement {@link
   *     HasActivityInjector}.
   */
  public static void inject(Activity activity) {
    // Fails fast with a NullPointerException naming the argument, before the app lifecycle
    // instance is read.
    Preconditions.checkNotNull(activity, "activity");
    // Activity, service and receiver injectors, and the last fragment fallback, all come from
    // LionApp.appLifecycle rather than from the Android Application object.
    Object instance = getInstance();
    if (!(instance instanceof HasActivityInjector)) {
      throw new RuntimeException(String.format("%s does not implement %s",
                      instance.getClass().getCanonicalName(),
                      HasActivityInjector.class.getCanonicalName()));
    }
    AndroidInjector<Activity> activityInjector = ((HasActivityInjector) instance).activityInjector();
    // A null injector is reported with the lifecycle class name here instead of failing later
    // inside inject().
    Preconditions.checkNotNull(activityInjector, "%s.activityInjector() returned null", instance.getClass());
    activityInjector.inject(activity);
  }

  /**
 * Injects {@code fragment} with the nearest {@link HasFragmentInjector}: the first parent fragment
 * implementing it, otherwise the containing {@link Activity}, otherwise the app lifecycle instance.
 *
 * @throws IllegalArgumentException if no {@link HasFragmentInjector} is found.
 */
  public static void inject(Fragment fragment) {
    Preconditions.checkNotNull(fragment, "fragment");
    HasFragmentInjector hasFragmentInjector = findHasFragmentInjector(fragment);
    // The message is formatted only when debug logging is enabled for the tag, so normal injection
    // pays no string cost.
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), hasFragmentInjector.getClass().getCanonicalName()));
    }
    AndroidInjector<android.app.Fragment> fragmentInjector = hasFragmentInjector.fragmentInjector();
    // A null injector is reported with the class that returned it.
    Preconditions.checkNotNull(fragmentInjector,"%s.fragmentInjector() returned null", hasFragmentInjector.getClass());
    fragmentInjector.inject(fragment);
  }

  /**
 * Finds the correct {@link HasFragmentInjector} for {@code fragment}.
 * @throws IllegalArgumentException if no valid {@link HasFragmentInjector} is found
 */
  private static HasFragmentInjector findHasFragmentInjector(Fragment fragment) {
    // The walk starts at the parent, so the fragment itself is never used as its own injector
    // source.
    Fragment parentFragment = fragment;
    // Nearest wins: ancestors are checked innermost first, then the activity, then the app
    // lifecycle instance.
    while ((parentFragment = parentFragment.getParentFragment()) != null) {
      if (parentFragment instanceof HasFragmentInjector) {
        return (HasFragmentInjector) parentFragment;
      }
    }
    // getActivity() is null for a detached fragment; instanceof is then false and the search falls
    // through to the app lifecycle instance.
    Activity activity = fragment.getActivity();
    if (activity instanceof HasFragmentInjector) {
      return (HasFragmentInjector) activity;
    }
    if (getInstance() instanceof HasFragmentInjector) {
      return (HasFragmentInjector) getInstance();
    }
    throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
  }

  private static Object getInstance() {
    return LionApp.appLifecycle;
  }

  /**
   * Injects {@code service} if the app lifecycle instance implements {@link HasServiceInjector}.
   *
   * @throws RuntimeException if the app lifecycle instance does not implement {@link
   *     HasServiceInjector}.
   */
  public static void inject(Service service) {
    Preconditions.checkNotNull(service, "service");
    Object instance = getInstance();
    if (!(instance instanceof HasServiceInjector)) {
      throw new RuntimeException(String.format("%s does not implement %s",
                      instance.getClass().getCanonicalName(),
                      HasServiceInjector.class.getCanonicalName()));
    }
    AndroidInjector<Service> serviceInjector = ((HasServiceInjector) instance).serviceInjector();
    // A null injector is reported with the lifecycle class name instead of failing inside
    // inject().
    Preconditions.checkNotNull(serviceInjector, "%s.serviceInjector() returned null", instance.getClass());
    serviceInjector.inject(service);
  }

  /**
   * Injects {@code broadcastReceiver} if the app lifecycle instance implements {@link
   * HasBroadcastReceiverInjector}.
   *
   * @throws RuntimeException if the app lifecycle instance does not implement {@link
   *     HasBroadcastReceiverInjector}.
   */
  public static void inject(BroadcastReceiver broadcastReceiver, Context context) {
    Preconditions.checkNotNull(broadcastReceiver, "broadcastReceiver");
    // context is only null-checked; the injector still comes from LionApp.appLifecycle.
    Preconditions.checkNotNull(context, "context");
    Object instance = getInstance();
    if (!(instance instanceof HasBroadcastReceiverInjector)) {
      throw new RuntimeException(String.format("%s does not implement %s",
                      instance.getClass().getCanonicalName(),
                      HasBroadcastReceiverInjector.class.getCanonicalName()));
    }
    AndroidInjector<BroadcastReceiver> broadcastReceiverInjector =
        ((HasBroadcastReceiverInjector) instance).broadcastReceiverInjector();
    Preconditions.checkNotNull(broadcastReceiverInjector, "%s.broadcastReceiverInjector() returned null", instance.getClass());
    broadcastReceiverInjector.inject(broadcastReceiver);
  }

  /**
   * Injects {@code contentProvider} if its application implements {@link
   * HasContentProviderInjector}.
   *
   * @throws RuntimeException if the application does not implement {@link
   *     HasContentProviderInjector}.
   */
  public static void inject(ContentProvider contentProvider) {
    Preconditions.checkNotNull(contentProvider, "contentProvider");
    // Unlike the other overloads, this reads the provider's application context, not
    // LionApp.appLifecycle; a context that is not an Application fails the cast with
    // ClassCastException.
    Object instance = (Application) contentProvider.getContext().getApplicationContext();
    if (!(instance instanceof HasContentProviderInjector)) {
      throw new RuntimeException(String.format("%s does not implement %s",
                      instance.getClass().getCanonicalName(),
                      HasContentProviderInjector.class.getCanonicalName()));
    }
    AndroidInjector<ContentProvider> contentProviderInjector =
        ((HasContentProviderInjector) instance).contentProviderInjector();
    Preconditions.checkNotNull(contentProviderInjector, "%s.contentProviderInjector() returned null", instance.getClass());
    contentProviderInjector.inject(contentProvider);
  }
}
