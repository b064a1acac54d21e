/*
 * with() decides which GlideRequests to return. On the main thread it unwraps the context to an
 * Activity and, if that is a LifecycleOwner, returns that owner's cached GlideRequests from
 * OWNER_REQUESTS. Otherwise it returns the single application GlideRequests. Each owner's
 * GlideRequests is driven by an OwnerLifecycle, which forwards androidx start, stop and destroy
 * events to Glide's listeners. On destroy it also drops the owner's map entry, so a destroyed
 * activity is not kept by the cache.
 */
package com.renralia.zsgy.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Entry point for typed Glide requests: GlideApp.with(context) returns the GlideRequests of that
 * context.
 * <p>
 * Glide's generated GlideApp gets its GlideRequests from Glide's own retriever through an
 * annotation-generated module, which this app does not have. So the managers are made here: an
 * activity that is a LifecycleOwner (every AppCompat/Fragment activity) gets one GlideRequests
 * that follows the activity's lifecycle (loads pause on stop, resume on start and are cleared on
 * destroy); any other context, and calls off the main thread, share one application-wide
 * GlideRequests, as in Glide.
 */
public final class GlideApp {

    /**
     * No GlideRequests made here has child managers, so every descendant lookup returns an empty
     * set.
     */
    private static final RequestManagerTreeNode NO_DESCENDANTS = new RequestManagerTreeNode() {
        @NonNull
        @Override
        public Set<RequestManager> getDescendants() {
            return Collections.emptySet();
        }
    };

    /** Main thread only; an entry is removed when its owner is destroyed. */
    private static final Map<LifecycleOwner, GlideRequests> OWNER_REQUESTS = new HashMap<>();
    /**
     * volatile makes the double-checked creation in forApplication publish a fully built instance.
     */
    private static volatile GlideRequests sApplicationRequests;

    private GlideApp() {
    }

    /**
     * @throws IllegalArgumentException for a destroyed activity, as Glide.with does
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The null check stays despite @NonNull, because Java callers can still pass null.
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        // Observers can only be added to a Lifecycle on the main thread, and OWNER_REQUESTS is
        // used only there. Background calls and the Application itself therefore take the
        // application requests.
        if (Util.isOnMainThread() && !(context instanceof Application)) {
            Activity activity = findActivity(context);
            // A plain Activity that is not a LifecycleOwner, or a context wrapping no Activity,
            // gets the application requests.
            if (activity instanceof LifecycleOwner) {
                if (activity.isDestroyed()) {
                    throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
                }
                return forOwner(activity, (LifecycleOwner) activity);
            }
        }
        return forApplication(context);
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        // Unwraps layers such as a ContextThemeWrapper around an activity. The walk ends at the
        // first Activity, or at a context that is not a wrapper.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static GlideRequests forOwner(Activity activity, LifecycleOwner owner) {
        // Keyed by owner, so repeated calls for the same activity reuse one GlideRequests, and
        // only one observer is added to its lifecycle.
        GlideRequests requests = OWNER_REQUESTS.get(owner);
        if (requests == null) {
            OwnerLifecycle lifecycle = new OwnerLifecycle(owner);
            requests = new GlideRequests(Glide.get(activity), lifecycle, NO_DESCENDANTS, activity);
            OWNER_REQUESTS.put(owner, requests);
        }
        return requests;
    }

    private static GlideRequests forApplication(Context context) {
        if (sApplicationRequests == null) {
            synchronized (GlideApp.class) {
                if (sApplicationRequests == null) {
                    // getApplicationContext can return null for a context that is not fully set
                    // up, so the given context is used then.
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    sApplicationRequests = new GlideRequests(Glide.get(app), new ApplicationLifecycle(),
                            NO_DESCENDANTS, app);
                }
            }
        }
        return sApplicationRequests;
    }

    /** The application never stops: listeners start at once and are never stopped. */
    private static final class ApplicationLifecycle implements com.bumptech.glide.manager.Lifecycle {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Listeners start at once and are never told to stop, so application-wide loads are
            // never paused.
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    }

    /** Glide lifecycle driven by an androidx LifecycleOwner; must be used on the main thread. */
    private static final class OwnerLifecycle implements com.bumptech.glide.manager.Lifecycle, LifecycleEventObserver {
        /**
         * Weak keys let a listener that nothing else references drop out without a removeListener
         * call.
         */
        private final Set<LifecycleListener> listeners =
                Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
        private boolean started;
        private boolean destroyed;

        OwnerLifecycle(LifecycleOwner owner) {
            // The current state is read first, so a GlideRequests made after onStart begins as
            // started, and one made in onCreate begins stopped until ON_START.
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            started = state.isAtLeast(Lifecycle.State.STARTED);
            destroyed = state == Lifecycle.State.DESTROYED;
            // A destroyed owner is not observed, and later listeners are destroyed as soon as they
            // are added.
            if (!destroyed) {
                // addObserver replays events up to the current state, so ON_START may arrive here
                // at once for an already started owner.
                owner.getLifecycle().addObserver(this);
            }
        }

        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // A new listener is told the current state immediately, so it matches the owner even
            // when added between events.
            listeners.add(listener);
            if (destroyed) {
                listener.onDestroy();
            } else if (started) {
                listener.onStart();
            } else {
                listener.onStop();
            }
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            switch (event) {
                case ON_START:
                    started = true;
                    // Iterating over a copy lets a listener add or remove listeners during the
                    // callback without a ConcurrentModificationException.
                    for (LifecycleListener listener : new ArrayList<>(listeners)) {
                        listener.onStart();
                    }
                    break;
                case ON_STOP:
                    started = false;
                    for (LifecycleListener listener : new ArrayList<>(listeners)) {
                        listener.onStop();
                    }
                    break;
                case ON_DESTROY:
                    destroyed = true;
                    // Removing the observer and the map entry leaves nothing in this class holding
                    // the activity. A later with() for it throws before reaching the map.
                    source.getLifecycle().removeObserver(this);
                    OWNER_REQUESTS.remove(source);
                    // onDestroy lets each listener clear its requests.
                    for (LifecycleListener listener : new ArrayList<>(listeners)) {
                        listener.onDestroy();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
