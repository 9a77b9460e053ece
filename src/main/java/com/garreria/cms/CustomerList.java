/*
 * Local EJB contract for loading customers and reading their selection flags.
 */
package com.garreria.cms;

import java.util.Map;

import javax.ejb.Local;

@Local
public interface CustomerList {
    public void getCustomers();
    public Map<Customer,Boolean> getCustomerSelections();
    public void destroy();
}
