/*
 * Chooses one accessor once, when the class loads, based on the running Java major version, and
 * getInstance always returns that same object.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    private static final ReflectionAccessor accessor =
            JavaVersion.getMajorJavaVersion() < 9
                    ? new PreJava9ReflectionAccessor()
                    : new Java9ReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return accessor;
    }

    public abstract void makeAccessible(AccessibleObject ao);

}
