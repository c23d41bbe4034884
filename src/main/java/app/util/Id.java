/*
 * Builds labelled numeric identifiers. Each Id made through create or of takes the next value of a
 * process-wide counter and prints as typeName<id>, followed by the name in parentheses when one is
 * given.
 */
package app.util;

import java.util.concurrent.atomic.AtomicLong;

import com.google.common.base.Preconditions;

public final class Id {
    /**
     * It is shared by every create call, and incrementAndGet makes numbering start at 1 with
     * distinct values across threads.
     */
    public static final AtomicLong idCounter = new AtomicLong();
    public final String typeName;
    public final String name;
    public final long id;

    public Id(String typeName, String name, long id) {
        Preconditions.checkNotNull(typeName, "typeName");
        Preconditions.checkArgument(!typeName.isEmpty(), "empty type");
        this.typeName = typeName;
        this.name = name;
        this.id = id;
    }

    public static Id of(Class<?> clazz, String name) {
        String simpleName = clazz.getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name minus the package prefix
        // is used, such as Outer$1.
        String typeName = !simpleName.isEmpty() ? simpleName : clazz.getName().substring(clazz.getPackage().getName().length() + 1);
        return create(typeName, name);
    }

    public static Id create(String typeName, String name) {
        return new Id(typeName, name, idCounter.incrementAndGet());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For typeName Foo, id 3 and name bar, the result is Foo<3>: (bar).
        sb.append(typeName + "<" + id + ">");
        if (name != null) {
            sb.append(": (");
            sb.append(name);
            sb.append(')');
        }
        return sb.toString();
    }
}
