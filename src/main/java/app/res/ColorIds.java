/*
 * Holds ten public static int values that rise from color_a to color_j with uneven steps, up to
 * 499 from color_h to color_i, so none can be computed from another.
 */
package app.res;

public final class ColorIds {
    public static int color_a = 2131099705;
    public static int color_b = 2131099706;
    public static int color_c = 2131099708;
    public static int color_d = 2131099709;
    public static int color_e = 2131099711;
    public static int color_f = 2131099712;
    public static int color_g = 2131099713;
    public static int color_h = 2131099730;
    public static int color_i = 2131100229;
    public static int color_j = 2131100452;
}
