/*
 * Holds 15 public static int values that rise from theme_a to theme_o, with gaps between some
 * neighbours.
 */
package app.res;

public final class ThemeIds {
    public static int theme_a = 2130903040;
    public static int theme_b = 2130903041;
    public static int theme_c = 2130903043;
    public static int theme_d = 2130903044;
    public static int theme_e = 2130903045;
    public static int theme_f = 2130903049;
    public static int theme_g = 2130903053;
    /**
     * theme_h to theme_n run one apart, 2130903057 to 2130903063, after a gap of four from
     * theme_g.
     */
    public static int theme_h = 2130903057;
    public static int theme_i = 2130903058;
    public static int theme_j = 2130903059;
    public static int theme_k = 2130903060;
    public static int theme_l = 2130903061;
    public static int theme_m = 2130903062;
    public static int theme_n = 2130903063;
    public static int theme_o = 2130903065;
}
