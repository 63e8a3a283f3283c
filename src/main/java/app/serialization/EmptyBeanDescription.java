/*
 * Shared singleton of a y_2 subclass that declares no members of its own.
 */
package app.serialization;

import sc.y_2;

public final class EmptyBeanDescription extends y_2 {
    public static final EmptyBeanDescription INSTANCE = new EmptyBeanDescription();
}
