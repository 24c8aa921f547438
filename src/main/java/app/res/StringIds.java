/*
 * Holds 80 public static int values named string_ plus a letter and an optional 0 suffix. Taken as
 * bare a to z, bare A to Z, a0 to z0, then A0 and B0, the values strictly rise, so each is
 * distinct. As the fields are not final, each read fetches the current value at run time and none
 * is a compile-time constant.
 */
package app.res;

public final class StringIds {
    /**
     * The listing is by name, with string_A0 right after string_A, but numerically they sit far
     * apart: string_A is 2131951741, one past string_z, while string_A0 is 2131952089, one past
     * string_z0.
     */
    public static int string_A = 2131951741;
    public static int string_A0 = 2131952089;
    public static int string_B = 2131951806;
    /**
     * Only A and B carry a 0 suffix among the uppercase names; string_B0, 2131952092, is the
     * largest value in the class.
     */
    public static int string_B0 = 2131952092;
    public static int string_C = 2131951807;
    public static int string_D = 2131951809;
    public static int string_E = 2131951876;
    public static int string_F = 2131951877;
    public static int string_G = 2131951878;
    public static int string_H = 2131951902;
    public static int string_I = 2131951922;
    public static int string_J = 2131951934;
    public static int string_K = 2131951935;
    public static int string_L = 2131951936;
    public static int string_M = 2131951939;
    public static int string_N = 2131951943;
    public static int string_O = 2131951944;
    public static int string_P = 2131951945;
    public static int string_Q = 2131951949;
    public static int string_R = 2131951954;
    public static int string_S = 2131951957;
    public static int string_T = 2131951970;
    public static int string_U = 2131951973;
    public static int string_V = 2131951974;
    public static int string_W = 2131951978;
    public static int string_X = 2131952004;
    public static int string_Y = 2131952006;
    public static int string_Z = 2131952016;
    /**
     * string_a, 2131951645, is the smallest value in the class.
     */
    public static int string_a = 2131951645;
    /**
     * string_a0 at 2131952019 follows string_Z at 2131952016 with two values skipped, so
     * neighbours cannot be found by adding one.
     */
    public static int string_a0 = 2131952019;
    public static int string_b = 2131951655;
    public static int string_b0 = 2131952020;
    public static int string_c = 2131951663;
    public static int string_c0 = 2131952022;
    public static int string_d = 2131951668;
    public static int string_d0 = 2131952031;
    public static int string_e = 2131951671;
    public static int string_e0 = 2131952049;
    /**
     * string_f to string_k run one apart, 2131951693 to 2131951698, after a jump of 22 from
     * string_e.
     */
    public static int string_f = 2131951693;
    public static int string_f0 = 2131952059;
    public static int string_g = 2131951694;
    public static int string_g0 = 2131952061;
    public static int string_h = 2131951695;
    public static int string_h0 = 2131952063;
    public static int string_i = 2131951696;
    public static int string_i0 = 2131952064;
    public static int string_j = 2131951697;
    public static int string_j0 = 2131952066;
    public static int string_k = 2131951698;
    public static int string_k0 = 2131952068;
    public static int string_l = 2131951702;
    public static int string_l0 = 2131952070;
    public static int string_m = 2131951703;
    public static int string_m0 = 2131952071;
    public static int string_n = 2131951707;
    public static int string_n0 = 2131952072;
    public static int string_o = 2131951708;
    public static int string_o0 = 2131952073;
    public static int string_p = 2131951710;
    public static int string_p0 = 2131952074;
    public static int string_q = 2131951721;
    public static int string_q0 = 2131952075;
    public static int string_r = 2131951722;
    public static int string_r0 = 2131952076;
    public static int string_s = 2131951723;
    public static int string_s0 = 2131952077;
    public static int string_t = 2131951725;
    public static int string_t0 = 2131952078;
    public static int string_u = 2131951726;
    public static int string_u0 = 2131952079;
    public static int string_v = 2131951735;
    public static int string_v0 = 2131952082;
    public static int string_w = 2131951736;
    public static int string_w0 = 2131952083;
    public static int string_x = 2131951737;
    public static int string_x0 = 2131952086;
    public static int string_y = 2131951738;
    public static int string_y0 = 2131952087;
    /**
     * string_z, 2131951740, is one below string_A, so the bare lowercase and bare uppercase runs
     * meet without a gap.
     */
    public static int string_z = 2131951740;
    public static int string_z0 = 2131952088;
}
