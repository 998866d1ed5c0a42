// Stand-in for MVVMHabit: the view model base; forwards the screen's lifecycle to onCreate/onResume/onDestroy and sends dialog/finish requests to the screen through live events.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards only ON_CREATE, ON_RESUME and ON_DESTROY to hooks once added as a lifecycle observer;
 * dialog and finish requests are set directly on the main thread and posted otherwise.
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    private UIChangeLiveData uc;
    private LifecycleOwner lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /** The screen sets itself here; requests bind to its lifecycle through RxUtils.bindToLifecycle. */
    public void injectLifecycleProvider(LifecycleOwner lifecycle) {
        this.lifecycleProvider = lifecycle;
    }

    public LifecycleOwner getLifecycleProvider() {
        return lifecycleProvider;
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    /** Asks the screen to finish. */
    public void finish() {
        send(getUC().finishEvent, null);
    }

    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        lifecycleProvider = null;
    }

    public static final class UIChangeLiveData {
        public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    }

    /** A live event delivered once per set, not replayed to an observer that subscribes later. */
    public static class SingleLiveEvent<T> extends MutableLiveData<T> {
        private final AtomicBoolean pending = new AtomicBoolean(false);

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    // The first observer to see a value clears pending, so with several observers
                    // only one gets each event; postValue still reaches the overridden setValue.
                    if (pending.compareAndSet(true, false)) {
                        observer.onChanged(t);
                    }
                }
            });
        }

        @Override
        public void setValue(T t) {
            pending.set(true);
            super.setValue(t);
        }
    }
}
