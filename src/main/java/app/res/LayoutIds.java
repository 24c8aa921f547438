/*
 * Holds 34 public static int values named layout_ plus one letter; ordered a to z then A to H, the
 * values strictly rise, so each is distinct.
 */
package app.res;

public final class LayoutIds {
    /**
     * The uppercase names are listed first, yet numerically they come last: layout_A, 2131558482,
     * is one past layout_z, 2131558481.
     */
    public static int layout_A = 2131558482;
    public static int layout_B = 2131558483;
    public static int layout_C = 2131558484;
    public static int layout_D = 2131558485;
    public static int layout_E = 2131558486;
    public static int layout_F = 2131558510;
    public static int layout_G = 2131558511;
    /**
     * layout_H, 2131558577, is the largest value in the class, 66 past layout_G.
     */
    public static int layout_H = 2131558577;
    /**
     * layout_a to layout_t run one apart from 2131558428 to 2131558447; the next, layout_u, jumps
     * to 2131558468.
     */
    public static int layout_a = 2131558428;
    public static int layout_b = 2131558429;
    public static int layout_c = 2131558430;
    public static int layout_d = 2131558431;
    public static int layout_e = 2131558432;
    public static int layout_f = 2131558433;
    public static int layout_g = 2131558434;
    public static int layout_h = 2131558435;
    public static int layout_i = 2131558436;
    public static int layout_j = 2131558437;
    public static int layout_k = 2131558438;
    public static int layout_l = 2131558439;
    public static int layout_m = 2131558440;
    public static int layout_n = 2131558441;
    public static int layout_o = 2131558442;
    public static int layout_p = 2131558443;
    public static int layout_q = 2131558444;
    public static int layout_r = 2131558445;
    public static int layout_s = 2131558446;
    public static int layout_t = 2131558447;
    public static int layout_u = 2131558468;
    public static int layout_v = 2131558469;
    public static int layout_w = 2131558472;
    public static int layout_x = 2131558473;
    public static int layout_y = 2131558475;
    public static int layout_z = 2131558481;
}
