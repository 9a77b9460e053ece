// Stand-in for the application server and JBoss Seam: wires the beans and runs one command.
package com.garreria.cms;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.jboss.seam.core.Events;

public class Container {
    EntityManager em;
    CustomerListBean list = new CustomerListBean();
    ManageCustomerBean manage = new ManageCustomerBean();

    Container(EntityManager em) throws Exception {
        this.em = em;
        field(list, "em").set(list, em);
        field(manage, "em").set(manage, em);
        field(manage, "events").set(manage, new Events(list));
        field(manage, "customerList").set(manage, list);
        // Called once here, whereas Seam calls a @Factory method whenever its context variable is
        // needed and unset.
        list.getCustomers(); // the @Factory
    }

    String run(String... args) throws Exception {
        String command = args.length == 0 ? "list" : args[0];
        Customer customer = new Customer();
        field(manage, "customer").set(manage, customer);
        String outcome = null;
        em.getTransaction().begin();
        if (command.equals("create")) {
            customer.setName(args[1]);
            outcome = manage.create();
        } else if (command.equals("update")) {
            manage.setSelectForUpdate(Long.valueOf(args[1]));
            customer = customer();
            if (customer == null) {
                System.out.println("no customer " + args[1]);
            } else {
                customer.setName(args[2]);
                outcome = manage.update();
            }
        } else if (command.equals("delete")) {
            for (Customer c : customers())
                if (Arrays.asList(args).contains(String.valueOf(c.getId())))
                    list.getCustomerSelections().put(c, true);
            outcome = manage.delete();
        }
        em.getTransaction().commit();
        return outcome;
    }

    List<Customer> customers() throws Exception {
        return (List<Customer>) field(list, "customers").get(list);
    }

    Customer customer() throws Exception {
        return (Customer) field(manage, "customer").get(manage);
    }

    static Field field(Object bean, String name) throws Exception {
        Field field = bean.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void main(String[] args) throws Exception {
        EntityManagerFactory factory = Persistence.createEntityManagerFactory("cms-PU");
        Container container = new Container(factory.createEntityManager());
        container.run(args);
        for (Customer c : container.customers())
            System.out.println(c.getId() + " " + c.getName());
        factory.close();
    }
}
