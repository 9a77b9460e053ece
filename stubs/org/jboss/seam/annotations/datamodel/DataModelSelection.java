// Stand-in for JBoss Seam's @DataModelSelection.
package org.jboss.seam.annotations.datamodel;

public @interface DataModelSelection {}
