/*
 * Holds a single fixed integer ID declared as an animation resource.
 */
package resources;

public final class AnimIds {
  public static final int animId =
    2130968919;
}
