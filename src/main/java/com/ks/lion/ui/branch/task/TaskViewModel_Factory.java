/*
 * Builds TaskViewModel instances, each constructed with the Repository that the provider returns
 * at the moment of the call.
 */
package com.ks.lion.ui.branch.task;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<Repository> repoProvider;

  public TaskViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TaskViewModel get() {
    // Delegates to provideInstance, so every get yields a new view model.
    return provideInstance(repoProvider);
  }

  public static TaskViewModel provideInstance(Provider<Repository> repoProvider) {
    return new TaskViewModel(repoProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<Repository> repoProvider) {
    return new TaskViewModel_Factory(repoProvider);
  }

  /**
   * For callers that already hold a Repository; the result matches provideInstance but uses no
   * provider.
   */
  public static TaskViewModel newTaskViewModel(Repository repo) {
    return new TaskViewModel(repo);
  }
}
