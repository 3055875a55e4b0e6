package unnamed;

// A resource made once and shared: create makes it, close releases it.
public interface SharedResource {
    Object create();

    void close(Object instance);
}
