/* Stand-in for the billing library's connection type (see f_2). */
package f.b.a.a;

public interface x {
}
