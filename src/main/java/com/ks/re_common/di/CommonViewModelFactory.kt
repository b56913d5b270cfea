package com.ks.re_common.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CommonViewModelFactory @Inject constructor(private val creators:MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses the key equal to modelClass if present, else the first key that is a subclass of it,
        // so map order decides between several subclass matches; no match throws IllegalArgumentException.
        val creator:Provider<out ViewModel> = creators[modelClass] ?: creators.entries.find { modelClass.isAssignableFrom(it.key) }?.value?:throw IllegalArgumentException("unknown model class $modelClass")

        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure from the provider is rethrown wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
