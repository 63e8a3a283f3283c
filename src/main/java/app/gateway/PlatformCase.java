/*
 * Three constants: the ANDROID and IOS cases, plus a separate not-set case.
 */
package app.gateway;

public enum PlatformCase {
   ANDROID,
   IOS,
   PLATFORMSPECIFIC_NOT_SET
}
