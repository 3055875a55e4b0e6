/*
 * Returns one of several fixed objects, chosen by the integer type given at construction. The
 * second constructor ignores its context argument. get evaluates the chosen case on every call,
 * with nothing cached here. Types 0 and 1 build a new reflective lookup each time, and 9 to 11
 * build new objects each time, while the others return shared instances or constants. Any type
 * outside 0 to 12 throws.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class LazyProvider implements LazySupplier {
    public final int type;

    public LazyProvider(int type) {
        this.type = type;
    }

    public LazyProvider(int type, Object context) {
        this.type = type;
    }

    @Override
    public final Object get() {
        NullSentinel nullSentinel = NullSentinel.INSTANCE;
        switch (type) {
            case 0:
                try {
                    // Looks up the non-public getThreadSession method on SQLiteDatabase and makes
                    // it accessible; any failure, including a missing method, yields null rather
                    // than an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 1:
                try {
                    // Takes the getThreadSession method from ReflectionCache. If that method is
                    // null, or any step throws, the result is null. Otherwise the result is the
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
                    // method declared on the session class that getThreadSession returns.
                    Method threadSessionMethod = (Method) ReflectionCache.getThreadSessionMethod.getValue();
                    if (threadSessionMethod != null) {
                        Class<?> sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            return sessionClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                        return null;
                    }
                } catch (Throwable unused2) {
                }
                return null;
            // Types 2 and 3 both return the same NullSentinel instance.
            case 2:
                return nullSentinel;
            case 3:
                return nullSentinel;
            case 4:
                return DoubleSerializer.INSTANCE;
            case 5:
                return IntSerializer.INSTANCE;
            case 6:
                return LongSerializer.INSTANCE;
            case 7:
                return StringSerializer.INSTANCE;
            case 8:
                return CharSerializer.INSTANCE;
            case 9: {
                // With the constant name "kotlin.Unit" and kind OBJECT, both checks below pass. A
                // DescriptorImpl is returned, with no type parameters and an element count taken
                // from a fresh DescriptorBuilder.
                DescriptorKind kind = DescriptorKind.OBJECT;
                Descriptor[] typeParameters = new Descriptor[0];
                if (!StringUtils.isBlank("kotlin.Unit")) {
                    if (kind != DescriptorKind.CLASS) {
                        DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                        int elementCount = builder.elementNames.size();
                        List typeParameterList = ArrayUtils.toList(typeParameters);
                        return new DescriptorImpl("kotlin.Unit", kind, elementCount, typeParameterList, builder);
                    }
                    ErrorReporter.report("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ErrorReporter.report("Blank serial names are prohibited");
                }
                return null;
            }
            case 10:
                // Each call returns a new, empty, unmodifiable list.
                return Lists.unmodifiable(new ArrayList(0));
            case 11:
                return new SuspendResult(DefaultDispatcher.INSTANCE);
            case 12:
                return Boolean.TRUE;
            // Any type other than 0 to 12 ends here with an IllegalStateException.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
