/*
 * Turns on reflective access by switching off the Java language access check.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

final class PreJava9ReflectionAccessor extends ReflectionAccessor {

    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }

}
