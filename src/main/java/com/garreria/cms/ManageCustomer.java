package com.garreria.cms;

import javax.ejb.Local;

@Local
public interface ManageCustomer {
    public String create(); // for new customer
    public String update(); // for existing customer
    /**
     * Deletes every customer marked true in the list's selections.
     */
    public String delete(); // for delete customers
    public Long getSelectForUpdate(); // for manage selection
    /**
     * A null id keeps the current customer.
     */
    public void setSelectForUpdate(Long selectForUpdate); // loads the customer for update
    public void destroy();
}
