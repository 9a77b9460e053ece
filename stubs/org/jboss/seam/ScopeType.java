// Stand-in for JBoss Seam's ScopeType.
package org.jboss.seam;

public enum ScopeType {
    UNSPECIFIED, PAGE, CONVERSATION
}
