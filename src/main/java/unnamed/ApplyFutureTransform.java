/*
 * Completes a transforming future by applying the given Transform to the input value and setting
 * whatever it returns as this future's result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyFutureTransform extends TransformingFuture {

    public ApplyFutureTransform(ListenableFuture input, Object transform) {
        super(input, transform);
    }


    @Override
    public final Object doTransform(Object transform, Object input) {
        // The transform object must be a Transform; anything else fails this cast.
        Transform function = (Transform) transform;
        return function.apply(input);
    }

    @Override
    public final void setResult(Object output) {
        set(output);
    }
}
