package xh.destiny.processor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求对象
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.CLASS) //在apt编译期间起作用
public @interface RequestEntry {
    /**
     * 请求body自定义名称
     */
    String value() default "";
}
