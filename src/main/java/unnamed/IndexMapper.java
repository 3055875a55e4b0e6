/*
 * Mapper that turns one int index into another.
 */
package unnamed;

public interface IndexMapper extends BaseMapper {
    int mapIndex(int i);
}
