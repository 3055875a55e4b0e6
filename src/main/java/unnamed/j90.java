package unnamed;

// Obfuscated base interface of pv.
public interface j90 {
}
