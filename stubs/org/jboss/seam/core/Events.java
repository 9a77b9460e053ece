// Stand-in for JBoss Seam's Events: calls the handed components' @Observer methods of an event.
package org.jboss.seam.core;

import java.lang.reflect.Method;

import org.jboss.seam.annotations.Observer;

public class Events {
    private Object[] components;

    /**
     * Observers are searched only among these components; Seam consults every component.
     */
    public Events(Object... components) {
        this.components = components;
    }

    public void raiseEvent(String type) {
        try {
            for (Object component : components)
                for (Method method : component.getClass().getMethods())
                    if (method.isAnnotationPresent(Observer.class)
                            && method.getAnnotation(Observer.class).value().equals(type))
                        method.invoke(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
