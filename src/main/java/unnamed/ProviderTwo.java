package unnamed;

// A service provider loaded by AdsSdkUtil.loadServices; higher priority is preferred.
public interface ProviderTwo {
    int priority();
}
