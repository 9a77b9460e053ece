/*
 * Stateful Seam component that loads every Customer, ordered by id, into a page-scoped data model
 * and keeps a per-customer selection map. The load runs when the customers model is first needed
 * and again on each getCustomers event.
 */
package com.garreria.cms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Remove;
import javax.ejb.Stateful;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jboss.seam.ScopeType;
import org.jboss.seam.annotations.Destroy;
import org.jboss.seam.annotations.Factory;
import org.jboss.seam.annotations.Name;
import org.jboss.seam.annotations.Observer;
import org.jboss.seam.annotations.Out;
import org.jboss.seam.annotations.datamodel.DataModel;
import org.jboss.seam.annotations.datamodel.DataModelSelection;

/**
 * Obtain a list of Customers 
 */

@Stateful
@Name("customerList")
public class CustomerListBean implements CustomerList {
    @PersistenceContext (unitName="cms-PU")
    private EntityManager em;
    
    @DataModel (scope=ScopeType.PAGE)
    private List<Customer> customers;
    
    /**
     * Seam sets this to the row chosen from the customers data model and outjects it, possibly
     * null.
     */
    @DataModelSelection @Out (required=false)
    private Customer selectedCustomer;
    
    /**
     * Starts empty; ManageCustomerBean.delete removes each customer mapped to true here.
     */
    private Map<Customer,Boolean> customerSelections = new HashMap<Customer,Boolean>();
    
    @Factory @Observer ("getCustomers")
    public void getCustomers() {
        customers = null;
        customers = em.createQuery("from Customer order by id").getResultList();
    }

    public Map<Customer,Boolean> getCustomerSelections() {
        return customerSelections;
    }

    @Remove @Destroy 
    public void destroy() {}
}
