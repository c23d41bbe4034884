/*
 * Creates two shared instances once, when the class is loaded.
 */
package app.holders;

import r6.p_2;

public final class SharedInstances {
  public static final PrimaryInstance primary = new PrimaryInstance();
  public static final p_2 secondary = new p_2();
}
