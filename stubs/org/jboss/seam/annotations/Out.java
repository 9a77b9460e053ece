// Stand-in for JBoss Seam's @Out.
package org.jboss.seam.annotations;

import org.jboss.seam.ScopeType;

public @interface Out {
    boolean required() default true;
    ScopeType scope() default ScopeType.UNSPECIFIED;
}
