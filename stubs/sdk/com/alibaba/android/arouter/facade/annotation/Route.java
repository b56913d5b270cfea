// Stand-in for ARouter's @Route (arouter-annotation). No annotation processor runs, so the
// annotation only marks the class; the route itself is listed in META-INF/arouter/routes.properties
// (path=class name), which ARouter reads.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
