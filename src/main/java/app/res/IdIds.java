/*
 * Holds 198 public static int values whose names join a letter, upper or lower case, to an
 * optional digit suffix 0, 1 or 2. Ordered by suffix (none, then 0, 1, 2), and within each suffix
 * lowercase a to z before uppercase A to Z, the values strictly rise, so no two fields share a
 * value. The fields are not final, so they are not compile-time constants: every read fetches the
 * current value at run time, any code can assign a new one, and none can serve as a switch case
 * label.
 */
package app.res;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one; an
 * instance holds no state, and all use goes through the static fields.
 */
public final class IdIds {
    /**
     * Fields are listed by name, each uppercase letter with its suffixed forms placed before the
     * lowercase block, and this is not numeric order: id_A is 2131361969, while id_a further down
     * is 2131361865.
     */
    public static int id_A = 2131361969;
    /**
     * The suffix-0 uppercase block starts one past the end of the suffix-0 lowercase block: id_z0
     * is 2131362127 and id_A0 is 2131362128.
     */
    public static int id_A0 = 2131362128;
    /**
     * Likewise id_A1 at 2131362341 follows id_z1 at 2131362340, and id_A2 at 2131362537 follows
     * id_z2 at 2131362536.
     */
    public static int id_A1 = 2131362341;
    public static int id_A2 = 2131362537;
    public static int id_B = 2131361972;
    public static int id_B0 = 2131362129;
    public static int id_B1 = 2131362342;
    public static int id_B2 = 2131362538;
    public static int id_C = 2131361973;
    public static int id_C0 = 2131362130;
    public static int id_C1 = 2131362346;
    public static int id_C2 = 2131362539;
    public static int id_D = 2131361975;
    public static int id_D0 = 2131362131;
    public static int id_D1 = 2131362351;
    public static int id_D2 = 2131362540;
    public static int id_E = 2131361988;
    public static int id_E0 = 2131362132;
    public static int id_E1 = 2131362353;
    public static int id_E2 = 2131362541;
    public static int id_F = 2131361989;
    public static int id_F0 = 2131362133;
    public static int id_F1 = 2131362356;
    public static int id_F2 = 2131362542;
    public static int id_G = 2131361990;
    public static int id_G0 = 2131362134;
    public static int id_G1 = 2131362369;
    public static int id_G2 = 2131362543;
    public static int id_H = 2131361991;
    public static int id_H0 = 2131362135;
    public static int id_H1 = 2131362372;
    public static int id_H2 = 2131362548;
    public static int id_I = 2131361992;
    public static int id_I0 = 2131362136;
    public static int id_I1 = 2131362375;
    public static int id_I2 = 2131362549;
    public static int id_J = 2131361993;
    public static int id_J0 = 2131362137;
    public static int id_J1 = 2131362376;
    public static int id_J2 = 2131362551;
    public static int id_K = 2131361996;
    public static int id_K0 = 2131362138;
    public static int id_K1 = 2131362377;
    public static int id_K2 = 2131362552;
    public static int id_L = 2131362002;
    public static int id_L0 = 2131362139;
    public static int id_L1 = 2131362393;
    public static int id_L2 = 2131362553;
    public static int id_M = 2131362004;
    public static int id_M0 = 2131362144;
    public static int id_M1 = 2131362398;
    public static int id_M2 = 2131362561;
    public static int id_N = 2131362005;
    public static int id_N0 = 2131362150;
    public static int id_N1 = 2131362400;
    public static int id_N2 = 2131362564;
    public static int id_O = 2131362012;
    public static int id_O0 = 2131362152;
    public static int id_O1 = 2131362401;
    public static int id_O2 = 2131362565;
    public static int id_P = 2131362015;
    public static int id_P0 = 2131362156;
    public static int id_P1 = 2131362404;
    public static int id_P2 = 2131362566;
    /**
     * From id_Q through id_Z there is no suffix-2 name, so no field such as id_Q2 exists; id_P2 at
     * 2131362566 is the largest value in the class.
     */
    public static int id_Q = 2131362017;
    public static int id_Q0 = 2131362157;
    public static int id_Q1 = 2131362405;
    public static int id_R = 2131362035;
    public static int id_R0 = 2131362158;
    public static int id_R1 = 2131362406;
    public static int id_S = 2131362038;
    public static int id_S0 = 2131362159;
    public static int id_S1 = 2131362408;
    public static int id_T = 2131362043;
    public static int id_T0 = 2131362160;
    public static int id_T1 = 2131362409;
    public static int id_U = 2131362044;
    public static int id_U0 = 2131362161;
    public static int id_U1 = 2131362410;
    public static int id_V = 2131362045;
    public static int id_V0 = 2131362162;
    public static int id_V1 = 2131362411;
    public static int id_W = 2131362046;
    public static int id_W0 = 2131362163;
    public static int id_W1 = 2131362429;
    public static int id_X = 2131362047;
    public static int id_X0 = 2131362166;
    public static int id_X1 = 2131362431;
    public static int id_Y = 2131362048;
    public static int id_Y0 = 2131362167;
    public static int id_Y1 = 2131362432;
    public static int id_Z = 2131362049;
    public static int id_Z0 = 2131362168;
    public static int id_Z1 = 2131362433;
    /**
     * id_a, at 2131361865, holds the smallest value in the class; the bare lowercase names run up
     * to id_z at 2131361966, and bare uppercase id_A resumes at 2131361969.
     */
    public static int id_a = 2131361865;
    /**
     * The suffix-0 lowercase block begins here at 2131362050, one past id_Z at 2131362049.
     */
    public static int id_a0 = 2131362050;
    /**
     * The suffix-1 lowercase block begins here, one past id_Z0 at 2131362168.
     */
    public static int id_a1 = 2131362169;
    /**
     * The suffix-2 lowercase block begins here, one past id_Z1 at 2131362433.
     */
    public static int id_a2 = 2131362434;
    public static int id_b = 2131361866;
    public static int id_b0 = 2131362051;
    public static int id_b1 = 2131362171;
    public static int id_b2 = 2131362435;
    public static int id_c = 2131361879;
    public static int id_c0 = 2131362052;
    public static int id_c1 = 2131362182;
    public static int id_c2 = 2131362436;
    public static int id_d = 2131361880;
    public static int id_d0 = 2131362053;
    public static int id_d1 = 2131362183;
    public static int id_d2 = 2131362437;
    public static int id_e = 2131361882;
    public static int id_e0 = 2131362054;
    public static int id_e1 = 2131362184;
    public static int id_e2 = 2131362438;
    public static int id_f = 2131361884;
    public static int id_f0 = 2131362055;
    public static int id_f1 = 2131362185;
    public static int id_f2 = 2131362439;
    public static int id_g = 2131361885;
    public static int id_g0 = 2131362056;
    public static int id_g1 = 2131362187;
    public static int id_g2 = 2131362440;
    public static int id_h = 2131361891;
    public static int id_h0 = 2131362057;
    public static int id_h1 = 2131362188;
    public static int id_h2 = 2131362444;
    public static int id_i = 2131361893;
    public static int id_i0 = 2131362058;
    public static int id_i1 = 2131362189;
    public static int id_i2 = 2131362445;
    public static int id_j = 2131361894;
    public static int id_j0 = 2131362059;
    public static int id_j1 = 2131362191;
    /**
     * Within the suffix-2 lowercase block, id_a2 through id_g2 are consecutive, 2131362434 to
     * 2131362440, but id_j2 jumps to 2131362465.
     */
    public static int id_j2 = 2131362465;
    public static int id_k = 2131361896;
    public static int id_k0 = 2131362060;
    public static int id_k1 = 2131362195;
    public static int id_k2 = 2131362466;
    public static int id_l = 2131361902;
    public static int id_l0 = 2131362061;
    public static int id_l1 = 2131362197;
    public static int id_l2 = 2131362470;
    public static int id_m = 2131361903;
    public static int id_m0 = 2131362062;
    public static int id_m1 = 2131362198;
    public static int id_m2 = 2131362472;
    public static int id_n = 2131361904;
    public static int id_n0 = 2131362066;
    /**
     * Steps between neighbours vary and can be wide: id_m1 is 2131362198 and id_n1 is 2131362261,
     * a gap of 63, so a value must be read from its own field, never computed from a neighbour by
     * an offset.
     */
    public static int id_n1 = 2131362261;
    public static int id_n2 = 2131362473;
    public static int id_o = 2131361905;
    public static int id_o0 = 2131362067;
    public static int id_o1 = 2131362262;
    public static int id_o2 = 2131362474;
    public static int id_p = 2131361908;
    public static int id_p0 = 2131362068;
    public static int id_p1 = 2131362263;
    public static int id_p2 = 2131362476;
    public static int id_q = 2131361920;
    public static int id_q0 = 2131362069;
    public static int id_q1 = 2131362265;
    public static int id_q2 = 2131362490;
    public static int id_r = 2131361924;
    public static int id_r0 = 2131362071;
    public static int id_r1 = 2131362281;
    public static int id_r2 = 2131362491;
    public static int id_s = 2131361927;
    public static int id_s0 = 2131362079;
    public static int id_s1 = 2131362310;
    public static int id_s2 = 2131362509;
    public static int id_t = 2131361937;
    public static int id_t0 = 2131362091;
    public static int id_t1 = 2131362320;
    public static int id_t2 = 2131362510;
    public static int id_u = 2131361940;
    public static int id_u0 = 2131362096;
    public static int id_u1 = 2131362325;
    public static int id_u2 = 2131362515;
    public static int id_v = 2131361943;
    public static int id_v0 = 2131362098;
    public static int id_v1 = 2131362326;
    public static int id_v2 = 2131362518;
    public static int id_w = 2131361957;
    public static int id_w0 = 2131362108;
    public static int id_w1 = 2131362327;
    public static int id_w2 = 2131362519;
    public static int id_x = 2131361961;
    public static int id_x0 = 2131362116;
    public static int id_x1 = 2131362338;
    public static int id_x2 = 2131362520;
    public static int id_y = 2131361962;
    public static int id_y0 = 2131362117;
    public static int id_y1 = 2131362339;
    public static int id_y2 = 2131362535;
    public static int id_z = 2131361966;
    public static int id_z0 = 2131362127;
    public static int id_z1 = 2131362340;
    /**
     * id_z2 closes the listing but is not the largest value; it sits just below id_A2.
     */
    public static int id_z2 = 2131362536;
}
