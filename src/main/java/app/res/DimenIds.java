/*
 * Holds one non-final static int, so every read fetches its current value at run time.
 */
package app.res;

public final class DimenIds {
    public static int dimen_a = 2131165970;
}
