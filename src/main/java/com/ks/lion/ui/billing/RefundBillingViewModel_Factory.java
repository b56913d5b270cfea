/*
 * Dagger factory that creates a RefundBillingViewModel from a Repository provider, through get or
 * through the static create and new helpers.
 */
package com.ks.lion.ui.billing;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundBillingViewModel_Factory implements Factory<RefundBillingViewModel> {
    private final Provider<Repository> repoProvider;

    public RefundBillingViewModel_Factory(Provider<Repository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    @Override
    public RefundBillingViewModel get() {
        // Each call resolves the provider again, so a new view model is made every time, while the
        // Repository may be shared depending on its binding scope.
        return provideInstance(repoProvider);
    }

    public static RefundBillingViewModel provideInstance(Provider<Repository> repoProvider) {
        return new RefundBillingViewModel(repoProvider.get());
    }

    public static RefundBillingViewModel_Factory create(Provider<Repository> repoProvider) {
        return new RefundBillingViewModel_Factory(repoProvider);
    }

    /**
     * Builds from a Repository that is already resolved, with no provider involved.
     */
    public static RefundBillingViewModel newRefundBillingViewModel(Repository repo) {
        return new RefundBillingViewModel(repo);
    }
}
