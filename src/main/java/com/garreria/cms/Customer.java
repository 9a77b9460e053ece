/*
 * A persisted customer whose id is generated when it is stored and whose name is the only settable
 * field; @Name registers it as the Seam component "customer".
 */
package com.garreria.cms;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import org.jboss.seam.annotations.Name;

@Entity
@Name("customer")
public class Customer {
    @Id @GeneratedValue
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
