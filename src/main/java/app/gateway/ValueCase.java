/*
 * Three constants: a string case, an int case, and a not-set case.
 */
package app.gateway;

public enum ValueCase {
   STRING_VALUE,
   INT_VALUE,
   VALUE_NOT_SET
}
