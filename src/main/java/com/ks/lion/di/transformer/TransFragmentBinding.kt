/*
 * Empty Dagger module, so including it adds no fragment bindings.
 */
package com.ks.lion.di.transformer

import dagger.Module

@Module
abstract class TransFragmentBinding
