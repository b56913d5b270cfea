/*
 * Declares a javax.inject scope annotation, retained at runtime, for marking classes and methods.
 */
package com.ks.common.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Scope;

/**
 * Only types and methods may carry it, so fields or parameters cannot.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface ServiceScoped {
}
