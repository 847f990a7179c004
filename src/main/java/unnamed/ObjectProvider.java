package unnamed;

public final class ObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new Registry();
    }
}
