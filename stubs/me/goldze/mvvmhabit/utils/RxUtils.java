// Stand-in for MVVMHabit: RxJava transformers for thread switching, error logging and ending a request when its screen is destroyed.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends the stream (without error) once the owner's lifecycle reaches ON_DESTROY. With a null
     * owner the stream is left as it is. Raw, like the other transformers: callers compose it
     * into chains whose element type they state only at subscribe.
     */
    public static ObservableTransformer bindToLifecycle(final LifecycleOwner owner) {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                if (owner == null) {
                    return upstream;
                }
                return upstream.takeUntil(destroyEvent(owner));
            }
        };
    }

    //发出一次 ON_DESTROY；生命周期观察者只能在主线程注册
    private static Observable<Lifecycle.Event> destroyEvent(final LifecycleOwner owner) {
        final BehaviorSubject<Lifecycle.Event> end = BehaviorSubject.create();
        Runnable register = new Runnable() {
            @Override
            public void run() {
                final Lifecycle lifecycle = owner.getLifecycle();
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    end.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycle.removeObserver(this);
                            end.onNext(event);
                        }
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register.run();
        } else {
            new Handler(Looper.getMainLooper()).post(register);
        }
        return end;
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /** Logs a failed request and passes the same error on to the subscriber. */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public ObservableSource apply(Throwable throwable) {
                        KLog.e(throwable);
                        return Observable.error(throwable);
                    }
                });
            }
        };
    }
}
