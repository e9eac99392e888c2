package ads.internal.client;

/**
 * Static helper that describes objects by their class name.
 */
public final class TypeNames {
    /**
     * Creates a {@link q02} named after the object's simple class name.
     *
     * @param o the object whose class name is used
     * @return a {@link q02} for the type of {@code o}
     */
    public static q02 describe(final Object o) {
        // o must not be null, since getClass would throw. Anonymous classes give an empty simple
        // name.
        return new q02(o.getClass().getSimpleName(), null);
    }
}
