package com.ks.common.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of a module component and the repositories it keeps one instance of.
 */
@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LionActivityScope {
}
