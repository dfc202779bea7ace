/*
 * Method annotation kept at runtime for reflection, carrying one optional text string that
 * defaults to empty.
 */
package app.copy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodNote {
    String text() default "";
}
