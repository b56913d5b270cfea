/*
 * Dagger factory that builds a PrintViewModel from a Repository provider, either through an
 * instance or through its static helpers.
 */
package com.ks.lion.ui.Printing.viewmodel;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
    private final Provider<Repository> repoProvider;

    public PrintViewModel_Factory(Provider<Repository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public PrintViewModel get() {
        // Each get asks the provider for a Repository again, so the repository's own binding scope
        // decides whether view models share one.
        return provideInstance(repoProvider);
    }

    public static PrintViewModel provideInstance(Provider<Repository> repoProvider) {
        return new PrintViewModel(repoProvider.get());
    }

    public static PrintViewModel_Factory create(Provider<Repository> repoProvider) {
        return new PrintViewModel_Factory(repoProvider);
    }

    /**
     * Skips the provider and builds from a Repository that is already resolved.
     */
    public static PrintViewModel newPrintViewModel(Repository repo) {
        return new PrintViewModel(repo);
    }
}
