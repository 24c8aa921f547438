/*
 * Holds one non-final static int, so it is read at run time rather than inlined by the compiler.
 */
package app.res;

public final class StyleIds {
    public static int style_a = 2132017450;
}
