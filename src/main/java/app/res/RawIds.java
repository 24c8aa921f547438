/*
 * Holds one public static int that any code may read or reassign.
 */
package app.res;

public final class RawIds {
    public static int raw_a = 2131755010;
}
