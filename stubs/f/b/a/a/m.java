/* Stand-in for the billing library's setup (see f_2): without a store there is nothing to set up. */
package f.b.a.a;

public class m {

    public static void a(f_2 client) {
    }
}
