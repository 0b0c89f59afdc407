/* Stand-in for the billing library's connection (see f_2). */
package f.b.a.a;

import java.util.concurrent.Executor;

public class u0 implements x {

    public u0(m client, Executor executor) {
    }
}
