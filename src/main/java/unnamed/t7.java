package unnamed;

// The result pv.j returns.
public interface t7 {
}
