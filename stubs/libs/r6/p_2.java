// Stands in for the library class that R8 renamed r6.p_2. Which class that was is not known; its
// only user is app.holders.SharedInstances, which only creates one.
package r6;

public final class p_2 {
}
