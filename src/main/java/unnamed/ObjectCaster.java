/*
 * Shared stateless mapper that casts its input to ObjectValue and throws ClassCastException for
 * any other type.
 */
package unnamed;

public final class ObjectCaster implements Mapper {
    public static final Mapper INSTANCE = new ObjectCaster();

    @Override
    public final Object map(Object object) {
        return (ObjectValue) object;
    }
}
