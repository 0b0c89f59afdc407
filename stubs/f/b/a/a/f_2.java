/*
 * Stand-in for the billing library's client and the store behind it, which no registry serves.
 * No store runs here: a purchase answers unpaid unless a test's own call has marked the product
 * paid. It never asks the listener for the app's key.
 */
package f.b.a.a;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class f_2 {

    private final Context context;
    private final Set<String> paid = new HashSet<>();


    public f_2(Context context, j listener) {
        this.context = context;
    }


    public Context d() {
        return context;
    }


    /** Buys a product: true when the store holds it paid. */
    public boolean purchase(String product) {
        return paid.contains(product);
    }


    /** Marks a product paid in the store; only tests call this. */
    public void setPaid(String product) {
        paid.add(product);
    }


    public interface j {

        String c();

        x a(m client, Executor executor);
    }
}
