/*
 * A persisted audit entry holding copies of a customer's id and name beside a description of the
 * change; it has setters only, so its rows are read back by query.
 */
package com.garreria.cms;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class CustomerAudit {
    @Id @GeneratedValue
    private Long id;
    /**
     * A plain value rather than a relation, so no foreign key ties the audit row to the customer
     * row.
     */
    private Long customerId;
    private String customerName;
    private String description;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
