/*
 * Declares one shared integer constant, DEFAULT_VALUE, set to zero.
 */
package app.base;

public final class Constants {
  public static final int DEFAULT_VALUE = 0;
}
