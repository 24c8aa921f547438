/*
 * Holds one public static int value that is not final, so any code may read or reassign it.
 */
package app.res;

public final class AttrIds {
    public static int attr_a = 2130772014;
}
