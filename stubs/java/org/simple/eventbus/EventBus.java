// Stand-in for AndroidEventBus' EventBus: a working replacement written for this project; delivers posted events on the main thread to @Subscriber methods by tag and parameter type.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus sDefault = new EventBus();
    private final List<Subscription> mSubscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public void register(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        // getMethods finds only public methods, so a non-public @Subscriber method is never called
        // here. AndroidEventBus also finds non-public ones.
        for (Method method : subscriber.getClass().getMethods()) {
            Subscriber annotation = method.getAnnotation(Subscriber.class);
            if (annotation != null && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, annotation.tag()));
            }
        }
        unregister(subscriber);
        mSubscriptions.addAll(found);
    }

    public void unregister(Object subscriber) {
        for (Subscription subscription : mSubscriptions) {
            if (subscription.target == subscriber) mSubscriptions.remove(subscription);
        }
    }

    public void post(final Object event, final String tag) {
        // Delivery always happens on the main thread. AndroidEventBus's Subscriber also accepts a
        // thread mode for posting-thread or async delivery.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        for (Subscription subscription : mSubscriptions) {
            if (!subscription.tag.equals(tag)) continue;
            Class<?> type = subscription.method.getParameterTypes()[0];
            if (!type.isInstance(event)) continue;
            try {
                subscription.method.invoke(subscription.target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
    }

    private static final class Subscription {
        final Object target;
        final Method method;
        final String tag;

        Subscription(Object target, Method method, String tag) {
            this.target = target;
            this.method = method;
            this.tag = tag;
        }
    }
}
