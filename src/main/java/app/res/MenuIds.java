/*
 * Holds eight public static int values rising from menu_a to menu_h; every step is one except
 * menu_d to menu_e, which skips a value.
 */
package app.res;

public final class MenuIds {
    public static int menu_a = 2131689472;
    public static int menu_b = 2131689473;
    public static int menu_c = 2131689474;
    public static int menu_d = 2131689475;
    public static int menu_e = 2131689477;
    public static int menu_f = 2131689478;
    public static int menu_g = 2131689479;
    public static int menu_h = 2131689480;
}
