/*
 * Marks a method parameter for RequestEntryProcessor; value sets the generated field name, and an
 * empty value means the parameter's own name is used.
 */
package xh.destiny.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.CLASS) //在apt编译期间起作用
public @interface Parameter {
    String value() default "";
}
