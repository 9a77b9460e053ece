// Stand-in for JBoss Seam's @Destroy.
package org.jboss.seam.annotations;

public @interface Destroy {}
