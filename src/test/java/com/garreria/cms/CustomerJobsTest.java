/*
 * Drives the customer beans through Container commands against an in-memory H2 database and checks
 * the resulting customer list and audit rows. open() builds a container, which loads the list.
 * Each run call is one committed transaction. The helpers read the bean fields and the audit
 * table.
 */
package com.garreria.cms;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.Before;
import org.junit.Test;

public class CustomerJobsTest {
    /**
     * JUnit makes a new instance for each test, so the instance's hashCode normally names a
     * separate in-memory database per test; this URL overrides the one set in the cms-PU unit.
     */
    private EntityManagerFactory factory = Persistence.createEntityManagerFactory("cms-PU",
            Map.of("javax.persistence.jdbc.url", "jdbc:h2:mem:" + hashCode()));
    private Container container;

    @Before
    public void open() throws Exception {
        // A new container loads the list again through a fresh entity manager, so it shows the
        // rows that earlier commands committed.
        container = new Container(factory.createEntityManager());
    }

    @Test
    public void listHoldsCustomersOrderedById() throws Exception {
        create("Bob");
        create("Ann");
        open();
        // Bob was created first and so has the lower id, which is why he comes before Ann; an
        // order by name would give Ann first.
        assertEquals(List.of("Bob", "Ann"), names());
    }

    @Test
    public void createStoresCustomerAuditsAndReloadsList() throws Exception {
        assertEquals("home", container.run("create", "Ann"));
        // auditsFrom(0) returns every audit row, here only the one create wrote, formatted as id,
        // name and description joined by spaces, e.g. "1 Ann Creating customer" for id 1.
        assertEquals(List.of(container.customer().getId() + " Ann Creating customer"), auditsFrom(0));
        assertEquals(List.of("Ann"), names());
    }

    @Test
    public void updateStoresSelectedCustomerAuditsAndReloadsList() throws Exception {
        Long id = create("Bob").getId();
        open();
        container.manage.setSelectForUpdate(id);
        assertEquals(id, container.manage.getSelectForUpdate());
        Customer bob = container.customer();
        assertEquals("Bob", bob.getName());
        // Selecting null after a load must leave the loaded customer in the bean, which assertSame
        // checks.
        container.manage.setSelectForUpdate(null);
        assertSame(bob, container.customer());
        // Kept so the check below can show that update installs a new list object.
        List<Customer> shown = container.customers();
        container.run("update", id.toString(), "Robert");
        assertEquals(List.of("Robert"), names());
        // Index 1 skips the row written when Bob was created, leaving only the update's row.
        assertEquals(List.of(id + " Robert Updating customer"), auditsFrom(1));
        assertNotSame(shown, container.customers());
    }

    @Test
    public void deleteRemovesOnlyCustomersTickedTrue() throws Exception {
        Customer ann = create("Ann");
        // Bob is ticked false and Cid has a null tick; delete must skip both, so only Ann, ticked
        // true by run, is removed.
        container.list.getCustomerSelections().put(create("Bob"), false);
        container.list.getCustomerSelections().put(create("Cid"), null);
        container.run("delete", ann.getId().toString());
        // Rows 0 to 2 are the three creates, so index 3 is where the delete's row starts.
        assertEquals(List.of(ann.getId() + " Ann Deleting customer"), auditsFrom(3));
        assertEquals(List.of("Bob", "Cid"), names());
    }

    /**
     * Returns the customer object the bean holds after create, which by then carries its generated
     * id.
     */
    private Customer create(String name) throws Exception {
        container.run("create", name);
        return container.customer();
    }

    private List<String> names() throws Exception {
        return container.customers().stream().map(Customer::getName).toList();
    }

    /**
     * Uses a separate entity manager, which sees what the commands committed; rows before the
     * index are dropped, and an index past the end makes subList throw.
     */
    private List<?> auditsFrom(int row) {
        List<?> audits = factory.createEntityManager().createQuery("select concat(customerId, ' ', "
                + "customerName, ' ', description) from CustomerAudit order by id").getResultList();
        return audits.subList(row, audits.size());
    }
}
