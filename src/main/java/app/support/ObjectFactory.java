/*
 * A single method, create, that returns an Object.
 */
package app.support;

public interface ObjectFactory {
   Object create();
}
