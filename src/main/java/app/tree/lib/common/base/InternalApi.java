package app.tree.lib.common.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a member meant for the library's own use. */
@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
