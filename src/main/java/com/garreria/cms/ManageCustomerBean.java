/*
 * Conversation-scoped stateful bean that creates, updates and deletes customers and writes a
 * CustomerAudit row for each change. Each of the three actions then raises the getCustomers event,
 * which makes CustomerListBean reload its list, and returns the "home" outcome. The customer being
 * edited is injected and outjected to page scope. Setting selectForUpdate loads that customer by
 * id, while delete works from the selection map of the injected customer list.
 */
package com.garreria.cms;

import java.util.Map;
import java.util.Set;

import javax.ejb.Remove;
import javax.ejb.Stateful;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.Destroy;
import org.jboss.seam.annotations.In;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Out;
import org.jboss.seam.annotations.Scope;
import org.jboss.seam.core.Events;

/**
 * Manage a customer
 */
@Stateful
@Name ("manageCustomer")
@Scope (ScopeType.CONVERSATION)
public class ManageCustomerBean implements ManageCustomer {

    @In (create=true) private transient Events events;
    @PersistenceContext (unitName="cms-PU")
    private EntityManager em;
    
    // create=true makes Seam build a Customer when none exists in context, so create() has an
    // instance to persist.
    @In (create=true) @Out (required=false, scope=ScopeType.PAGE)
    private Customer customer;
    
    @In (required=false) private CustomerList customerList;
    
    private Long selectForUpdate;
    
    String homePage = "home";
    
    @Remove @Destroy
    public void destroy() {}
    
    public String create() {
        em.persist(customer);
        CustomerAudit audit = new CustomerAudit();
        audit.setCustomerId(customer.getId());
        audit.setCustomerName(customer.getName());
        audit.setDescription("Creating customer");
        em.persist(audit);
        events.raiseEvent("getCustomers");
        return (homePage); // return home page
    }
    
    public String update() {
        em.merge(customer);
        CustomerAudit audit = new CustomerAudit();
        audit.setCustomerId(customer.getId());
        audit.setCustomerName(customer.getName());
        audit.setDescription("Updating customer");
        em.persist(audit);
        events.raiseEvent("getCustomers");
        return (homePage); // return home page
        
    }
    
    public String delete() {
        Map<Customer,Boolean> customerSelections = customerList.getCustomerSelections();
        Set<Customer> customers = customerSelections.keySet();
        Boolean selected = null;
        for (Customer c : customers) {
            selected = customerSelections.get(c);
            // A null flag counts as unselected, and comparing the Boolean with true unboxes it, so
            // the null check must come first.
            if (selected != null && selected == true) {
                // merge returns the managed instance that remove requires, and c is rebound to it
                // so the audit reads the managed values.
                c = em.merge(c);
                CustomerAudit audit = new CustomerAudit();
                audit.setCustomerId(c.getId());
                audit.setCustomerName(c.getName());
                audit.setDescription("Deleting customer");
                em.remove(c);
                em.persist(audit);
            }
        }
        events.raiseEvent("getCustomers");
        return (homePage);
    }

    public Long getSelectForUpdate() {
        return selectForUpdate;
    }

    public void setSelectForUpdate(Long id) {
        selectForUpdate = id;
        // A null id only clears the stored selection and leaves the current customer as it is.
        if (id != null) 
            customer = em.find(Customer.class, id);
    }
}
