// Stand-in for JBoss Seam's @DataModel.
package org.jboss.seam.annotations.datamodel;

import org.jboss.seam.ScopeType;

public @interface DataModel {
    ScopeType scope();
}
