package app.net;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Each onNext value goes straight to handleResult and each error to handleError; the other
 * Observer callbacks are left empty here.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(@NonNull T t) {
        handleResult(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        handleError(e);
    }

    @Override
    public void onComplete() {

    }

    protected abstract void handleError(@NonNull Throwable e);

    protected abstract void handleResult(@NonNull T t);
}
