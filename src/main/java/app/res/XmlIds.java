/*
 * Holds two reassignable static int values that differ by exactly one.
 */
package app.res;

public final class XmlIds {
    public static int xml_a = 2132148233;
    public static int xml_b = 2132148234;
}
