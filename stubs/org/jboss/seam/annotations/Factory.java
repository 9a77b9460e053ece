// Stand-in for JBoss Seam's @Factory.
package org.jboss.seam.annotations;

public @interface Factory {}
