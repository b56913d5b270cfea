/*
 * Builds the app's root Dagger graph for LionApp, installing the activity, service and receiver
 * binding modules plus the print, refund and trans bindings. It takes CommonAppComponent as a
 * component dependency supplied through its builder. Injecting LionApp through this component
 * fills its members, and every subcomponent declared by the installed binding modules becomes a
 * child of this graph.
 */
package com.ks.lion.di

import com.ks.common.di.LionActivityScope
import com.ks.lion.LionApp
import com.ks.lion.di.transformer.TransActivityBinding
import com.ks.lion.di.transformer.TransFragmentBinding
import com.ks.lion.di.transformer.TransViewModelBinding
import com.ks.lion.ui.Printing.PrintActivityBinding
import com.ks.lion.ui.Printing.PrintViewmodelBinding
import com.ks.lion.ui.refund.RefundActivityBinding
import com.ks.lion.ui.refund.RefundFragmentBinding
import com.ks.lion.ui.refund.RefundViewModelBinding
import com.ks.re_common.di.CommonAppComponent

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@LionActivityScope
@Component(
    // 1可以获取该 dependencies的所有非static实例方法，并不需要提供Module
    // 2有自己的lifecycle，不受该Sub   Component的影响
    // 3不会从该Sub  Component中继承任何内容，依赖时得要提供
    dependencies = arrayOf(CommonAppComponent::class),
    modules = arrayOf(
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBindingModule::class,
        ServiceBindingModule::class,
        BroadcastReceiverBindingModule::class,
        //非应用首面的ActivityComponent
        PrintActivityBinding::class,
        PrintViewmodelBinding::class,
        RefundActivityBinding::class,
        RefundFragmentBinding::class,
        RefundViewModelBinding::class,
        TransActivityBinding::class,
        TransFragmentBinding::class,
        TransViewModelBinding::class

    )
)

interface AppComponent : AndroidInjector<LionApp> {

    /**
     * AndroidInjector.Builder.create(app) binds the LionApp instance and then calls build, so
     * commonAppComponent must be called before create, or the generated build throws
     * IllegalStateException for the missing dependency.
     */
    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<LionApp>() {

        abstract fun commonAppComponent(commonAppComponent: CommonAppComponent)

    }

}
