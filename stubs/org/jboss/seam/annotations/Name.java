// Stand-in for JBoss Seam's @Name.
package org.jboss.seam.annotations;

public @interface Name {
    String value();
}
