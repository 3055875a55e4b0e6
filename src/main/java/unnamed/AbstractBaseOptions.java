/*
 * Abstract options base that always passes 0 to OptionsBase and exposes a BASE_FLAG constant of 0.
 */
package unnamed;

public abstract class AbstractBaseOptions extends OptionsBase implements OptionsContract {
    public static final int BASE_FLAG;

    static {
        BASE_FLAG = 0;
    }

    protected AbstractBaseOptions() {
        super((int) 0);
    }
}
