/*
 * Holds 25 public static int values, drawable_a to drawable_y, and each value is larger than the
 * one listed before it. The fields are not final, so they are not compile-time constants: each
 * read fetches the current value at run time.
 */
package app.res;

public final class DrawableIds {
    public static int drawable_a = 2131230858;
    public static int drawable_b = 2131230867;
    public static int drawable_c = 2131230868;
    public static int drawable_d = 2131230888;
    public static int drawable_e = 2131230897;
    public static int drawable_f = 2131230900;
    public static int drawable_g = 2131230901;
    public static int drawable_h = 2131230902;
    public static int drawable_i = 2131230903;
    public static int drawable_j = 2131230904;
    /**
     * Gaps between neighbours vary: drawable_j is 2131230904 and drawable_k is 2131230958, so no
     * value can be derived from another by an offset.
     */
    public static int drawable_k = 2131230958;
    public static int drawable_l = 2131230964;
    public static int drawable_m = 2131230965;
    public static int drawable_n = 2131230966;
    public static int drawable_o = 2131230967;
    public static int drawable_p = 2131230979;
    public static int drawable_q = 2131231029;
    public static int drawable_r = 2131231052;
    public static int drawable_s = 2131231057;
    public static int drawable_t = 2131231058;
    public static int drawable_u = 2131231059;
    public static int drawable_v = 2131231062;
    public static int drawable_w = 2131231066;
    public static int drawable_x = 2131231067;
    public static int drawable_y = 2131231068;
}
