package unnamed;

// Maps positions.
public interface BaseMapper {
}
