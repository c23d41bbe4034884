// Stands in for the library class that R8 renamed r6.f0_2. Which class that was is not known; its
// only user is app.pair.SelectionPair, which only holds one as its second value.
package r6;

public final class f0_2 {
}
