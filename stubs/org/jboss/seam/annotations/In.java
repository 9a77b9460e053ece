// Stand-in for JBoss Seam's @In.
package org.jboss.seam.annotations;

public @interface In {
    boolean create() default false;
    boolean required() default true;
}
