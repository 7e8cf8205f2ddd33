package app.net.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Continues with the wrapped request whatever network state was emitted.
 */
public final class BooleanMapper implements Function {

    public BooleanMapper(Observable source) {
        this.source = source;
    }

    /**
     * Under flatMap, every emitted value subscribes to source again, rerunning the request.
     */
    @Override
    public final Object apply(Object it) {
        return source;
    }

    public final Observable source;
}
