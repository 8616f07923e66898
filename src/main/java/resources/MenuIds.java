/*
 * Holds a single fixed integer menu resource ID as a public constant.
 */
package resources;

public final class MenuIds {
  public static final int menuId =
    2131689473;
}
